/*
 * A Serializable choice record holding a nullable id and two integer identifiers.
 */
package com.wellatia.main.v7_mvp.profile;

import java.io.Serializable;

public class Choice implements Serializable {
    public Long id;

    public int instanceFieldChoiceId;

    public int instanceFormFieldCriterionId;
}
