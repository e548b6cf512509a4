/*
 * Builds the display rows for an event agenda from greenDAO tables, with every query limited to
 * the instance id read from LocalStorageUtil, and deletes that instance's agenda data.
 * createAgendaItemFromCDSchedule turns one schedule row into a display row with booth, bookmark,
 * icon and speakers. The list builders then add a time string and tag views, and place joined
 * workshop sessions right after their parent. processAgendaItems adds day headers, while
 * getAgendaByDayId filters one day by privacy, group and tag. getScheduleContent prepares the
 * days, the tags and today's position. Shared state is the static Dao.daoSession, Constant.context
 * used to build views, and the lazily created instance.
 */
package com.wellatia.main.v7_mvp.agenda;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBookmark;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.CDBooth;
import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDDay;
import com.wellatia.main.greendao.CDDayDao;
import com.wellatia.main.greendao.CDGroup;
import com.wellatia.main.greendao.CDGroupDao;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDPersonnelDao;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.CDSchedulePersonnel;
import com.wellatia.main.greendao.CDSchedulePersonnelDao;
import com.wellatia.main.greendao.CDScheduleTag;
import com.wellatia.main.greendao.CDScheduleTagDao;
import com.wellatia.main.greendao.CDTag;
import com.wellatia.main.greendao.CDTagDao;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.model.WorkshopItem;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.greendao.query.QueryBuilder;
import org.joda.time.LocalDateTime;

/**
 * Static helpers work on any schedule list, while getAgendaByDayId, getScheduleContent and the
 * delete methods need the instance from getInstance.
 */
public class AgendaHelper {

    /**
     * Creates the instance on the first call and returns the same one after that. The method is
     * synchronized on the class, so two threads making the first call at once still create only
     * one.
     */
    public static synchronized AgendaHelper getInstance() {
        if (agendaHelper == null) {
            agendaHelper = new AgendaHelper();
        }
        return agendaHelper;
    }

    /**
     * Fills every field of a row except time and tag views, which callers set afterwards. One call
     * runs a booth query, a bookmark query, a schedule-personnel query and one personnel query per
     * link. cdSchedule.getId() must be non-null, because intValue is called on it.
     */
    private static AgendaItem createAgendaItemFromCDSchedule(CDSchedule cdSchedule) {
        AgendaItem agendaItem = new AgendaItem();
        agendaItem.setDayID(cdSchedule.getDay());

        agendaItem.setScheduleId(cdSchedule.getId().intValue());
        agendaItem.setScheduleType(cdSchedule.getType());

        agendaItem.setGroupId(cdSchedule.getGroupid());

        //set (sub) title
        String title = (cdSchedule.getTitle() == null) ? "" : cdSchedule.getTitle();
        // A null title becomes "", and that same local is reused for the break-icon match below,
        // so toLowerCase there never runs on null.
        agendaItem.setTitle(title);
        String subTitle = (cdSchedule.getSubtitle() != null) ? cdSchedule.getSubtitle() : "";
        agendaItem.setSubTitle(subTitle);

        // The booth must match both the schedule's booth id and the current instance.
        // limit(1).unique() yields null when no row matches.
        CDBooth cdBooth = Dao.daoSession.getCDBoothDao().queryBuilder()
                .where(CDBoothDao.Properties.Id.eq(cdSchedule.getBoothid()),
                        CDBoothDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1).unique();

        agendaItem.setBoothId(cdSchedule.getBoothid());
        // Falls back to the schedule's own venue text when no booth row exists, and boothAvailable
        // records which case applied. For example, a booth id with no stored booth shows the venue
        // and sets boothAvailable to false.
        String boothName = (cdBooth == null) ? cdSchedule.getVenue() : cdBooth.getName();
        agendaItem.setBoothName(boothName);
        agendaItem.setBoothAvailable(cdBooth != null);

        // The row counts as bookmarked when a CDBookmark of type "schedule" exists for this
        // schedule id in the current instance.
        agendaItem.setBookmark(AgendaHelper.getBookmark(cdSchedule.getId()) != null);

        // The type is null-checked before the comparison. Break titles are matched as lowercase
        // substrings, and the lunch/dinner test runs first. "Dinner Cocktail" gets the
        // fork-and-spoon icon, "Welcome Cocktail" gets the cocktail icon, and any other break gets
        // the coffee icon. Non-break rows always get the clock icon.
        if (cdSchedule.getType() != null && cdSchedule.getType() == AgendaType.BREAK) {
            //set different icon for different breaks
            if (title.toLowerCase().contains("lunch") || title.toLowerCase().contains("dinner")) {
                agendaItem.setBreakImageResource(R.drawable.ic_schedule_forkspoon);
            } else if (title.toLowerCase().contains("cocktail")) {
                agendaItem.setBreakImageResource(R.drawable.ic_schedule_cocktail);
            } else {
                agendaItem.setBreakImageResource(R.drawable.ic_schedule_coffee);
            }
        } else {
            agendaItem.setBreakImageResource(R.drawable.ic_agenda_time);
        }
        //retrieve speaker list
        List<CDSchedulePersonnel> listCDSchedulePersonnel = Dao.daoSession.getCDSchedulePersonnelDao().queryBuilder()
                .orderAsc(CDSchedulePersonnelDao.Properties.Displayorder)
                .where(CDSchedulePersonnelDao.Properties.Scheduleid.eq(cdSchedule.getId()),
                        CDSchedulePersonnelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .list();
        // Speakers keep the Displayorder of the link rows. A link whose personnel row is missing
        // for this instance is skipped without error.
        List<CDPersonnel> personnelList = new ArrayList<>();
        for (CDSchedulePersonnel cdSchedulePersonnel : listCDSchedulePersonnel) {
            CDPersonnel cdPersonnel = Dao.daoSession.getCDPersonnelDao().queryBuilder()
                    .where(CDPersonnelDao.Properties.Id.eq(cdSchedulePersonnel.getPersonnelid()),
                            CDPersonnelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                    .limit(1).unique();
            if (cdPersonnel != null)
                personnelList.add(cdPersonnel);
        }
        agendaItem.setSpeakerList(personnelList);
        agendaItem.setContentCount(cdSchedule.getContentCount());
        return agendaItem;
    }

    /**
     * Flattens a schedule list into display rows and inserts a day header before the first item
     * and wherever the day differs from the previous item. The input must be grouped by day: an
     * order of days 1, 2, 1 produces three headers. Any exception stops the loop, and the rows
     * built so far are returned.
     */
    public static List<AgendaItem> processAgendaItems(List<CDSchedule> allSchedule) {
        List<AgendaItem> agendaItemList = new ArrayList<>();
        try {
            for (int i = 0; i < allSchedule.size(); i++) {
                CDSchedule cdSchedule = allSchedule.get(i);
                // The day row is looked up for every schedule, even when no header is needed.
                CDDay cdDay = Dao.daoSession.getCDDayDao().queryBuilder().where(CDDayDao.Properties.Id.eq(cdSchedule.getDay()))
                        .where(CDDayDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();
                // A header is added only when the day row exists. Without one, the schedule row
                // still appears with no header above it.
                if (i == 0) {
                    if (cdDay != null)
                        agendaItemList.add(new AgendaItem(true, cdDay.getDayname(), cdSchedule.getDay()));
                } else {
                    CDSchedule previousSchedule = allSchedule.get(i - 1);
                    // Days are compared with equals against the previous schedule only, not
                    // against the last header that was actually added.
                    if (!previousSchedule.getDay().equals(cdSchedule.getDay())) {
                        if (cdDay != null)
                            agendaItemList.add(new AgendaItem(true, cdDay.getDayname(), cdSchedule.getDay()));
                    }
                }

                final AgendaItem agendaItem = createAgendaItemFromCDSchedule(cdSchedule);
                //set time
                final String time = (cdSchedule.getType() == AgendaType.TITLE) ? "" :
                        (cdSchedule.getStarttime().equals(cdSchedule.getEndtime())) ?
                                TimeUtil.getFormattedTime(cdSchedule.getStarttime().intValue()) :
                                TimeUtil.getFormattedTime(cdSchedule.getStarttime().intValue()).concat(" - ").concat(TimeUtil.getFormattedTime(cdSchedule.getEndtime().intValue()));
                // The time is "" for TITLE rows. When start equals end, a single formatted time is
                // shown, so 9:00–9:00 gives "9:00". Otherwise it is "start - end". The intValue
                // calls need non-null start and end values.
                agendaItem.setTime(time);

                // Tag ids from the link rows are de-duplicated in first-seen order. Then only the
                // tags that exist for this instance are fetched, in tag Displayorder, and each
                // becomes one view.
                List<Integer> tagIds = filterScheduleTagIds(getScheduleTags(cdSchedule.getId()));
                List<CDTag> cdAvailableTags = getAvailableScheduleTag(tagIds);
                List<View> listTagView = new ArrayList<>();
                for (CDTag cdTag : cdAvailableTags) {
                    View tagView = createEachTagView(cdTag.getTitle(), cdTag.getColor(), cdTag.getTextcolor());
                    listTagView.add(tagView);
                }
                agendaItem.setTagView(listTagView);

                // The parent is added before its children are examined, so joined workshop
                // sessions follow directly after it in the list.
                agendaItemList.add(agendaItem);

                //for workshops
                if (cdSchedule.getType() == AgendaType.WORKSHOP) {
                    // Child sessions are schedules whose Parentid equals this schedule's id,
                    // ordered by Displayorder.
                    List<CDSchedule> childScheduleList = Dao.daoSession.getCDScheduleDao().queryBuilder()
                            .where(CDScheduleDao.Properties.Parentid.eq(cdSchedule.getId()),
                                    CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                            .orderAsc(CDScheduleDao.Properties.Displayorder)
                            .list();
                    for (CDSchedule childSchedule : childScheduleList) {
                        // The query already requires Userjoined = 1, so any group it returns
                        // passes the check below. A null result means the user has not joined that
                        // session's group.
                        CDGroup cdWorkshopGroup = Dao.daoSession.getCDGroupDao().queryBuilder()
                                .where(CDGroupDao.Properties.Id.eq(childSchedule.getGroupid()),
                                        CDGroupDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                                        CDGroupDao.Properties.Userjoined.eq(1))
                                .limit(1).unique();

                        if (cdWorkshopGroup != null && cdWorkshopGroup.getUserjoined() == 1) {
                            // The parent is marked registered as soon as one child group is
                            // joined. Each joined child gets a "start - end" time even when the
                            // two are equal, the workshop flag, and an empty tag list.
                            agendaItem.setRegistered(true);
                            AgendaItem workshopAgendaItem = createAgendaItemFromCDSchedule(childSchedule);
                            String workshopTime = TimeUtil.getFormattedTime(childSchedule.getStarttime()).concat(" - ").concat(TimeUtil.getFormattedTime(childSchedule.getEndtime()));
                            workshopAgendaItem.setTime(workshopTime);
                            workshopAgendaItem.setWorkshop(true);

                            //don't show tag view for workshop
                            List<View> workshopListTagView = new ArrayList<>();
                            workshopAgendaItem.setTagView(workshopListTagView);

                            agendaItemList.add(workshopAgendaItem);
                        }
                    }
                    // Registration is allowed whenever the workshop has at least one child
                    // session, whether or not the user joined any.
                    agendaItem.setAllowRegister(childScheduleList.size() > 0);
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so callers cannot tell a partial list from a
            // complete one.
            e.printStackTrace();
        }
        return agendaItemList;
    }

    /**
     * Reuses processAgendaItems and drops its day headers. Joined child sessions therefore become
     * workshop items too, next to their parents. Each item's group is looked up again without the
     * Userjoined filter, so vacancies and capacity come from any matching group.
     */
    public static List<WorkshopItem> processWorkshopItems(List<CDSchedule> allSchedule) {
        List<AgendaItem> agendaItemList = processAgendaItems(allSchedule);
        List<WorkshopItem> workshopItemList = new ArrayList<>();
        for (int i = 0; i < agendaItemList.size(); i++) {
            AgendaItem agendaItem = agendaItemList.get(i);
            //skip day headers
            if (!agendaItem.isHeader()) {
                WorkshopItem workshopItem = new WorkshopItem(agendaItem);
                CDGroup cdWorkshopGroup = Dao.daoSession.getCDGroupDao().queryBuilder()
                        .where(CDGroupDao.Properties.Id.eq(workshopItem.getGroupId()),
                                CDGroupDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                        .limit(1).unique();
                if (cdWorkshopGroup != null) {
                    //check whether the current user has registered for the workshop
                    if (cdWorkshopGroup.getUserjoined() == 1) {
                        workshopItem.setRegistered(true);
                    }
                    // The group id is overwritten with the id of the group row found.
                    workshopItem.setGroupId(cdWorkshopGroup.getId().intValue());
                    workshopItem.setVacancies(cdWorkshopGroup.getVacancies());
                    workshopItem.setMaxAttendees(cdWorkshopGroup.getMax());
                } else {
                    // With no matching group, the item shows 0 vacancies and 0 maximum, and gets
                    // group id -1.
                    workshopItem.setVacancies(0);
                    workshopItem.setMaxAttendees(0);
                    workshopItem.setGroupId(-1);
                }

                workshopItemList.add(workshopItem);
            }
        }

        return workshopItemList;
    }

    /**
     * Builds a tag chip for a FlowLayout: wrap-content size, 5dp right and bottom margin, 10dp
     * horizontal and 5dp vertical padding, and 10-size text. Color.parseColor throws on an
     * unparseable color string. The exception reaches the caller's catch block and ends that whole
     * list build.
     */
    private static View createEachTagView(String tagName, String tagBackgroundColor, String tagTextColor) {
        MpTextView mpTextView = new MpTextView(Constant.context);
        FlowLayout.LayoutParams params =
                new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, GeneralUtil.dipToPixels(5f), GeneralUtil.dipToPixels(5f));

        mpTextView.setLayoutParams(params);
        mpTextView.setPadding(GeneralUtil.dipToPixels(10f), GeneralUtil.dipToPixels(5f),
                GeneralUtil.dipToPixels(10f), GeneralUtil.dipToPixels(5f));
        mpTextView.setText(tagName);

        int txtColorInt = Color.parseColor(tagTextColor);
        mpTextView.setTextColor(txtColorInt);
        mpTextView.setTextSize(10f);
        // The rounded background is tinted with SRC_ATOP, so the shape keeps its outline but takes
        // the tag's background color.
        mpTextView.setBackground(Constant.context.getResources().getDrawable(R.drawable.background_rounded_10dp));

        int bgColorInt = Color.parseColor(tagBackgroundColor);
        mpTextView.getBackground().setColorFilter(bgColorInt, PorterDuff.Mode.SRC_ATOP);

        return mpTextView;
    }

    /**
     * Returns tag rows whose id is in tagIds and whose instance matches, ordered by Displayorder.
     * Ids with no tag row for this instance are dropped here.
     */
    private static List<CDTag> getAvailableScheduleTag(List<Integer> tagIds) {
        return Dao.daoSession.getCDTagDao().queryBuilder()
                .where(CDTagDao.Properties.Id.in(tagIds),
                        CDTagDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .orderAsc(CDTagDao.Properties.Displayorder).list();
    }

    /**
     * De-duplicates by a linear contains check and keeps first-seen order, so [3, 5, 3] becomes
     * [3, 5].
     */
    private static List<Integer> filterScheduleTagIds(List<CDScheduleTag> cdScheduleTagList) {
        List<Integer> tempTagList = new ArrayList<>();
        //remove repeated tag (id only)
        for (CDScheduleTag cdScheduleTag : cdScheduleTagList) {
            if (!tempTagList.contains(cdScheduleTag.getTagid())) {
                tempTagList.add(cdScheduleTag.getTagid());
            }
        }
        return tempTagList;
    }

    /**
     * Returns every tag link for one schedule in the current instance, duplicates included.
     */
    private static List<CDScheduleTag> getScheduleTags(long scheduleId) {
        return Dao.daoSession.getCDScheduleTagDao().queryBuilder()
                .where(CDScheduleTagDao.Properties.Scheduleid.eq(scheduleId),
                        CDScheduleTagDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .list();
    }

    /**
     * Holds the instance created by getInstance.
     */
    public static AgendaHelper agendaHelper;

    /**
     * Returns true when any id in listTagId also appears in filterListId. The break leaves only
     * the inner loop, but once contain is set to true it never resets. For example, [2, 7] against
     * [7] gives true. An empty list on either side gives false. Elements are unboxed to int, so a
     * null element would throw.
     */
    private static boolean containTags(List<Integer> listTagId, List<Integer> filterListId) {
        boolean contain = false;
        for (int id : listTagId) {
            for (int filterId : filterListId) {
                if (id == filterId) {
                    contain = true;
                    break;
                }
            }
        }
        return contain;
    }

    /**
     * Returns the first "schedule" bookmark for this object id in the current instance, or null
     * when there is none.
     */
    public static CDBookmark getBookmark(long scheduleId) {
        return Dao.daoSession.getCDBookmarkDao().queryBuilder()
                .where(CDBookmarkDao.Properties.Type.eq("schedule"),
                        CDBookmarkDao.Properties.Objectid.eq(scheduleId),
                        CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1).unique();
    }

    /**
     * Returns content that is not hidden (Hidden = 0) and belongs to this parent schedule and
     * parent type in the current instance, ordered by Contentorder.
     */
    public static List<CDContent> getContentByScheduleId(int scheduleId, int type) {
        return Dao.daoSession.getCDContentDao().queryBuilder()
                .where(CDContentDao.Properties.Parentscheduleid.eq(scheduleId))
                .where(CDContentDao.Properties.Parenttype.eq(type))
                .where(CDContentDao.Properties.Hidden.eq(0))
                .where(CDContentDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .orderAsc(CDContentDao.Properties.Contentorder)
                .list();
    }

    /**
     * Loads only top-level schedules (Parentid 0) for the day. A private schedule is included only
     * when its Privateid is 0 or the stored user id. A group schedule is included only when its
     * Groupid is 0, Constant.groupid or one of Constant.groups. Rows are sorted by Displayorder,
     * then Starttime. A null filterTagList throws inside the try, and an empty list is returned.
     */
    public List<AgendaItem> getAgendaByDayId(long dayId, boolean showAll, List<Integer> filterTagList) {
        List<AgendaItem> updatedAgendaList = new ArrayList<>();
        try {
            boolean isFilter = filterTagList.size() > 0;
            QueryBuilder<CDSchedule> cdScheduleQueryBuilder = Dao.daoSession.getCDScheduleDao().queryBuilder();
            List<CDSchedule> cdScheduleList = cdScheduleQueryBuilder.where(CDScheduleDao.Properties.Day.eq(dayId),
                    CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                    CDScheduleDao.Properties.Parentid.eq(0),
                    cdScheduleQueryBuilder.or(CDScheduleDao.Properties.Privateid.eq(0), CDScheduleDao.Properties.Privateid.eq(LocalStorageUtil.getIntVariable("userid"))),
                    cdScheduleQueryBuilder.or(CDScheduleDao.Properties.Groupid.eq(0), CDScheduleDao.Properties.Groupid.eq(Constant.groupid), CDScheduleDao.Properties.Groupid.in(Constant.groups)))
                    .orderAsc(CDScheduleDao.Properties.Displayorder, CDScheduleDao.Properties.Starttime)
                    .list();

            for (int i = 0; i < cdScheduleList.size(); i++) {
                CDSchedule cdSchedule = cdScheduleList.get(i);

                AgendaItem agendaItem = createAgendaItemFromCDSchedule(cdSchedule);
                //set time
                String time = "";
                // Both branches produce the same time string, so the i > 0 split does not change
                // the result.
                if (i > 0) {
                    if (cdSchedule.getType() == AgendaType.TITLE) {
                        time = "";
                    } else {
                        time = (cdSchedule.getStarttime().equals(cdSchedule.getEndtime())) ?
                                TimeUtil.getFormattedTime(cdSchedule.getStarttime().intValue()) :
                                TimeUtil.getFormattedTime(cdSchedule.getStarttime().intValue()).concat(" - ").concat(TimeUtil.getFormattedTime(cdSchedule.getEndtime().intValue()));
                    }
                } else {
                    time = (cdSchedule.getType() == AgendaType.TITLE) ? "" :
                            (cdSchedule.getStarttime().equals(cdSchedule.getEndtime())) ?
                                    TimeUtil.getFormattedTime(cdSchedule.getStarttime().intValue()) :
                                    TimeUtil.getFormattedTime(cdSchedule.getStarttime().intValue()).concat(" - ").concat(TimeUtil.getFormattedTime(cdSchedule.getEndtime().intValue()));
                }
                agendaItem.setTime(time);

                List<Integer> tagIds = filterScheduleTagIds(getScheduleTags(cdSchedule.getId()));
                List<CDTag> cdAvailableTags = getAvailableScheduleTag(tagIds);
                List<View> listTagView = new ArrayList<>();
                for (CDTag cdTag : cdAvailableTags) {
                    View tagView = createEachTagView(cdTag.getTitle(), cdTag.getColor(), cdTag.getTextcolor());
                    listTagView.add(tagView);
                }
                agendaItem.setTagView(listTagView);

                // showAll keeps every row. While a filter is active, a row must have at least one
                // available tag and share a tag with filterTagList. Without a filter, only rows
                // with no tag are kept.
                if (showAll) {
                    updatedAgendaList.add(agendaItem);
                } else if (cdAvailableTags.size() > 0 || !isFilter) {
                    if (isFilter && containTags(tagIds, filterTagList)) {
                        updatedAgendaList.add(agendaItem);
                    } else if (!isFilter && tagIds.size() == 0) {
                        updatedAgendaList.add(agendaItem);
                    }
                }

                //for workshops
                if (cdSchedule.getType() == AgendaType.WORKSHOP) {
                    // Child sessions are loaded even when the parent row was filtered out, and
                    // they still set the parent's registered flag.
                    List<CDSchedule> childScheduleList = Dao.daoSession.getCDScheduleDao().queryBuilder()
                            .where(CDScheduleDao.Properties.Parentid.eq(cdSchedule.getId()),
                                    CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                            .orderAsc(CDScheduleDao.Properties.Displayorder)
                            .list();
                    for (CDSchedule childSchedule : childScheduleList) {
                        CDGroup cdWorkshopGroup = Dao.daoSession.getCDGroupDao().queryBuilder()
                                .where(CDGroupDao.Properties.Id.eq(childSchedule.getGroupid()),
                                        CDGroupDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                                        CDGroupDao.Properties.Userjoined.eq(1))
                                .limit(1).unique();

                        if (cdWorkshopGroup != null && cdWorkshopGroup.getUserjoined() == 1) {
                            agendaItem.setRegistered(true);
                            AgendaItem workshopAgendaItem = createAgendaItemFromCDSchedule(childSchedule);
                            String workshopTime = TimeUtil.getFormattedTime(childSchedule.getStarttime()).concat(" - ").concat(TimeUtil.getFormattedTime(childSchedule.getEndtime()));
                            workshopAgendaItem.setTime(workshopTime);
                            workshopAgendaItem.setWorkshop(true);

                            //don't show tag view for workshop
                            List<View> workshopListTagView = new ArrayList<>();
                            workshopAgendaItem.setTagView(workshopListTagView);

                            // A joined child is added only when its parent row made it into the
                            // list, so a workshop hidden by the tag filter also hides its
                            // sessions.
                            if (updatedAgendaList.contains(agendaItem))
                                updatedAgendaList.add(workshopAgendaItem);
                        }
                    }
                    // This flag is set after the item may already be in the list. The list holds
                    // the same object, so the flag still shows there.
                    agendaItem.setAllowRegister(childScheduleList.size() > 0);
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, and the rows built so far are returned.
            e.printStackTrace();
        }
        return updatedAgendaList;
    }

    /**
     * Loads the instance's days ordered by Dayid and its "schedule" tags ordered by Displayorder.
     * It then builds a tag selection list of true values with one extra leading entry, so tag i
     * sits at index i + 1. For example, 3 tags give 4 entries.
     */
    public AgendaDataWrapper getScheduleContent() {
        AgendaDataWrapper agendaDataWrapper = new AgendaDataWrapper();
        List<CDDay> cdDays = null;
        List<CDTag> cdTags = null;

        List<Boolean> listTagSelectionState = new ArrayList<>();
        List<Integer> listAllTagId = new ArrayList<>();
        try {
            cdDays = Dao.daoSession.getCDDayDao()
                    .queryBuilder()
                    .where(CDDayDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                    .orderAsc(CDDayDao.Properties.Dayid)
                    .list();
            int todayPosition = getTodayPosition(cdDays);

            cdTags = Dao.daoSession.getCDTagDao()
                    .queryBuilder()
                    .where(CDTagDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                            CDTagDao.Properties.Type.eq("schedule"))
                    .orderAsc(CDTagDao.Properties.Displayorder)
                    .list();   //all tags

            //setup tag selection list
            listTagSelectionState.add(true);
            for (CDTag cdTag : cdTags) {
                listAllTagId.add(cdTag.getId().intValue());
                listTagSelectionState.add(true);
            }

            agendaDataWrapper.setTotalDays(cdDays);
            agendaDataWrapper.setTodayPosition(todayPosition);
            agendaDataWrapper.setTags(cdTags);
            agendaDataWrapper.setAllTagIds(listAllTagId);
            agendaDataWrapper.setTagStateList(listTagSelectionState);
            // This runs after every other setter. With no days, get(0) throws, the exception is
            // caught, and the wrapper keeps everything except the selected day id.
            int dayId = cdDays.get(todayPosition).getId().intValue();
            agendaDataWrapper.setSelectedDayId(dayId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return agendaDataWrapper;
    }

    /**
     * Returns the index of the first day whose year and day-of-year match the current moment, or 0
     * when none matches or the list is null. For example, if only the second day's timestamp falls
     * on today, the result is 1.
     */
    private int getTodayPosition(List<CDDay> cdDays) {
        int todayPosition = 0;

        if (cdDays == null)
            return 0;

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Etc/GMT"));
        // The GMT Calendar does not change the epoch millis. Joda's LocalDateTime(long) reads that
        // instant in the default time zone, and day timestamps are read the same way, so both
        // sides are compared in one zone.
        LocalDateTime localDateTime = new LocalDateTime(cal.getTimeInMillis());

        int position = 0;
        for (CDDay cdDay : cdDays) {
            // Timestamp_real is in seconds. It is narrowed to int, then multiplied by 1000L, so
            // the multiplication to millis is done in long arithmetic.
            long dayInterval = cdDay.getTimestamp_real().intValue();
            LocalDateTime dayDateTime = new LocalDateTime(dayInterval * 1000L);

            if (dayDateTime.getYear() == localDateTime.getYear() &&
                    dayDateTime.getDayOfYear() == localDateTime.getDayOfYear()) {
                todayPosition = position;
                break;
            }
            position++;
        }

        return todayPosition;
    }

    /**
     * Deletes, in one transaction, only the instance's top-level schedules (Parentid 0). Child
     * workshop sessions are not matched by this query.
     */
    public void deleteScheduleFromDB() {
        List<CDSchedule> cdScheduleList = Dao.daoSession.getCDScheduleDao().queryBuilder().where(
                CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDScheduleDao.Properties.Parentid.eq(0)
        ).list();
        Dao.daoSession.getCDScheduleDao().deleteInTx(cdScheduleList);
    }

    /**
     * Removes every schedule-tag link for the current instance in one transaction.
     */
    public void deleteScheduleTagsFromDB() {
        List<CDScheduleTag> cdScheduleTagList = Dao.daoSession.getCDScheduleTagDao().queryBuilder().where(
                CDScheduleTagDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
        ).list();
        Dao.daoSession.getCDScheduleTagDao().deleteInTx(cdScheduleTagList);
    }

    /**
     * Removes every tag for the current instance, whatever its type, in one transaction.
     */
    public void deleteTagsFromDB() {
        List<CDTag> cdTagList = Dao.daoSession.getCDTagDao().queryBuilder().where(
                CDTagDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
        ).list();
        Dao.daoSession.getCDTagDao().deleteInTx(cdTagList);
    }

    /**
     * Removes every schedule-personnel link for the current instance. Personnel rows themselves
     * are not touched.
     */
    public void deleteSchedulePersonnelFromDB() {
        List<CDSchedulePersonnel> cdSchedulePersonnelList = Dao.daoSession.getCDSchedulePersonnelDao().queryBuilder().where(
                CDSchedulePersonnelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
        ).list();
        Dao.daoSession.getCDSchedulePersonnelDao().deleteInTx(cdSchedulePersonnelList);
    }

    /**
     * Removes only bookmarks of type "schedule" for the current instance. Bookmarks of other types
     * stay.
     */
    public void deleteScheduleBookmarksFromDB() {
        List<CDBookmark> cdBookmarkList = Dao.daoSession.getCDBookmarkDao().queryBuilder().where(
                CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDBookmarkDao.Properties.Type.eq("schedule")
        ).list();
        Dao.daoSession.getCDBookmarkDao().deleteInTx(cdBookmarkList);
    }

    /**
     * Removes every day row for the current instance in one transaction.
     */
    public void deleteDaysFromDB() {
        List<CDDay> cdDayList = Dao.daoSession.getCDDayDao().queryBuilder().where(
                CDDayDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
        ).list();
        Dao.daoSession.getCDDayDao().deleteInTx(cdDayList);
    }
}
