/*
 * A spinner field that shows a stored answer and, once setDropdownOptions is called, lists
 * countries by name in the app's chosen language. Each constructor stores its values, then init
 * inflates the layout, makes a click on the root open the spinner, and runs initView and
 * initColor. For a "country" item the answer is a country code held in fieldAnswer, and it is
 * matched against the country list to show a name; for other types the answer is the shown text.
 * isFirstTimeLoad keeps the first selection the spinner reports from calling the answer-changed
 * callback.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.databinding.ComponentFieldDropdownBinding;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.shared.util.LocalStorageUtil;

import java.util.List;
import java.util.Locale;

public class CFieldDropdown extends CField {
    private ComponentFieldDropdownBinding binding;
    private List<CountryItem> countryItems;
    private boolean isViewOnly = false, isFirstTimeLoad = true;

    public CFieldDropdown(Context mContext) {
        super(mContext);
    }

    public CFieldDropdown(Context mContext, GuestItem guestItem,
                          int position, boolean isViewOnly, CFieldCallback mCallback) {
        super(mContext, guestItem, position, mCallback);
        this.isViewOnly = isViewOnly;

        init(mContext);
    }

    public CFieldDropdown(Context mContext, String fieldName, Object answer,
                          boolean isCompulsory, boolean isDisabled, int position,
                          CFieldCallback mCallback, boolean isViewOnly) {
        super(mContext, fieldName, answer, isCompulsory, isDisabled, position, mCallback);
        this.isViewOnly = isViewOnly;

        init(mContext);
    }

    /**
     * countryItems is set only here, and initView loops over it for a "country" item, so such an
     * item needs this constructor.
     */
    public CFieldDropdown(Context mContext, List<CountryItem> countryItems,
                          GuestItem guestItem, int position, boolean isViewOnly,
                          CFieldCallback mCallback) {
        super(mContext, guestItem, position, mCallback);
        this.countryItems = countryItems;
        this.isViewOnly = isViewOnly;

        init(mContext);
    }

    private void init(Context mContext) {
        binding = ComponentFieldDropdownBinding.inflate(LayoutInflater.from(mContext), this, true);
        setViewBinding(binding);
        binding.root.setOnClickListener(v -> onRootClicked());
        // Kept for the adapter built in setDropdownOptions.
        this.mContext = mContext;

        initView();
        initColor();
    }

    /**
     * Opens the list only when the field is enabled and setAnswerClickable has left the spinner
     * clickable.
     */
    public void onRootClicked() {
        if (!isDisabled && binding.spinner.isClickable())
            binding.spinner.performClick();
    }

    private void initColor() {
        colorUtil.setForegroundColor(binding.root);
        colorUtil.setBorderColor(binding.cDivider);
        colorUtil.setNeutral300Color(binding.imgReadOnly, binding.tvInstructions, binding.tvFieldName);
        colorUtil.setNeutral500Color(binding.tvAnswer);
        colorUtil.setErrorColor(binding.tvError);

        binding.tvAnswer.setHintTextColor(colorUtil.getNeutral300Color());
    }

    private void initView() {
        binding.tvFieldName.setText(isCompulsory ? getCompulsorySpannable(fieldName) : fieldName);
        binding.imgReadOnly.setVisibility(isDisabled && !isViewOnly ? View.VISIBLE : View.GONE);
        binding.spinner.setEnabled(!isDisabled);
        binding.tvInstructions.setVisibility(instanceField.instructions.length() > 0 ? View.VISIBLE : View.GONE);
        binding.tvInstructions.setText(instanceField.instructions);
        binding.tvAnswer.setHint(instanceField.placeholder);

        // The first answer is compared with each code, ignoring case; with no match the text stays
        // empty and the hint shows.
        if (guestItem.type.equalsIgnoreCase("country"))
            for (CountryItem item : countryItems) {
                if (item.code.equalsIgnoreCase(guestItem.answers.size() > 0 ? guestItem.answers.get(0).answer : "")) {
                    binding.tvAnswer.setText(item.name);
                    break;
                }
            }
        else binding.tvAnswer.setText(guestItem.answers.size() > 0 ? guestItem.answers.get(0).answer : "");

        binding.getRoot().setVisibility(guestItem.visibility == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Adapter rows are added in the same order as guestItems.countries, so a spinner position is
     * also an index into that list in onItemSelected.
     */
    public void setDropdownOptions(GuestItems guestItems) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        for (int i = 0; i < guestItems.countries.size(); i++) {
            CountryItem item = guestItems.countries.get(i);
            String countryName = item.name;
            final Locale locale = new Locale("", item.code);

            // Looks up the current language row by language id and the stored instance id. When a
            // row is found, the country name comes from the locale in that language, with zh-Hans
            // and zh-Hant mapped to zh-CN and zh-TW; with no row, the item's own name is kept.
            CDLanguage lan = Dao.daoSession.getCDLanguageDao().queryBuilder()
                    .where(CDLanguageDao.Properties.Id.eq(Constant.languageid))
                    .where(CDLanguageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                    .limit(1).unique();

            if (lan != null) {
                Locale locCN = Locale.forLanguageTag("zh-CN");
                Locale locTW = Locale.forLanguageTag("zh-TW");
                Locale loc = Locale.forLanguageTag(lan.getLangcode());
                if (lan.getLangcode().matches("zh-Hans")) {
                    countryName = locale.getDisplayCountry(locCN);
                } else if (lan.getLangcode().matches("zh-Hant")) {
                    countryName = locale.getDisplayCountry(locTW);
                } else
                    countryName = locale.getDisplayCountry(loc);
            }

            // Names equal to "NIL" or "NA", ignoring case, show as an empty row.
            countryName = countryName.equalsIgnoreCase("NIL") ? "" : countryName;
            countryName = countryName.equalsIgnoreCase("NA") ? "" : countryName;
            adapter.add(countryName);

            if (answers != null && answers.size() > 0)
                if (answers.get(0).answer.equalsIgnoreCase(item.code)) {
                    int index = i;
                    // Posting delays the selection until after setAdapter below has run.
                    binding.spinner.post(() -> binding.spinner.setSelection(index));
                }
        }
        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CountryItem selectedItem = guestItems.countries.get(position);

                // A "nil" code means nothing is picked. It clears the answer, and a required field
                // is marked invalid with an error.
                if (selectedItem.code.equalsIgnoreCase("nil")) {
                    binding.tvAnswer.setText("");
                    fieldAnswer = "";

                    if (guestItem.compulsory) {
                        guestItem.isValid = false;
                        setError("Field is required");
                    }
                } else {
                    binding.tvAnswer.setText(selectedItem.name);
                    fieldAnswer = selectedItem.code;
                    setError("");
                }

                // Skipped on the first selection, so only later picks are reported.
                if (!isFirstTimeLoad) {
                    mCallback.onAnswerChanged(CFieldDropdown.this.position);
                    // After reporting, the error is cleared unless the field is required and "nil"
                    // was picked, so that error stays.
                    if (!selectedItem.code.equalsIgnoreCase("nil") || !guestItem.compulsory)
                        setError("");
                }

                // The first child of the spinner is the selected-item view, and it is colored
                // again on each selection.
                if (isViewOnly)
                    ((TextView) parent.getChildAt(0)).setTextColor(colorUtil.getNeutral400Color());
                else
                    ((TextView) parent.getChildAt(0)).setTextColor(isDisabled ?
                            colorUtil.getNeutral300Color() : colorUtil.getNeutral500Color());
                isFirstTimeLoad = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                fieldAnswer = "";
            }
        });
    }

    @Override
    public String getAnswer() {
        // A "country" item reports its code; other types report the shown text.
        return guestItem.type.equalsIgnoreCase("country") ? fieldAnswer.toString() : binding.tvAnswer.getText().toString();
    }

    public void setAnswerClickable(boolean isClickable) {
        binding.spinner.setClickable(isClickable);
    }

    /**
     * An empty message hides the error, restores the border color and marks the item valid; any
     * other text shows the error and marks the item invalid.
     */
    @Override
    public void setError(String error) {
        if (error.equalsIgnoreCase("")) {
            binding.tvError.setVisibility(View.GONE);
            binding.tvError.setText("");
            binding.cDivider.setBackgroundColor(colorUtil.getBorderColor());
            guestItem.isValid = true;
        } else {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(error);
            binding.cDivider.setBackgroundColor(colorUtil.getErrorColor());
            guestItem.isValid = false;
        }
    }
}
