/*
 * Acts as a static lookup point from which the app obtains its shared collaborators: the
 * application context, the data repository, the Retrofit API, and a set of utility and helper
 * objects. Each provide method delegates to a static field or to its class's static getInstance
 * and keeps no state of its own. Calling one repeatedly therefore yields whatever that getInstance
 * returns each time.
 */
package com.wellatia.main.data;

import android.content.Context;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.shared.helper.PersonnelHelper;
import com.wellatia.main.shared.util.ChatUtil;
import com.wellatia.main.shared.util.ClipboardUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.JsonHandleUtils;
import com.wellatia.main.shared.util.NetworkUtil;
import com.wellatia.main.shared.util.ShapeUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.util.network.ApiInterface;
import com.wellatia.main.shared.util.network.RetrofitService;
import com.wellatia.main.v7_mvp.agenda.AgendaHelper;
import com.wellatia.main.v7_mvp.discussion.DiscussionHelper;
import com.wellatia.main.v7_mvp.documents.DocumentHelper;
import com.wellatia.main.v7_mvp.home.feed.FeedHelper;
import com.wellatia.main.v7_mvp.infopage.content.InfoHelper;
import com.wellatia.main.v7_mvp.infopage.list.ArticlesHelper;

public class Injection {
    /**
     * Returns whatever Constant.context holds at the moment of the call, so it gives a usable
     * Context only after that field has been assigned.
     */
    public static Context provideContext() {
        return Constant.context;
    }

    //============== Data Repository ==============//
    public static DataRepository provideDataRepository() {
        // DataRepository keeps the NetworkUtil it was created with. NetworkUtil.getInstance() here
        // therefore affects only the first call that creates the repository; later calls still
        // evaluate it, but the result is ignored.
        return DataRepository.getInstance(NetworkUtil.getInstance());
    }

    //============== Retrofit ==============//
    public static ApiInterface provideRetrofitService() {
        // The declared return type is the ApiInterface interface, so callers work through its
        // methods rather than through RetrofitService itself.
        return RetrofitService.getInstance();
    }

    //============== Utility ==============//
    public static ImageUtilX provideImageUtil() {
        return ImageUtilX.getInstance();
    }

    public static ClipboardUtil provideClipboardUtil() {
        return ClipboardUtil.getInstance();
    }

    public static ShapeUtil provideShapeUtil() {
        return ShapeUtil.getInstance();
    }

    public static V7ColorUtil provideColorUtil() {
        return V7ColorUtil.getInstance();
    }

    public static TrackUtil provideTrackUtil() {
        return TrackUtil.getInstance();
    }

    public static ChatUtil provideChatUtil() {
        return ChatUtil.getInstance();
    }

    //============== Helper ==============//
    public static PersonnelHelper providePersonnelHelper() {
        return PersonnelHelper.getInstance();
    }

    public static AgendaHelper provideAgendaHelper() {
        return AgendaHelper.getInstance();
    }

    public static JsonHandleUtils provideJsonHandleUtils() {
        return JsonHandleUtils.getInstance();
    }

    public static FeedHelper provideFeedHelper() {
        return FeedHelper.getInstance();
    }

    public static DiscussionHelper provideDiscussionHelper() {
        return DiscussionHelper.getInstance();
    }

    public static ArticlesHelper provideArticlesHelper() {
        return ArticlesHelper.getInstance();
    }

    public static InfoHelper provideInfoHelper() {
        return InfoHelper.getInstance();
    }

    public static DocumentHelper provideDocumentHelper() {
        return DocumentHelper.getInstance();
    }

}
