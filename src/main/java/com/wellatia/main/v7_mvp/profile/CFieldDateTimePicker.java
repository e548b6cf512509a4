/*
 * A form field that lets the user pick a date, a date with a time, or a time only, shows the pick
 * as text and keeps one answer for the surrounding form. The constructor decides date-time mode,
 * then init picks the light or dark pickers by theme, sets date mode from the item's type and runs
 * initListener, initView and initColor in that order. The picker listeners, onAnswerClicked and
 * onCancelClicked all write the shared answer field and report through mCallback, while getAnswer
 * reads it back. Date answers are built on a GMT calendar; time-only answers are kept as strings.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.wellatia.main.databinding.ComponentFieldDateTimeLightBinding;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class CFieldDateTimePicker extends CField {

    public FieldChoice choice;
    private DatePicker dpDate;
    private TimePicker tpTime;
    private String dateDisplay = "", timeDisplay = "";
    private Object answer;
    private DatePicker.OnDateChangedListener onDateChangedListener;
    private boolean isDate = false, isDateTime = false;
    private ComponentFieldDateTimeLightBinding binding;

    public CFieldDateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CFieldDateTimePicker(Context context, GuestItem guestItem, int position, CFieldCallback mCallback) {
        super(context, guestItem, position, mCallback);
        // Date-time mode needs exactly one choice whose title parses to 1; a title that is not a
        // number makes Integer.parseInt throw NumberFormatException here.
        isDateTime = (guestItem.choices.size() == 1 && Integer.parseInt(guestItem.choices.get(0).title) == 1);
        this.init(context);
    }

    private void init(Context mContext) {
        // The layout is attached to this view, and every later method reaches its widgets through
        // binding.
        binding = ComponentFieldDateTimeLightBinding.inflate(LayoutInflater.from(mContext), this, true);
        setViewBinding(binding);
        // Both picker pairs are in the layout; only the pair picked here is ever read or changed.
        if (colorUtil.isLightTheme()) {
            dpDate = binding.dpDateLight;
            tpTime = binding.tpTimeLight;
        } else {
            dpDate = binding.dpDateDark;
            tpTime = binding.tpTimeDark;
        }

        // isDate must be set before initListener, because it decides which listeners are
        // installed.
        isDate = guestItem.type.equalsIgnoreCase("date");

        // initListener has to run before initView, since initView hands onDateChangedListener to
        // dpDate.init; in the other order the picker would get a null listener.
        initListener();
        initView();
        initColor();
    }

    private void initColor() {
        colorUtil.setErrorColor(binding.imgCancel, binding.tvError);
        colorUtil.setForegroundColor(binding.root);
        colorUtil.setNeutral100Color(binding.imgMore);
        colorUtil.setNeutral300Color(binding.tvFieldName, binding.imgReadOnly, binding.tvInstructions);
        colorUtil.setBorderColor(binding.cDivider);
        binding.tvFieldAnswer.setHintTextColor(colorUtil.getNeutral300Color());
        binding.tvFieldAnswer.setTextColor(isDisabled ? colorUtil.getNeutral300Color() : colorUtil.getNeutral500Color());
    }

    private void initView() {
        binding.tvFieldName.setText(isCompulsory ? getCompulsorySpannable(fieldName) : fieldName);
        binding.imgReadOnly.setVisibility(isDisabled ? View.VISIBLE : View.GONE);
        binding.imgMore.setVisibility(isDisabled ? View.GONE : View.VISIBLE);
        binding.tvFieldAnswer.setHint(placeholder);
        binding.tvInstructions.setVisibility(instanceField.instructions.length() > 0 ? View.VISIBLE : View.GONE);
        binding.tvInstructions.setText(instanceField.instructions);
        binding.root.setClickable(!isDisabled);
        binding.getRoot().setVisibility(guestItem.visibility == 1 ? View.VISIBLE : View.GONE);

        // Only the first stored answer is used.
        if (answers != null && answers.size() > 0)
            answer = answers.get(0).answer;

        if (isDate) { //date only
            Calendar c = Calendar.getInstance();
            // The picker starts on today and gets its listener even when no answer is stored.
            dpDate.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), onDateChangedListener);
            if (answer != null && !answer.toString().matches("")) {
                Calendar calendar = Calendar.getInstance();
                // The stored answer is read as seconds and turned into milliseconds on a GMT
                // calendar, so the day does not shift with the device zone; for example 86400
                // becomes 86,400,000 ms, which is 02 January 1970.
                calendar.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
                calendar.setTimeInMillis(Long.parseLong(answer.toString()) * 1000);

                // With time, a value shows as, for example, "02 January 1970 12:00 AM".
                String dateFormat = isDateTime ? "dd MMMM yyyy h:mm a" : "dd MMMM yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));

                dpDate.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                binding.tvFieldAnswer.setText(sdf.format(calendar.getTime()));
                if (isDateTime) {
                    // setHour and setMinute exist only from API 23; older devices use the
                    // deprecated setCurrentHour and setCurrentMinute.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tpTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                        tpTime.setMinute(calendar.get(Calendar.MINUTE));
                    } else {
                        tpTime.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
                        tpTime.setCurrentMinute(calendar.get(Calendar.MINUTE));
                    }
                }
            } else {
                binding.tvFieldAnswer.setText("");
            }
        } else { //time only
            if (answer != null && !answer.toString().isEmpty()) {
                // The text is split on a colon or a space, so "3:05 PM" gives ["3", "05", "PM"]
                // and hour 3 becomes 15, while "12:30 PM" keeps hour 12.
                if (answer.toString().contains("AM") || answer.toString().contains("PM")) {
                    binding.tvFieldAnswer.setText(answer.toString());
                    String[] timeData = answer.toString().split("[: ]");
                    int hour = Integer.parseInt(timeData[0]);
                    int min = Integer.parseInt(timeData[1]);
                    if (timeData[2].equalsIgnoreCase("pm")) hour = hour != 12 ? hour + 12 : hour;
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tpTime.setHour(hour);
                        tpTime.setMinute(min);
                    } else {
                        tpTime.setCurrentHour(hour);
                        tpTime.setCurrentMinute(min);
                    }
                } else if (answer.toString().length() == 4) {
                    try {
                        int hour = Integer.parseInt(answer.toString().substring(0, 2));
                        int min = Integer.parseInt(answer.toString().substring(2, 4));

                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            tpTime.setHour(hour);
                            tpTime.setMinute(min);
                        } else {
                            tpTime.setCurrentHour(hour);
                            tpTime.setCurrentMinute(min);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                binding.tvFieldAnswer.setText("");
            }
        }
    }

    private void initListener() {
        if (isDate) {
            // Both listeners share one GMT calendar that starts at the current time, so a date
            // pick keeps the hour and minute from the last time pick, and the reverse.
            Calendar tempCal = Calendar.getInstance();
            tempCal.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
            onDateChangedListener = (view, year, monthOfYear, dayOfMonth) -> {
                // monthOfYear is zero-based and the month name follows the default locale, so
                // (2024, 0, 5) shows "5 January 2024".
                dateDisplay = dayOfMonth + " " +
                        new DateFormatSymbols().getMonths()[monthOfYear] + " " +
                        year;
                // timeDisplay stays empty until a time is picked, so the date is shown with a
                // trailing space.
                binding.tvFieldAnswer.setText(dateDisplay + " " + timeDisplay);

                tempCal.set(Calendar.YEAR, year);
                tempCal.set(Calendar.MONTH, monthOfYear);
                tempCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                tempCal.set(Calendar.SECOND, 0);
                tempCal.set(Calendar.MILLISECOND, 0);

                // The answer becomes a Long of epoch milliseconds.
                answer = tempCal.getTimeInMillis();
                mCallback.onAnswerChanged(position);
            };

            if (isDateTime)
                tpTime.setOnTimeChangedListener((view, hourOfDay, mins) -> {
                    // Converts to 12-hour form: hour 0 shows as 12 AM, 12 as 12 PM and 13 as 1 PM,
                    // and minute 5 is shown as "05".
                    timeDisplay = ((hourOfDay % 12 == 0 ? 12 : hourOfDay % 12) + ":" +
                            (mins >= 10 ? mins : "0" + mins) +
                            (hourOfDay > 11 ? " PM" : " AM"));
                    binding.tvFieldAnswer.setText(dateDisplay + " " + timeDisplay);

                    tempCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    tempCal.set(Calendar.MINUTE, mins);
                    tempCal.set(Calendar.SECOND, 0);
                    tempCal.set(Calendar.MILLISECOND, 0);

                    answer = tempCal.getTimeInMillis();
                    mCallback.onAnswerChanged(position);
                });
        } else { //time only
            tpTime.setOnTimeChangedListener((view, hourOfDay, minute) -> {
                binding.tvFieldAnswer.setText((hourOfDay % 12 == 0 ? 12 : hourOfDay % 12) + ":" +
                        (minute >= 10 ? minute : "0" + minute) +
                        (hourOfDay > 11 ? " PM" : " AM"));

                // The answer is a zero-padded 24-hour "HHmm" string, so 9:05 becomes "0905", which
                // initView's four-character branch reads back.
                String hourStr = String.valueOf(hourOfDay),
                        minStr = String.valueOf(minute);

                hourStr = hourStr.length() == 1 ? "0" + hourStr : hourStr;
                minStr = minStr.length() == 1 ? "0" + minStr : minStr;

                answer = hourStr + minStr;
                mCallback.onAnswerChanged(position);
            });
        }

        // The root is made clickable only on API 23 and above, which onAnswerClicked needs for
        // getHour and getMinute.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            binding.root.setOnClickListener(view -> {
                onAnswerClicked();
            });
        binding.imgCancel.setOnClickListener(view -> {
            onCancelClicked();
        });
    }

    /**
     * Opens or closes the pickers. When it opens with no answer yet, it fills one in from today's
     * GMT date and the time the picker shows.
     */
    public void onAnswerClicked() {
        if (isDate) {
            if (dpDate.getVisibility() == View.GONE) {
                tpTime.setVisibility(isDateTime ? View.VISIBLE : View.GONE);
                dpDate.setVisibility(View.VISIBLE);
                binding.imgCancel.setVisibility(View.VISIBLE);
                binding.imgMore.setVisibility(View.GONE);

                if (answer == null || answer.toString().isEmpty()) {
                    Calendar c = Calendar.getInstance();
                    c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
                    // The hour and minute come from the time picker, so they match what will be
                    // shown.
                    c.set(Calendar.HOUR_OF_DAY, tpTime.getHour());
                    c.set(Calendar.MINUTE, tpTime.getMinute());
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.MILLISECOND, 0);

                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    binding.tvFieldAnswer.setText(day + " " +
                            new DateFormatSymbols().getMonths()[month] + " " +
                            year + " " +
                            (tpTime.getHour() % 12 == 0 ? 12 : tpTime.getHour() % 12) + ":" +
                            (tpTime.getMinute() >= 10 ? tpTime.getMinute() : "0" + tpTime.getMinute()) +
                            (tpTime.getHour() <= 11 ? " AM" : " PM"));

                    // Moves the date picker to the date just filled in, so the picker agrees with
                    // the text.
                    dpDate.updateDate(year, month, day);
                    answer = c.getTimeInMillis();
                    mCallback.onAnswerChanged(position);
                }
            } else {
                dpDate.setVisibility(View.GONE);
                tpTime.setVisibility(View.GONE);
                binding.imgCancel.setVisibility(View.GONE);
                binding.imgMore.setVisibility(View.VISIBLE);
            }
        } else {
            if (tpTime.getVisibility() == View.GONE) {
                tpTime.setVisibility(View.VISIBLE);
                binding.imgCancel.setVisibility(View.VISIBLE);
                binding.imgMore.setVisibility(View.GONE);

                if (answer == null || answer.toString().isEmpty()) {
                    // For example, picker time 14:07 shows as "2:07 PM".
                    binding.tvFieldAnswer.setText((tpTime.getHour() > 12 ? tpTime.getHour() - 12 : tpTime.getHour()) + ":" +
                            (tpTime.getMinute() >= 10 ? tpTime.getMinute() : "0" + tpTime.getMinute()) +
                            (tpTime.getHour() <= 11 ? " AM" : " PM"));

                    // The answer is the displayed text, such as "2:07 PM", which is the AM/PM form
                    // that initView parses.
                    answer = binding.tvFieldAnswer.getText();
                    mCallback.onAnswerChanged(position);
                }
            } else {
                tpTime.setVisibility(View.GONE);
                binding.imgCancel.setVisibility(View.GONE);
                binding.imgMore.setVisibility(View.VISIBLE);
            }
        }
        // Clears the error whether the pickers were just opened or closed.
        if (mCallback != null) mCallback.scrollView(position);
        setError("");
    }

    /**
     * Clears the text and the answer and hides both pickers. A required field clears its stored
     * answers and shows an error without calling the callback; an optional field reports through
     * onAnswerChanged(position, true).
     */
    public void onCancelClicked() {
        binding.tvFieldAnswer.setText("");
        binding.imgCancel.setVisibility(View.GONE);
        binding.imgMore.setVisibility(View.VISIBLE);
        answer = "";

        if (guestItem.compulsory) {
            guestItem.answers.clear();
            setError("This field is required");
        } else mCallback.onAnswerChanged(position, true);

        dpDate.setVisibility(View.GONE);
        tpTime.setVisibility(View.GONE);
    }

    @Override
    public String getAnswer() {
        // Gives an empty string when no answer was ever set; a Long answer comes back as decimal
        // digits.
        return answer == null ? "" : answer.toString();
    }

    @Override
    public void updateVisibility() {
        binding.getRoot().setVisibility(guestItem.visibility == 1 ? View.VISIBLE : View.GONE);
    }

    public void setAttendeeView() {
        binding.imgMore.setVisibility(View.GONE);
        binding.tvInstructions.setVisibility(View.GONE);
        binding.tvFieldAnswer.setFocusable(false);
    }

    /**
     * An empty message hides the error, restores the border color and marks the item valid; any
     * other text is shown and marks the item invalid.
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
