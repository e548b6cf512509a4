/*
 * Empty-state panel with an illustration, a title and a subtitle, chosen by a setting name and an
 * optional module id. initEmptyState sets the illustration through ModuleUtil and then picks both
 * texts in one switch. A nonzero id first looks up the matching module row for the current
 * instance, so a few cases can put that module's name into the title. The inflated views are also
 * exposed as public fields so callers can restyle them directly. All three constructors run init,
 * which must happen before initEmptyState.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ComponentEmptyStateViewBinding;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

public class CEmptyStateView extends LinearLayout {

    /**
     * Saved in init for the string lookups in initEmptyStateText.
     */
    Context mContext;
    private ComponentEmptyStateViewBinding binding;
    /**
     * Holds the same view as binding.ivEmptyState. Like the two text fields below, it is exposed
     * for callers outside this class.
     */
    public LottieAnimationView ivEmptyState;
    public MpTextView tvEmptyStateTitle;
    public MpTextView tvEmptyStateSubTitle;


    public CEmptyStateView(Context context) {
        super(context);
        init(context);
    }

    public CEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CEmptyStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        // Attaches the inflated layout to this view, so this LinearLayout itself is the container.
        binding = ComponentEmptyStateViewBinding.inflate(LayoutInflater.from(context), this, true);

        mContext = context;

        V7ColorUtil v7ColorUtil = Injection.provideColorUtil();
        // Colors are set once here; the switch below changes only texts, except in the eventSearch
        // case.
        v7ColorUtil.setNeutral50Color(binding.ivEmptyState);
        v7ColorUtil.setNeutral300Color(binding.tvEmptyStateTitle);
        v7ColorUtil.setNeutral200Color(binding.tvEmptyStateSubTitle);

        ivEmptyState = binding.ivEmptyState;
        tvEmptyStateTitle = binding.tvEmptyStateTitle;
        tvEmptyStateSubTitle = binding.tvEmptyStateSubTitle;
    }

    /**
     * With an id of 0 the module lookup is skipped, so titles that depend on the module name fall
     * back to pages_empty_title.
     */
    public void initEmptyState(String settingName) {
        initEmptyState(settingName, 0);
    }

    /**
     * settingName must not be null, because startsWith is called on it. Only names that begin with
     * "canvas", such as "canvasComment" or "canvasRoomList", are mapped. "ipad_module_canvas" does
     * not begin with "canvas" and keeps its own name.
     */
    public void initEmptyState(String settingName, long moduleId) {
        // Set empty state illustration; all canvas variants share one illustration
        ModuleUtil.setModuleIconImage(settingName.startsWith("canvas") ? "canvas" : settingName, moduleId, mContext, binding.ivEmptyState);

        // Set empty state texts
        initEmptyStateText(settingName, moduleId);
    }

    // Init text displayed in empty state
    private void initEmptyStateText(String settingName, long id) {
        // Stays null when id is 0 or no row matches. Only the personnel and weblink cases read it,
        // although the query runs for any nonzero id.
        CDModule currentModule = null;
        if(id != 0){
            // All three conditions must match: the setting name, the instance id stored in local
            // storage and the module id. limit(1) followed by unique() gives either that one row
            // or null.
            currentModule = Dao.daoSession.getCDModuleDao().queryBuilder()
                    .where(CDModuleDao.Properties.Settingname.eq(settingName),
                            CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                            CDModuleDao.Properties.Id.eq(id))
                    .limit(1).unique();
        }
        // A setting name that is not listed gets the generic title and subtitle from the default
        // branch.
        switch (settingName) {
            case "ipad_module_attendee":
                binding.tvEmptyStateTitle.setText(R.string.empty_delegate);
                // No other case makes the subtitle visible again, so if the view is reused after
                // this case, its subtitle stays hidden.
                binding.tvEmptyStateSubTitle.setVisibility(View.GONE);
                break;
            case "ipad_module_personnel":
                // With a module row, the module's own name fills the format placeholder. Without
                // one, the generic empty title is shown.
                binding.tvEmptyStateTitle.setText(currentModule != null ?
                        String.format(mContext.getString(R.string.no_quiz_available), currentModule.getModulename())
                        : mContext.getString(R.string.pages_empty_title));
                binding.tvEmptyStateSubTitle.setText(R.string.general_empty_state_subtitle);
                break;
            case "ipad_module_bookmark":
                binding.tvEmptyStateTitle.setText(R.string.bookmark_empty_title);
                binding.tvEmptyStateSubTitle.setText(R.string.bookmark_empty_subtitle);
                break;
            case "ipad_module_businessmatching":
                binding.tvEmptyStateTitle.setText(R.string.no_matching_entries);
                binding.tvEmptyStateSubTitle.setText(R.string.no_matching_desc_turned_off);
                break;
            case "ipad_module_canvas":
                binding.tvEmptyStateTitle.setText(R.string.v7_canvas_empty_title);
                binding.tvEmptyStateSubTitle.setText(R.string.v7_canvas_empty_room_subtitle);
                break;
            case "ipad_module_chat":
                binding.tvEmptyStateTitle.setText(R.string.es_chat_title);
                binding.tvEmptyStateSubTitle.setText(R.string.es_chat_msg);
                break;
            case "ipad_module_discussion":
                binding.tvEmptyStateTitle.setText(R.string.v7_discussion_empty_title);
                binding.tvEmptyStateSubTitle.setText(R.string.general_empty_state_subtitle);
                break;
            case "ipad_module_exhibitor":
                binding.tvEmptyStateTitle.setText(R.string.es_search_exhibitor_title);
                binding.tvEmptyStateSubTitle.setText(R.string.general_empty_state_subtitle);
                break;
            case "ipad_module_notetaking":
                binding.tvEmptyStateTitle.setText(R.string.no_notes_title);
                binding.tvEmptyStateSubTitle.setText(R.string.no_notes_subtitle);
                break;
            case "ipad_module_poll":
                binding.tvEmptyStateTitle.setText(R.string.poll_empty_title_no_placeHolder);
                binding.tvEmptyStateSubTitle.setText(R.string.general_empty_state_subtitle);
                break;
            case "ipad_module_liveslide":
                binding.tvEmptyStateTitle.setText(
                        String.format(mContext.getString(R.string.general_empty_title_yet), ModuleUtil.getModuleName("ipad_module_liveslide"))
                );
                binding.tvEmptyStateSubTitle.setText(R.string.general_empty_state_subtitle);
                break;
            case "ipad_module_quiz":
                binding.tvEmptyStateTitle.setText(String.format(mContext.getString(R.string.no_quiz_available), ModuleUtil.getModuleName("ipad_module_quiz")));
                binding.tvEmptyStateSubTitle.setText(R.string.general_empty_state_subtitle);
                break;
            case "ipad_module_survey":
                binding.tvEmptyStateTitle.setText(String.format(mContext.getString(R.string.general_empty_title), ModuleUtil.getModuleName("ipad_module_survey")));
                binding.tvEmptyStateSubTitle.setText(R.string.general_empty_state_subtitle);
                break;
            case "ipad_module_interactive":
                binding.tvEmptyStateTitle.setText(String.format(mContext.getString(R.string.poll_empty_title), ModuleUtil.getModuleName("ipad_module_interactive")));
                binding.tvEmptyStateSubTitle.setText(R.string.general_empty_state_subtitle);
                break;
            case "ipad_module_delegate":
                binding.tvEmptyStateTitle.setText(String.format(mContext.getString(R.string.no_quiz_available), ModuleUtil.getModuleName("ipad_module_delegate")));
                binding.tvEmptyStateSubTitle.setText(R.string.general_empty_state_subtitle);
                break;
            case "ipad_module_weblink":
                // Same fallback as the personnel case, but with the webview title format.
                binding.tvEmptyStateTitle.setText(currentModule != null ?
                        String.format(mContext.getString(R.string.v7_webview_empty_title), currentModule.getModulename())
                        : mContext.getString(R.string.pages_empty_title));
                binding.tvEmptyStateSubTitle.setText(R.string.general_empty_state_subtitle);
                break;
            case "eventSearch":
                // New layout params replace the ones from the layout file, so only the size and
                // margin set here apply: a 198dp square with a 44dp top margin.
                LayoutParams eventSearchEmptyStateLP = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int animationSize = GeneralUtil.dipToPixels(198);
                eventSearchEmptyStateLP.width = animationSize;
                eventSearchEmptyStateLP.height = animationSize;
                eventSearchEmptyStateLP.topMargin = GeneralUtil.dipToPixels(44);
                binding.ivEmptyState.setLayoutParams(eventSearchEmptyStateLP);
                // In the same way, the title gets wrap-content size with a 14dp top margin, and
                // any other margins it had are dropped.
                LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                titleLayoutParams.topMargin = GeneralUtil.dipToPixels(14);
                binding.tvEmptyStateTitle.setLayoutParams(titleLayoutParams);
                // This runs after ModuleUtil has set the illustration, so this animation replaces
                // it. INFINITE makes it loop until it is stopped.
                binding.ivEmptyState.setAnimation(R.raw.noresults_rc_2);
                binding.ivEmptyState.setRepeatCount(LottieDrawable.INFINITE);
                binding.ivEmptyState.playAnimation();
                binding.tvEmptyStateTitle.setText(R.string.empty_state_search_title);
                binding.tvEmptyStateSubTitle.setText(R.string.empty_state_search_desc);
                break;
            case "featuredPage":
                binding.tvEmptyStateTitle.setText(R.string.empty_state_featured_title);
                binding.tvEmptyStateSubTitle.setText(R.string.empty_state_featured_desc);
                break;
            // Uses the featured-page title with a no-events subtitle.
            case "orgProfile":
                binding.tvEmptyStateTitle.setText(R.string.empty_state_featured_title);
                binding.tvEmptyStateSubTitle.setText(R.string.empty_state_no_events);
                break;
            case "canvasComment":
                binding.tvEmptyStateTitle.setText(R.string.v7_canvas_no_comment_title);
                binding.tvEmptyStateSubTitle.setText(R.string.v7_canvas_no_comment_subtitle);
                break;
            case "canvasRoomList":
                binding.tvEmptyStateTitle.setText(R.string.v7_canvas_empty_title);
                binding.tvEmptyStateSubTitle.setText(R.string.general_empty_state_subtitle);
                break;
            case "discussionRoom":
                binding.tvEmptyStateTitle.setText(R.string.discussion_empty_title);
                binding.tvEmptyStateSubTitle.setText(R.string.discussion_empty_subtitle);
                break;
            case "emptySearch":
                binding.tvEmptyStateTitle.setText(R.string.empty_state_search_title);
                binding.tvEmptyStateSubTitle.setText(R.string.empty_state_search_atendee);
                break;
            default:
                // Also used for names such as "ipad_module_canvas" whose own case is listed, when
                // that is the name passed, and for every name not listed.
                binding.tvEmptyStateTitle.setText(R.string.pages_empty_title);
                binding.tvEmptyStateSubTitle.setText(R.string.general_empty_state_subtitle);
                break;
        }
    }


}
