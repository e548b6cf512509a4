/*
 * Renders one non-input row of a profile form, chosen by the item's type, compared
 * case-insensitively. "h1" and "h2" put the field name into one of two header text views. "p"
 * loads translated text into a web view whose links are sent to other screens, and any other type
 * leaves the row empty. Construction inflates the binding, then fills the content, then applies
 * theme colors. The link and download handlers start activities through the stored Activity, so it
 * must be set before a paragraph link is tapped.
 */
package com.wellatia.main.v7_mvp.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ComponentFieldHeaderBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.FullWebView;

import java.util.Objects;

public class CFieldHeader extends CField {
    private Activity activity;
    /**
     * Created in init; the single-argument constructor never calls init, so this stays null for
     * that path.
     */
    private ComponentFieldHeaderBinding binding;

    public CFieldHeader(Context context, GuestItem guestItem, Activity activity) {
        super(context, guestItem);
        this.activity = activity;
        init(context);
    }

    public CFieldHeader(Context context) {
        super(context);
    }

    public CFieldHeader(Context context, String str, String str2, int position) {
        super(context);
        mContext = context;
        colorUtil = Injection.provideColorUtil();
        this.position = position;
        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this view as its child, and the binding is then handed to the
        // base class.
        binding = ComponentFieldHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        setViewBinding(binding);
        mContext = context;
        initView();
        initColor();
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setForegroundColor(binding.clRoot);

        colorUtil.setNeutral500Color(binding.tvHeader1, binding.tvHeader2);
    }

    private void initView() {
        // guestItem and instanceField are read from the base class, so they must be filled before
        // init runs.
        if (guestItem.type.equalsIgnoreCase("h1")) {
            binding.tvHeader1.setText(instanceField.fieldname);
        } else if (guestItem.type.equalsIgnoreCase("h2")) {
            binding.tvHeader2.setText(instanceField.fieldname);
        } else if (guestItem.type.equalsIgnoreCase("p")) {
            binding.tvParagraph.getSettings().setJavaScriptEnabled(true);

            // If translation throws, the trace is printed and the paragraph keeps no text, but the
            // link handlers below are still installed.
            try {
                binding.tvParagraph.setText(GeneralUtil.getTranslationForWebView(instanceField.fieldname));
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            binding.tvParagraph.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                    if (str.startsWith("http")) {
                        Intent intent = new Intent(activity, FullWebView.class);
                        intent.putExtra("url", str);
                        activity.startActivity(intent);
                        return true;
                    }

                    if (str.startsWith("mailto")) {
                        activity.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(str)));
                        return true;
                    }

                    if (str.startsWith("tel")) {
                        activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(str)));
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                    String str = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Uri url = webResourceRequest.getUrl();
                        // The scheme test and the FullWebView extra use the URL string as given.
                        // The mailto and tel intents get the Uri itself.
                        str = url.toString();

                        if (Objects.requireNonNull(str).startsWith("http")) {
                            Intent intent = new Intent(activity, FullWebView.class);
                            intent.putExtra("url", str);
                            activity.startActivity(intent);
                            return true;
                        } else if (str.startsWith("mailto")) {
                            activity.startActivity(new Intent("android.intent.action.SENDTO", url));
                            return true;
                        } else if (str.startsWith("tel")) {
                            activity.startActivity(new Intent("android.intent.action.DIAL", url));
                            return true;
                        }
                    }
                    return false;
                }
            });

            // A link the web view would download is instead passed to any app that handles
            // ACTION_VIEW for that URL.
            binding.tvParagraph.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            });
        }
    }
}
