/*
 * An editable single-answer form field with a label, read-only icon, instructions, an answer text
 * box and an error line. It is built either from separate values or from a GuestItem. Setup
 * inflates the layout, wires the clicks, fills the view and attaches a text watcher, then picks
 * colors from the disabled and view-only flags. After the first text change, each edit checks the
 * regex, then a character, word or number limit, or else the compulsory rule. It then either
 * reports onAnswerChanged with the position and clears the error, or shows an error. setError also
 * records the result in guestItem.isValid.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.wellatia.main.databinding.ComponentFieldBinding;

public class CFieldShortAnswer extends CField {
    private ComponentFieldBinding binding;
    /**
     * isFirstLoad makes the watcher skip its first change, such as the setText at the end of
     * initView, so a prefilled answer is not validated or reported.
     */
    private boolean isFirstLoad = true, isViewOnly = false;

    public CFieldShortAnswer(Context context, String tag, Object answer, boolean isCompulsory, boolean isDisabled, int position, CFieldCallback callback, boolean isViewOnly) {
        super(context, tag, answer, isCompulsory, isDisabled, position, callback);
        // Set before init because initView and initColor both read it.
        this.isViewOnly = isViewOnly;
        init(context);
    }

    public CFieldShortAnswer(Context context, GuestItem guestItem, int position, CFieldCallback callback) {
        super(context, guestItem, position, callback);
        init(context);
    }

    /**
     * This constructor skips init, so binding stays null.
     */
    public CFieldShortAnswer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init(Context context) {
        binding = ComponentFieldBinding.inflate(LayoutInflater.from(context), this, true);
        setViewBinding(binding);

        binding.tvFieldAnswer.setOnClickListener(v -> onAnswerClicked());
        binding.clRoot.setOnClickListener(v -> onRootClicked());

        mContext = context;

        initView();
        initColor();
    }

    /**
     * The callback is told first; the keyboard is requested only while the answer box is
     * focusable, which initView ties to not being disabled.
     */
    public void onAnswerClicked() {
        mCallback.onAnswerClicked(position);

        if (binding.tvFieldAnswer.isFocusable()) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.tvFieldAnswer, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void onRootClicked() {
        // Focus is cleared and then requested again so a tap anywhere on the row moves focus into
        // the answer box before the keyboard is shown.
        binding.tvFieldAnswer.clearFocus();
        binding.tvFieldAnswer.requestFocus();
        onAnswerClicked();
    }

    private void initColor() {
        colorUtil.setForegroundColor(binding.clRoot);
        colorUtil.setErrorColor(binding.tvError);
        colorUtil.setNeutral500Color(binding.imgReadOnly);
        colorUtil.setNeutral300Color(binding.tvInstructions);

        binding.tvFieldAnswer.setHintTextColor(colorUtil.getNeutral300Color());

        if (isViewOnly) colorUtil.setNeutral500Color(binding.tvFieldName);
        else colorUtil.setNeutral300Color(binding.tvFieldName);

        // Disabled and not view-only gives neutral300 text and icon, view-only gives neutral400,
        // and otherwise neutral500.
        if (isDisabled && !isViewOnly) colorUtil.setNeutral300Color(binding.tvFieldAnswer, binding.imgReadOnly);
        else if (isViewOnly) colorUtil.setNeutral400Color(binding.tvFieldAnswer);
        else colorUtil.setNeutral500Color(binding.tvFieldAnswer);
    }

    public void setAnswerColor(int color) {
        binding.tvFieldAnswer.setTextColor(color);
    }

    private void initView() {
        String answerText = "";
        // A non-empty single answer wins; otherwise the first entry of answers is used, which must
        // then be non-null.
        if (guestItem.answer != null && !guestItem.answer.toString().isEmpty()) {
            answerText = guestItem.answer.toString();
        } else if (guestItem.answers.size() > 0) {
            answerText = guestItem.answers.get(0).answer;
        }

        binding.tvFieldName.setText(isCompulsory ? getCompulsorySpannable(fieldName) : fieldName);
        binding.imgReadOnly.setVisibility(isDisabled && !isViewOnly ? VISIBLE : GONE);

        if (instanceField.instructions != null) {
            binding.tvInstructions.setVisibility(!instanceField.instructions.isEmpty() ? VISIBLE : GONE);
            binding.tvInstructions.setText(instanceField.instructions);
        } else binding.tvInstructions.setVisibility(GONE);

        if (instanceField.placeholder != null) {
            binding.tvFieldAnswer.setHint(instanceField.placeholder);
        }

        // Disabled fields can't take focus, which also stops onAnswerClicked from raising the
        // keyboard.
        binding.tvFieldAnswer.setFocusable(!isDisabled);

        // Choice-style types get no watcher, so their text is never validated here.
        if (!guestItem.type.equalsIgnoreCase("mcq") && !guestItem.type.equalsIgnoreCase("dropdown") && !guestItem.type.equalsIgnoreCase("checkbox")) {
            binding.tvFieldAnswer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Example: limitType "word", the text cleared and the item compulsory gives
                    // "This field is required". A non-compulsory empty answer is reported and
                    // clears the error.
                    if (!isFirstLoad) {
                        if (isRegexValid(s.toString())) {
                            if (limitType.equals("character") || limitType.equals("word") || limitType.equals("number")) {
                                if (!s.toString().isEmpty()) {
                                    validateLimit(limitType, s, mCallback);
                                } else if (s.toString().isEmpty() && guestItem.compulsory) {
                                    setError("This field is required");
                                } else {
                                    mCallback.onAnswerChanged(position);
                                    setError("");
                                }
                            } else {
                                if (s.toString().isEmpty() && guestItem.compulsory) {
                                    setError("This field is required");
                                } else {
                                    mCallback.onAnswerChanged(position);
                                    setError("");
                                }
                            }
                        } else {
                            setError("Invalid format");
                        }
                    }

                    // Reset on every call, so only the very first change is skipped.
                    isFirstLoad = false;
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

            });
        }

        // Set after the watcher is attached so this first change is the one consumed by
        // isFirstLoad.
        binding.tvFieldAnswer.setText(answerText);

        // Only a visibility of 1 shows the field; any other value hides it.
        binding.getRoot().setVisibility((guestItem.visibility == 1) ? VISIBLE : GONE);
    }

    private boolean isRegexValid(String toCheck) {
        // An empty regex accepts anything. Otherwise matches needs the whole text to match, so
        // "[0-9]+" rejects "12a".
        if (guestItem.instanceField.regex.isEmpty()) return true;

        return toCheck.matches(guestItem.instanceField.regex);
    }

    private void validateLimit(String limitType, CharSequence s, CFieldCallback mCallback) {
        // count is the length, the word count or the parsed number, depending on limitType.
        int count = 0;
        if (s != null) {
            if (limitType.equals("character")) {
                count = s.toString().length();
            } else if (limitType.equals("number")) {
                // For "number", the parsed value itself is compared with the limits. Text that is
                // not an integer, such as "1.5", is reported as an invalid format.
                try {
                    count = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    setError("Invalid format");
                    return;
                }
            } else {
                // Every limitType other than character and number is counted as words; the caller
                // only passes "word" here.
                count = countWords(s.toString());
            }

            // a limit of 0 means that bound is not set
            if (limitMin == 0 || count >= limitMin) {
                // Example: word limits min 2 and max 5. "one two three" counts 3 and passes, while
                // six words give "Cannot have more than 5 words".
                if (limitMax == 0 || count <= limitMax) {
                    mCallback.onAnswerChanged(position);
                    setError("");
                } else {
                    if (limitType.equals("number")) {
                        setError("Number cannot exceed " + limitMax);
                    } else {
                        setError("Cannot have more than " + limitMax + " " + limitType + "s");
                    }
                }
            } else {
                if (limitType.equals("number")) {
                    setError("Number must be at least " + limitMin);
                } else {
                    setError("Requires at least " + limitMin + " " + limitType + "s");
                }
            }
        }
    }

    private int countWords(String s) {
        int wordCount = 0;

        // Trimming first stops leading or trailing spaces from adding empty words. "  a  b "
        // becomes "a  b", which splits into 2 words.
        s = s.trim();

        // Splitting an empty string would give one element, so an empty string returns 0 here.
        if (s.isEmpty()) {
            return 0;
        }

        String words[] = s.split("\\s+");
        wordCount = words.length;

        return wordCount;
    }

    public void setAnswerFocusable(boolean set) {
        binding.tvFieldAnswer.setFocusable(set);
    }

    public void setSingleLine(boolean set) {
        binding.tvFieldAnswer.setSingleLine(set);

        // Multi-line mode also turns off horizontal scrolling so long text wraps instead of
        // running off to the side.
        if (!set) binding.tvFieldAnswer.setHorizontallyScrolling(false);
    }

    public void setMaxLines(int lines) {
        binding.tvFieldAnswer.setMaxLines(lines);
    }

    public void setImeOptions(int options) {
        binding.tvFieldAnswer.setImeOptions(options);
    }

    public void setInputType(int type) {
        binding.tvFieldAnswer.setInputType(type);
    }

    @Override
    public String getAnswer() {
        // Reads the live text box, not the stored guestItem answer.
        return binding.tvFieldAnswer.getText().toString();
    }

    public void setAnswer(String str) {
        // After the first change has passed, this runs the watcher, so the new text is validated
        // and may be reported through the callback.
        binding.tvFieldAnswer.setText(str);
    }

    public void hideInstructions(){
        binding.tvInstructions.setVisibility(GONE);
    }

    @Override
    public void setError(String str) {
        // str must be non-null. The result is also written to guestItem.isValid, which the caller
        // can check before saving.
        if (str.equalsIgnoreCase("")) {
            binding.tvError.setVisibility(GONE);
            binding.tvError.setText("");
            binding.cDivider.setBackgroundColor(colorUtil.getBorderColor());
            guestItem.isValid = true;
        } else {
            binding.tvError.setVisibility(VISIBLE);
            binding.tvError.setText(str);
            binding.cDivider.setBackgroundColor(colorUtil.getErrorColor());
            guestItem.isValid = false;
        }
    }
}
