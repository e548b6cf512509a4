/*
 * Plain data holder for one screen, filled and written by its JSON mapper.
 */
package com.wellatia.main.v7_mvp.projector;

import java.util.List;

public class ProjectorScreenItem {

    public int deleted;

    public int displayOrder;

    public int id;

    public String name;

    public int roomCount;

    public List<ProjectorScreenSettingItem> screenSetting;
}
