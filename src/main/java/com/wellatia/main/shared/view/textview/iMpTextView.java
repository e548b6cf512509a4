package com.wellatia.main.shared.view.textview;

/**
 * In MpTextView the flag setters only record the flag. Translation affects later setText calls,
 * and event color affects the next initAttributes call. setForegroundColor leaves the flags
 * untouched.
 */
public interface iMpTextView {

    /**
     * Initialises the text size and color.
     */
    void initAttributes();

    /**
     * Loads the regular or bold typeface.
     */
    void initTypeface();

    /**
     * A flag to determine if the text will be translated.
     * @param b a flag to determine if the text shall be translated
     */
    void enableTranslation(boolean b);

    /**
     * Determine whether the event color should be used.
     * @param b a flag to determine if the event color shall be used
     */
    void useEventColor(boolean b);

    /**
     * Set the color of the text.
     * @param color the int representation of the color of the text
     */
    void setForegroundColor(int color);

    /**
     * Set the color of the text.
     * @param color the String representation of the color of the text
     */
    void setForegroundColor(String color);

    /**
     * Set the typeface of the text.
     * @param fontName the asset path of the font
     */
    void setTypeface(String fontName);

    /**
     * Set the typeface of the text.
     * @param isBold determine if Bold text is used
     */
    void setTypeface(boolean isBold);

    /**
     * Determines if the text shall be translated.
     * @return a flag determining if translation is enabled
     */
    boolean isEnabledTranslation();

    /**
     * Determines if the event color is used.
     * @return a flag determining if event color is used
     */
    boolean isUseEventColor();
}
