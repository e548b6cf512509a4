package com.wellatia.main.shared.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityWebviewBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ResourceUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.net.URISyntaxException;

/**
 * Shows a web page in a full-size {@link WebView}.
 *
 *
 * ARGUMENTS EXPECTED ->
 * 1. url, simple String
 * 2. title, optional String that may represent its title
 * 3. moduleId, used for the empty state
 */
public class FullWebViewFragment extends CBaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; onResume, onPause and onDestroyView check
     * it for null before use.
     */
    public WebView webView = null;
    String url;
    /**
     * Holds the title argument; while it is empty, the loaded page's own title is shown instead
     * (see onReceivedTitle).
     */
    String title = "";
    private ActivityWebviewBinding binding;
    private Context mContext;

    //moduleId for EmptyState
    public static FullWebViewFragment newInstance(String url, String title,long moduleId) {
        FullWebViewFragment fragment = new FullWebViewFragment();
        Bundle b = new Bundle();
        b.putString("url", url);
        b.putString("title", title);
        b.putLong("moduleId", moduleId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        binding = ActivityWebviewBinding.inflate(inflater, container, false);
        // initColor and initListener both reach into binding, so they must run after it is
        // inflated.
        initColor();
        initListener();

        url = getArguments().getString("url");
        title = getArguments().getString("title");
        // Missing arguments become empty strings, so the checks and string calls below never see
        // null.
        if (url == null) {
            url = "";
        }
        if (title == null) {
            title = "";
        }
        // Bundle.getLong returns 0 when no moduleId was stored.
        long moduleId = getArguments().getLong("moduleId");
        binding.llEmptyState.initEmptyState("ipad_module_weblink", moduleId);
        webView = binding.webview;

        GeneralUtil.setActionBarTitle(getActivity(), title);

        // An empty URL shows the empty state, hides the WebView and the refresh button, and never
        // calls setWebView, so the WebView is left unconfigured.
        if (url == null || "".equals(url)) {

            binding.webview.setVisibility(View.GONE);
            binding.llEmptyState.setVisibility(View.VISIBLE);
            binding.btnRefresh.setVisibility(View.GONE);

        } else {
            if (!url.startsWith("http://") && !url.startsWith("file:///") && !url.startsWith("https://"))
                url = "http://" + url;

            binding.btnRefresh.setVisibility(View.VISIBLE);
            setWebView(url);
        }

        return binding.getRoot();
    }

    @Override
    public String setTitle() {
        return title;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView(String url) {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on so script-driven pages work; wide viewport with
        // overview mode fits wide pages to the screen, and pinch zoom works without the on-screen
        // zoom buttons.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when no title argument was given and only while the
                // fragment is attached; the cast expects the host activity to be a
                // CBaseFragmentActivity.
                if (FullWebViewFragment.this.title.isEmpty() && getActivity() != null) {
                    getActivity().setTitle(view.getTitle());
                    ((CBaseFragmentActivity) getActivity()).showTitle();
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() { //setWebViewClient 的作用就是做些通知或劫持，比如处理各种通知请求事件等....

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (url == null || url.isEmpty()) {

                    getActivity().finish();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
                if (ResourceUtil.isLollipopAndAbove()) {

                    Uri uri = request.getUrl();
                    // A URL containing "rtsp" or ".m3u8" anywhere, not only as scheme or
                    // extension, is sent to an external player instead of the WebView.
                    if (uri.toString().contains("rtsp") || uri.toString().contains(".m3u8")) {
                        Intent Viewer = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(Viewer);
                        } catch (ActivityNotFoundException e) {
                            // No app can play this stream; the link is ignored.
                        }
                    } else if (uri.toString().startsWith("intent://")) {
                        Intent intent = null;
                        try {
                            // A syntax error leaves intent null, so the method falls through to
                            // return true and the link is not loaded.
                            intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                        } catch (URISyntaxException ex) {
                            ex.printStackTrace();
                        }
                        if (intent != null) {
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (fallbackUrl != null && isWebUrl(fallbackUrl)) {
                                webView.loadUrl(fallbackUrl);
                                return true;
                            }
                            return false;
                        }
                    } else {
                        // Other links load into the same view and true is returned, keeping
                        // navigation inside the fragment.
                        view.loadUrl(uri.toString());
                    }
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This older overload loads the URL in the view, also starts an external viewer
                // for stream links, and then returns whatever the base WebViewClient returns.
                view.loadUrl(url);
                if (url.contains("rtsp") || url.contains(".m3u8")) {
                    Intent Viewer = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(Viewer);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        // Downloads are not saved here; the download URL is handed to whichever app handles
        // ACTION_VIEW for it.
        webView.setDownloadListener((url2, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url2));
            startActivity(i);
        });

        webView.loadUrl(url);
    }

    private static boolean isWebUrl(String value) {
        // True only for http or https, compared case-insensitively; a string without a scheme
        // yields a null scheme and so false.
        String scheme = Uri.parse(value).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // destroy releases the WebView's resources, and nulling the field makes the lifecycle
            // null checks skip it; binding is dropped because its views belong to the destroyed
            // hierarchy.
            webView.destroy();
            webView = null;
        }
        binding = null;
        super.onDestroyView();
    }

    private void initListener() {
        binding.btnBack.setOnClickListener(view -> setBtnBack());
        binding.btnForward.setOnClickListener(view -> setBtnForward());
        binding.btnRefresh.setOnClickListener(view -> webView.reload());
    }

    public void setBtnBack() {
        // Does nothing when there is no page to go back to; setBtnForward works the same way for
        // forward history.
        if (webView.canGoBack())
            webView.goBack();
    }

    public void setBtnForward() {
        if (webView.canGoForward())
            webView.goForward();
    }

    /**
     * Applies the brand colours to the background and the refresh button.
     */
    public void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.llWebView);
        colorUtil.setForegroundColor(binding.btnRefresh);
    }
}
