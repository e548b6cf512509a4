/*
 * Acknowledgement field: a checkbox under a label shown in a web view, with optional instructions
 * and a Required tag. The base constructor takes its data from a GuestItem. init then inflates the
 * layout, sets up the text, link handling and checkbox tint, and applies the theme colors. Links
 * tapped in the label open in FullWebView, the mail app or the dialer, and downloads go to an
 * ACTION_VIEW intent, all through the given Activity. The answer is "1" when checked and "0"
 * otherwise; when the field is enabled, each check change is reported to the callback with its
 * position.
 */
package com.wellatia.main.v7_mvp.profile;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.CompoundButtonCompat;

import com.wellatia.main.databinding.ComponentFieldAcknowledgementBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.view.FullWebView;

import java.util.Objects;

public class CFieldAcknowledgement extends CField {

    private ComponentFieldAcknowledgementBinding binding;
    private Activity activity;

    public CFieldAcknowledgement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CFieldAcknowledgement(Context context, GuestItem guestItem, int position, Activity act, CFieldCallback callback) {
        super(context, guestItem, position, callback);
        activity = act;
        init(context);
    }

    private void init(Context context) {
        binding = ComponentFieldAcknowledgementBinding.inflate(LayoutInflater.from(context), this, true);
        // Registering the binding lets the base updateVisibility reach the root.
        setViewBinding(binding);

        mContext = context;
        initView();
        initColor();

        // A tap anywhere on the row flips the checkbox, which then fires its change listener;
        // disabled rows ignore the tap.
        binding.root.setOnClickListener(v -> {
            if (!isDisabled) {
                binding.chkAcknowledge.setChecked(!binding.chkAcknowledge.isChecked());
            }
        });
    }

    /**
     * Also called by setError to undo the error colors.
     */
    private void initColor() {
        colorUtil.setForegroundColor(binding.root);

        colorUtil.setNeutral300Color(binding.tvInstructions, binding.tvRequired);

        colorUtil.setBorderColor(binding.cDivider);
    }

    private void initView() {

        binding.tvRequired.setText("Required");
        binding.tvRequired.setVisibility(isCompulsory ? VISIBLE : GONE);

        binding.tvFieldName.getSettings().setJavaScriptEnabled(true);
        // Anything thrown while translating or setting the label is printed, and the label is left
        // without its text.
        try {

            String source = GeneralUtil.getTranslationForWebView(fieldName);

            if (isCompulsory) {
                Spannable compulsorySpannable = getCompulsorySpannable(source);
                // toString keeps only the characters, so the label gets a plain " *" without the
                // star color or the typeface span.
                source = compulsorySpannable.toString();
            }

            binding.tvFieldName.setText(source);

        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.tvFieldName.setWebViewClient(new WebViewClient() {

            // Older WebView callback; the "http" prefix also matches "https". A URL that matches
            // no prefix returns false, so the web view loads it itself.
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    Intent intent = new Intent(activity, FullWebView.class);
                    intent.putExtra("url", url);
                    activity.startActivity(intent);
                    return true;
                } else if (url.startsWith("mailto")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    activity.startActivity(intent);
                    return true;
                } else if (url.startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    activity.startActivity(intent);
                    return true;
                }
                return false;
            }

            // Called on API level N and later in place of the string version, with the same prefix
            // rules.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                String parsedURL = null;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    final Uri uri = request.getUrl();

                    // The URL string as given is used for matching and for the FullWebView extra.
                    // The mail and dial intents get the Uri itself.
                    parsedURL = uri.toString();

                    if (Objects.requireNonNull(parsedURL).startsWith("http")) {
                        Intent intent = new Intent(activity, FullWebView.class);
                        intent.putExtra("url", parsedURL);
                        activity.startActivity(intent);
                        return true;
                    } else if (parsedURL.startsWith("mailto")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        activity.startActivity(intent);
                        return true;
                    } else if (parsedURL.startsWith("tel")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        activity.startActivity(intent);
                        return true;
                    }
                }

                return false;
            }
        });


        // Downloads started from the label go to whatever app handles ACTION_VIEW for the URL.
        binding.tvFieldName.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            activity.startActivity(i);
        });

        // instructions must not be null here; an empty string hides the text view.
        if (instanceField.instructions.length() > 0) {
            binding.tvInstructions.setVisibility(VISIBLE);
        } else {
            binding.tvInstructions.setVisibility(GONE);
        }

        binding.tvInstructions.setText(instanceField.instructions);

        // When disabled, both states get the same neutral tint and no change listener is attached,
        // so the box looks inactive and reports nothing.
        if (isDisabled) {
            // The empty state set matches any state, so it must come after the checked entry or
            // checked boxes would never get their own color.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked}, // checked
                    new int[]{}  // unchecked
            };

            int[] colors = new int[]{
                    colorUtil.getNeutral100Color(),
                    colorUtil.getNeutral100Color()
            };

            ColorStateList myColorStateList = new ColorStateList(states, colors);
            CompoundButtonCompat.setButtonTintList(binding.chkAcknowledge, myColorStateList);
        } else {
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked}, // checked
                    new int[]{}  // unchecked
            };

            int[] colors = new int[]{
                    colorUtil.getBrandBgColor(),
                    colorUtil.getBorderColor()
            };

            ColorStateList myColorStateList = new ColorStateList(states, colors);
            CompoundButtonCompat.setButtonTintList(binding.chkAcknowledge, myColorStateList);

            binding.chkAcknowledge.setOnCheckedChangeListener((compoundButton, b) -> {
                // Checking marks the item valid; unchecking leaves isValid as it is, but both
                // changes notify the callback.
                if (b) guestItem.isValid = b;
                mCallback.onAnswerChanged(position);
            });
        }
    }

    @Override
    public String getAnswer() {
        return binding.chkAcknowledge.isChecked() ? "1" : "0";
    }

    public void setAnswer(String value) {
        // Any value other than "1", in any letter case, unchecks the box. When the field is
        // enabled, a resulting change fires the listener and the callback.
        binding.chkAcknowledge.setChecked(value.equalsIgnoreCase("1"));
    }

    @Override
    public void setError(String errorText) {
        // An empty text restores the normal colors. Anything else turns the divider and the
        // Required label to the error color; the text itself is not shown. A null text throws.
        if (errorText.equalsIgnoreCase("")) {
            initColor();
        } else {
            binding.cDivider.setBackgroundColor(colorUtil.getErrorColor());
            binding.tvRequired.setTextColor(colorUtil.getErrorColor());
        }
    }
}
