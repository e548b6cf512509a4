/*
 * Shows a list of interests as a multiple-choice list for one intention, either what the user is
 * looking for (type 1) or what they provide (type 2), and turns the chosen interests into JSON
 * records. The superclass drives the list. This class supplies each option's label, its layout,
 * the rule for which options start chosen, and the checkbox styling for selected and deselected
 * rows. Every select or deselect sets a static flag shared by all instances; callers read it with
 * isOptionDirty and clear it with setDirtyBit.
 */
package com.wellatia.main.v7_mvp.business_matching;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDBmInterest;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.MultipleChoiceOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InterestGroupOptions extends MultipleChoiceOptions<CDBmInterest> {
    private List<CDBmInterest> interests = new ArrayList<>();
    /**
     * The flag is static, so one value covers every instance. It is set on any select or deselect
     * and goes false only through setDirtyBit.
     */
    private static boolean dirtyBit;
    public static final int USERLOOKINGFOR = 1;
    public static final int PROVIDING = 2;
    /**
     * Holds USERLOOKINGFOR or PROVIDING. It decides which flag isChosen reads and is sent as
     * intentiontype in getResults.
     */
    private int type;
    private V7ColorUtil colorUtil;
    private Context context;

    public InterestGroupOptions(Context context, List<CDBmInterest> list, int type) {
        super(context, list);
        this.interests = list;
        this.type = type;
        this.context = context;
        // colorUtil and context are assigned before init(), and selectButton and deselectButton
        // read both of them.
        colorUtil = Injection.provideColorUtil();
        init();
    }

    public List<JSONObject> getResults() {
        List<JSONObject> results = new ArrayList<>();
        // Each chosen tag is used as an index into interests, so the list given to the constructor
        // must stay in the same order as the options. A JSONException drops only that one entry.
        for (int tpos : getChosenTags()) {
            CDBmInterest i = interests.get(tpos);
            JSONObject j = new JSONObject();
            try {
                j.put("userid", LocalStorageUtil.getIntVariable("userid"));
                j.put("interestid", i.getId());
                j.put("interestname", i.getInterestname());
                j.put("intentiontype", type);
                results.add(j);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return results;
    }

    @Override
    protected boolean isChosen(CDBmInterest i) {
        // An interest is preselected only when the flag for this instance's intention equals 1. A
        // PROVIDING list ignores getUserlookingfor, and any other type value gives false.
        if ((type == USERLOOKINGFOR && i.getUserlookingfor() == 1) ||
                (type == PROVIDING && i.getUserproviding() == 1)) {
            return true;
        }
        return false;
    }

    @Override
    protected String getOptionText(CDBmInterest i) {
        return i.getInterestname();
    }

    @Override
    protected int getButtonLayout() {
        return R.layout.segment_button_interestgroups;
    }

    @Override
    protected int getTextView() {
        return R.id.pollquestion_text;
    }

    @Override
    protected View selectButton(View v) {
        dirtyBit = true;
        BitmapDrawable buttonTick = (BitmapDrawable) context.getResources().getDrawable(R.drawable.icon_button_untick_bordered);
        // mutate() gives this drawable its own state, so the tint does not spread to other uses of
        // the same resource.
        buttonTick.mutate().setColorFilter(
                colorUtil.getBrandBgColor(),
                PorterDuff.Mode.SRC_ATOP
        );
        v.findViewById(R.id.pollquestion_checkbox).setBackground(buttonTick);
        Drawable buttonTick1 = ((ImageView)v.findViewById(R.id.pollquestion_checkbox)).getDrawable();
        buttonTick1.mutate().setColorFilter(
                colorUtil.getForegroundColor(),
                PorterDuff.Mode.SRC_ATOP
        );
        return v;
    }

    @Override
    protected View deselectButton(View v) {
        dirtyBit = true;
        // Deselecting reapplies the same bordered resource and tints both the background and the
        // icon with the secondary foreground colour, replacing the brand and foreground tints set
        // by selectButton.
        v.findViewById(R.id.pollquestion_checkbox).setBackgroundResource(R.drawable.icon_button_untick_bordered);
        v.findViewById(R.id.pollquestion_checkbox).getBackground().mutate()
                .setColorFilter(colorUtil.getSecondaryForegroundColor(), PorterDuff.Mode.SRC_ATOP);
        Drawable buttonTick1 = ((ImageView)v.findViewById(R.id.pollquestion_checkbox)).getDrawable();
        buttonTick1.mutate().setColorFilter(
                colorUtil.getSecondaryForegroundColor(),
                PorterDuff.Mode.SRC_ATOP
        );
        return v;
    }

    public static void setDirtyBit(boolean bit) {
        dirtyBit = bit;
    }

    public static boolean isOptionDirty() {
        return dirtyBit;
    }
}
