/*
 * Holds one screen setting; the fragment parses value as a color.
 */
package com.wellatia.main.v7_mvp.projector;

public class ProjectorScreenSettingItem {

    int id;

    int instanceId;

    int screenId;

    public String value;

    String variable;
}
