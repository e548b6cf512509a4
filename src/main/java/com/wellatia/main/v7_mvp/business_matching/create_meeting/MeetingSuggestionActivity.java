/*
 * Shows a list of suggested meeting timings passed in by the launching intent and returns the one
 * the user picks. onCreate checks the "suggestedTimings" and "duration" extras and styles the
 * screen. It then adds a SuggestionOptions view, built over the timings, to the suggested-timings
 * container. Reschedule hands back the chosen timing under "suggestion" with RESULT_OK. Cancel, or
 * invalid input, finishes without setting a result.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityBusinessmatchingSuggestionBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.MultipleChoiceOptions;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class MeetingSuggestionActivity extends CBaseActivity {

    /**
     * Timings read from the intent. Each one becomes an option and is the value handed back when
     * it is picked.
     */
    List<Integer> mSuggestedTimings;
    SuggestionOptions mSuggestionOptions;
    /**
     * Holds 0 when the "duration" extra is absent, and onCreate treats 0 as invalid.
     */
    int mDurationInMinutes;

    V7ColorUtil colorUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        mSuggestedTimings = getIntent().getIntegerArrayListExtra("suggestedTimings");
        mDurationInMinutes = getIntent().getIntExtra("duration", 0);
        // Example: an empty timing list, or a missing duration that defaults to 0, shows the toast
        // and finishes before any layout is inflated. The caller then gets RESULT_CANCELED and no
        // extras.
        if (mSuggestedTimings == null || mSuggestedTimings.size() == 0 || mDurationInMinutes == 0) {
            GeneralUtil.toastShort("Invalid timing");
            finish();
            return;
        }

        ActivityBusinessmatchingSuggestionBinding b = ActivityBusinessmatchingSuggestionBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(b.root);
        colorUtil.setForegroundColor(b.clBmReschedule, b.tvCancel, b.tvReschedule);
        colorUtil.setNeutral400Color(b.tvUnavailable);
        colorUtil.setInfoColor(b.tvCancel, b.tvReschedule);
        b.imgScheduleError.setColorFilter(colorUtil.getNeutral50Color());

        // Must come after setContentView, because the options are added to a container looked up
        // in the inflated layout.
        mSuggestionOptions = new SuggestionOptions(this, mSuggestedTimings);
        mSuggestionOptions.setMaxSize(1);
        ((ViewGroup)findViewById(R.id.list_bm_suggestedtimings)).addView(mSuggestionOptions);

        b.tvCancel.setOnClickListener(v -> finish());
        b.tvReschedule.setOnClickListener(v -> {
            Intent intent = new Intent();
            // getResult gives 0 when nothing is chosen, so the receiver has to read 0 as no
            // suggestion.
            intent.putExtra("suggestion", mSuggestionOptions.getResult());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Option list over the timing integers. The chosen item shows a filled circle tinted with the
     * button colour, and other items show nothing. It reads colorUtil from the outer activity, so
     * onCreate must set that field before any option is drawn.
     */
    private class SuggestionOptions extends MultipleChoiceOptions<Integer> {

        public SuggestionOptions(Context context, List<Integer> tags) {
            super(context, tags);
            // Init the list of tags
            init(0);
        }

        /**
         * Every option starts unchosen.
         */
        protected boolean isChosen(Integer pData) {
            return false;
        }

        /**
         * Returns the timing behind the single chosen tag. With zero chosen tags, or more than
         * one, it returns 0.
         */
        protected int getResult() {
            List<Integer> result = getChosenTags();
            if (result.size() == 1) {
                return getObject(result.get(0));
            } else {
                return 0;
            }
        }

        // Set the text of a particular option
        protected String getOptionText(Integer pData) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
            calendar.setTimeInMillis(pData * 1000L);

            // The label shown for an option is TimeUtil's full date-time text for the raw timing
            // integer.
            return TimeUtil.getFullDateTimeFromTimeMillis(pData, true);
        }

        // Actions when the option has been chosen
        protected View selectButton(View pItem) {
            ImageView image = (ImageView) pItem.findViewById(R.id.image_bm_suggestion);
            image.setImageResource(R.drawable.circle_black);
            // SRC_ATOP tints only the pixels the circle drawable paints, so its transparent
            // corners stay clear.
            image.setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);

            return pItem;
        }

        // Actions when the option has been unchosen
        protected View deselectButton(View pItem) {
            ImageView image = (ImageView) pItem.findViewById(R.id.image_bm_suggestion);
            // Clearing the drawable leaves the indicator empty, which is the unchosen look.
            image.setImageDrawable(null);

            return pItem;
        }

        // Item layout
        protected int getButtonLayout() {
            // Each option is inflated from this layout. getTextView names the TextView inside it
            // that receives getOptionText.
            return R.layout.segment_bm_suggestion_options;
        }

        // Textview in the layout
        protected int getTextView() {
            return R.id.text_bm_suggestion;
        }
    }

}
