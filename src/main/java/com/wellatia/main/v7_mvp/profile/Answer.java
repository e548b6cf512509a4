/*
 * Serializable record of one answer: its nullable id, the field and choice ids, the answer text
 * and a link.
 */
package com.wellatia.main.v7_mvp.profile;

import java.io.Serializable;

public class Answer implements Serializable {
    public Long id;
    public int instanceFieldId;
    public int instanceFieldChoiceId;
    public String answer;
    public String link;
}
