/*
 * Shows a rounded empty-state panel with a module icon, a title and a subtitle chosen by a setting
 * name. init inflates the layout and applies theme colors. Callers then call
 * initRoundedEmptyState, which sets the icon through ModuleUtil and then sets padding and texts
 * for the setting names the switch knows. Any other name keeps the text and padding defined by the
 * layout.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ComponentRoundedEmptyStateViewBinding;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

public class CRoundedEmptyStateView extends ConstraintLayout {
    private ComponentRoundedEmptyStateViewBinding binding;
    Context mContext;

    public CRoundedEmptyStateView(Context context) {
        super(context);
        init(context);
    }

    public CRoundedEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CRoundedEmptyStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.binding = ComponentRoundedEmptyStateViewBinding.inflate(LayoutInflater.from(context), this, true);
        mContext = context;

        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setNeutral300Color(binding.tvRoundEmptyStateTitle);
        colorUtil.setNeutral200Color(binding.tvRoundEmptyStateSubTitle);
        // The icon is tinted with the foreground color and sits on a circle colored with the
        // secondary foreground color.
        binding.ivRoundEmptyState.setColorFilter(colorUtil.getForegroundColor());
        colorUtil.setSecondaryForegroundColor(binding.ivCircle);
    }

    public void initRoundedEmptyState(String settingname) {
        // Module id 0 means no specific module, which also skips the database lookup.
        initRoundedEmptyState(settingname, 0);
    }

    /**
     * Every setting name starting with "canvas" shares the single "canvas" icon, while other names
     * pass through unchanged. The icon is set before the text.
     */
    public void initRoundedEmptyState(String settingname, long moduleid) {
        //Set image
        ModuleUtil.setModuleIconImage(settingname.startsWith("canvas") ? "canvas" : settingname, moduleid, mContext, binding.ivRoundEmptyState);

        //Set text
        initEmptyStateText(settingname, moduleid);
    }

    private void initEmptyStateText(String settingname, long moduleid){
        CDModule cdModule = null;
        // Looks up the module row that matches the setting name, the instance id held in local
        // storage and the given id; limit(1) with unique() gives at most one row.
        if(moduleid != 0)
            cdModule = Dao.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.Settingname.eq(settingname), CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDModuleDao.Properties.Id.eq(moduleid)).limit(1).unique();

        switch (settingname){
            case "vhBanner":
                // Each case sets its own vertical padding in dp converted to pixels: 45 for
                // banners, 25 for chat and 15 for discussion rooms.
                binding.clEmptyState.setPadding(0, GeneralUtil.dipToPixels(45), 0, GeneralUtil.dipToPixels(45));
                binding.tvRoundEmptyStateTitle.setText("No Banner Yet");
                // Only the banner case hides the subtitle, and its title is a literal string
                // rather than a string resource.
                binding.tvRoundEmptyStateSubTitle.setVisibility(GONE);
                break;

            case "vhChat":
                binding.clEmptyState.setPadding(0, GeneralUtil.dipToPixels(25), 0, GeneralUtil.dipToPixels(25));
                binding.tvRoundEmptyStateTitle.setText(R.string.es_chat_title);
                binding.tvRoundEmptyStateSubTitle.setText(R.string.empty_state_vh_chat);
                    break;

            case "discussionRoom":
                binding.clEmptyState.setPadding(0, GeneralUtil.dipToPixels(15), 0, GeneralUtil.dipToPixels(15));
                binding.tvRoundEmptyStateTitle.setText(R.string.discussion_empty_title);
                binding.tvRoundEmptyStateSubTitle.setText(R.string.discussion_empty_subtitle);
                break;
        }
    }
}
