/*
 * Renders a list of CDContent records in a RecyclerView, one row per record, choosing the row
 * layout from the record's type string. getItemViewType maps that string to a view-type number,
 * onCreateViewHolder inflates the matching view binding into a holder, and onBindViewHolder
 * switches on the same string to call one handle method that fills the holder. Holders cover text,
 * e-mail and web links, web frames, images, embedded web videos, ExoPlayer video and audio, PDF
 * page galleries, bookmark triggers and event cards; unrecognised types get a hidden empty holder.
 * The adapter registers itself on the default EventBus when constructed and stays registered until
 * unsubscribeListener is called. It also serves as its own callback for the page selector dialog,
 * the PDF gallery adapter and the fullscreen video dialog, sharing screen metrics, resume
 * positions and the last clicked PDF controls across those flows.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentContentAudioBinding;
import com.wellatia.main.databinding.SegmentContentEmailBinding;
import com.wellatia.main.databinding.SegmentContentHtmltextBinding;
import com.wellatia.main.databinding.SegmentContentImageBinding;
import com.wellatia.main.databinding.SegmentContentPersonnelBinding;
import com.wellatia.main.databinding.SegmentContentPlaintextBinding;
import com.wellatia.main.databinding.SegmentContentRoomBinding;
import com.wellatia.main.databinding.SegmentContentSocialVideoBinding;
import com.wellatia.main.databinding.SegmentContentTrackerBinding;
import com.wellatia.main.databinding.SegmentContentUrlBinding;
import com.wellatia.main.databinding.SegmentContentVideoBinding;
import com.wellatia.main.databinding.SegmentEventDetailsBinding;
import com.wellatia.main.databinding.SegmentInappBinding;
import com.wellatia.main.databinding.SegmentPdfviewGalleryBinding;
import com.wellatia.main.databinding.SegmentWebframeBinding;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDPersonnelDao;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.DocumentPageSelectorDialog;
import com.wellatia.main.shared.dialog.StoragePermissionDialog;
import com.wellatia.main.shared.dialog.VideoFullscreenDialog;
import com.wellatia.main.shared.dialog.YoutubeFullscreenDialog;
import com.wellatia.main.shared.event.OnFullScreenReturnEvent;
import com.wellatia.main.shared.model.MpInAppLink;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.PdfViewUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.DebouncedOnClickListener;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.agenda.annotation.AddAnnotationActivity;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListActivity;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailActivity;
import com.wellatia.main.webservice.DownloadUtil;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter implements the three listener interfaces itself; each constructor stores this in
 * mCallback, onLoadFailedCallback and onExitCallback, so the page selector dialog, the
 * PdfGalleryAdapter and VideoFullscreenDialog all call back into this same instance.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> implements DocumentPageSelectorDialog.OnGridItemClickedListener, PdfGalleryAdapter.onLoadListener, VideoFullscreenDialog.onExitFullscreenClickedListener {

    /**
     * Log tag; onFailedLoad is the one place it is used.
     */
    final String TAG = "ContentAdapter";

    /**
     * Saved page index per PDF gallery, keyed by adapter position plus one, which is also the id
     * given to that gallery's pager. handlePdfAsImageGallery reads it when binding, and
     * SparseIntArray.get returns 0 for a missing key, so a gallery with no saved entry opens on
     * its first page.
     */
    private SparseIntArray pdfPageArr;

    /**
     * Host activity used to start every intent and to create dialogs; the YouTube fullscreen path
     * casts it to AppCompatActivity, so that path needs an AppCompatActivity host.
     */
    private final Activity activity;
    /**
     * Backing list, replaced by refresh. It may be null, in which case getItemCount reports 0;
     * every other access indexes it directly.
     */
    private List<CDContent> itemList;
    /**
     * Screen width minus a 10 dp margin on each side, in pixels; e.g. a 1080 px wide screen at
     * density 2.0 gives 1080 - 2 * 20 = 1040.
     */
    private int width;
    /**
     * 10 dp converted to pixels with the display metrics read in the constructor.
     */
    private int margin10;
    /**
     * Layout params built from width and height in the constructor; handlePdfAsImageGallery
     * overwrites this field with full-screen params on each PDF bind.
     */
    private LinearLayout.LayoutParams lp;

    /**
     * Half of 85 percent of the screen height, in pixels, computed once in the constructor.
     */
    private int height;

    /**
     * Raw display size in pixels; handlePdfAsImageGallery gives the gallery this size and
     * onLoadSuccess uses it to resize the gallery once a page bitmap has loaded.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Page selector callback handed to DocumentPageSelectorDialog; it points at this adapter, so a
     * chosen page arrives in onPageClicked.
     */
    private DocumentPageSelectorDialog.OnGridItemClickedListener mCallback;
    /**
     * Load callback handed to each PdfGalleryAdapter; it points at this adapter, so results arrive
     * in onFailedLoad and onLoadSuccess.
     */
    private PdfGalleryAdapter.onLoadListener onLoadFailedCallback;
    /**
     * Read from the boolean setting at construction; share buttons in the web frame and PDF rows
     * decide per record from getCanshare instead.
     */
    private boolean isEnabledSocialMediaSharing = false;
    /**
     * Display metrics filled once in the constructor and used for the dp conversion and the screen
     * size fields.
     */
    private DisplayMetrics displaymetrics;
    /**
     * Instance id read once when the adapter is created; every DAO lookup here filters on it, and
     * it is part of the stored YouTube resume key.
     */
    private final String instanceId = LocalStorageUtil.getStringVariable("instanceid");

    /**
     * Most recent fullscreen video dialog, replaced on each fullscreen click in handleVideo.
     */
    private Dialog mFullScreenDialog;
    /**
     * Playback position saved when fullscreen opens and overwritten by OnExitFullscreenClicked;
     * the dismiss listener in handleVideo seeks the inline player to it. These three resume fields
     * are adapter-wide, so they always describe the latest fullscreen session only.
     */
    private long mResumePosition;
    /**
     * Player window index saved alongside mResumePosition and used by the same seek.
     */
    private int mResumeWindow;
    /**
     * True only if the inline player was in STATE_READY with playWhenReady set when fullscreen
     * opened; the dismiss listener restores playWhenReady from it.
     */
    private boolean isVideoPlaying;
    /**
     * Fullscreen button of a PDF row clicked while the PDF file was not yet on disk; fireDownload
     * replays the click after the download completes and clears the field on error.
     */
    private View selectedIvFullScreen;
    /**
     * Pager of the PDF last opened in MuPDFActivity; OnRefreshEvent moves it to the page reported
     * when the reader returns.
     */
    private CustomViewPager selectedViewPager;
    private final V7ColorUtil colorUtil;

    /**
     * Receives records marked as read, either by the audio read button or when audio playback
     * ends; AudioHolder.onReadClicked checks it for null before calling.
     */
    private final ContentAdapterListener onReadCallback;
    /**
     * Passed to each VideoFullscreenDialog; it points at this adapter, so the dialog's exit state
     * lands in OnExitFullscreenClicked.
     */
    private VideoFullscreenDialog.onExitFullscreenClickedListener onExitCallback;
    /**
     * Loading dialog shown while a PDF downloads; its dismiss listener, set in fireDownload, stops
     * the download job.
     */
    private final CustomTextLoadingDialog pdfLoadingDialog;
    /**
     * When true, video and embedded-video rows drop their padding and margins, the YouTube
     * external link is hidden, and the video player gets a fixed 280 dp height.
     */
    private boolean isFromVH = false;
    /**
     * Id of the running PDF download job, returned by DownloadUtil and passed to
     * stopRemainingDownloads when the loading dialog is dismissed.
     */
    private long currentJobId;

    /******************************
     * Business Logic
     * *******************************/

    public ContentAdapter(Activity activity, List<CDContent> itemList, ContentAdapterListener readCallback, boolean isFromVH) {
        // Four-argument form that also sets isFromVH; the three-argument constructor below does
        // the same work and leaves isFromVH false.
        this.activity = activity;
        this.isFromVH = isFromVH;
        this.itemList = itemList;
        this.onReadCallback = readCallback;

        // The final fields colorUtil and pdfLoadingDialog are assigned before the try block, so
        // they are set even when the metric setup inside it fails.
        colorUtil = Injection.provideColorUtil();
        pdfLoadingDialog = new CustomTextLoadingDialog(activity, GeneralUtil.getTranslation(activity.getString(R.string.loading)));

        // The adapter subscribes itself for OnFullScreenReturnEvent; EventBus refuses a second
        // registration of the same subscriber, hence the check. The registration holds a reference
        // to this adapter until unsubscribeListener is called, so the owner must call it when the
        // list goes away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Any exception from here on is only printed, and the fields not yet assigned keep their
        // defaults: 0 for the sizes and null for pdfPageArr, lp and the callbacks.
        try {
            isEnabledSocialMediaSharing = GeneralUtil.getBooleanSetting("option_ipad_socialmediasharing");

            pdfPageArr = new SparseIntArray();
            displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            // Converts 10 dp to pixels; applyDimension multiplies by density, so density 2.0 gives
            // 20.0, truncated to 20 px.
            margin10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    10, displaymetrics);
            width = displaymetrics.widthPixels - (margin10 * 2);

            screenWidth = displaymetrics.widthPixels;
            screenHeight = displaymetrics.heightPixels;

            // The cast applies to the product before the integer division; e.g. 1920 px high gives
            // 0.85 * 1920 = 1632.0, cast to 1632, then 1632 / 2 = 816.
            height = (int) (0.85 * displaymetrics.heightPixels) / 2;
            lp = new LinearLayout.LayoutParams(width, height);
            lp.setMargins(margin10, margin10, margin10, margin10);

            // The adapter is its own page selector, fullscreen-exit and gallery-load callback;
            // these fields are what the dialogs and PdfGalleryAdapter receive.
            mCallback = ContentAdapter.this;
            onExitCallback = this;
            onLoadFailedCallback = this;

            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same setup as the four-argument constructor without the isFromVH argument, so those rows
     * keep their default padding and layout.
     */
    public ContentAdapter(Activity activity, List<CDContent> itemList, ContentAdapterListener readCallback) {
        this.activity = activity;
        this.itemList = itemList;
        this.onReadCallback = readCallback;

        colorUtil = Injection.provideColorUtil();
        pdfLoadingDialog = new CustomTextLoadingDialog(activity, GeneralUtil.getTranslation(activity.getString(R.string.loading)));

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        try {
            isEnabledSocialMediaSharing = GeneralUtil.getBooleanSetting("option_ipad_socialmediasharing");

            pdfPageArr = new SparseIntArray();
            displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            margin10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    10, displaymetrics);
            width = displaymetrics.widthPixels - (margin10 * 2);

            screenWidth = displaymetrics.widthPixels;
            screenHeight = displaymetrics.heightPixels;

            height = (int) (0.85 * displaymetrics.heightPixels) / 2;
            lp = new LinearLayout.LayoutParams(width, height);
            lp.setMargins(margin10, margin10, margin10, margin10);

            mCallback = ContentAdapter.this;
            onExitCallback = this;
            onLoadFailedCallback = this;

            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list reference with the one given, without copying it, and rebinds every row; a
     * null list shows no rows.
     */
    public void refresh(List<CDContent> list) {
        itemList = list;
        notifyDataSetChanged();
    }

    /**************************************
     * Content Handling
     * **************************************/

    private static final int TEXT_EMAIL = 0;
    /**
     * View type numbers returned by getItemViewType and switched on in onCreateViewHolder, while
     * onBindViewHolder switches on the raw type string; a new content type has to be added to all
     * three switches, or its holder cast in onBindViewHolder will not match.
     */
    private static final int TEXT_PLAIN = 1;
    private static final int TEXT_HTML = 2;
    private static final int TEXT_URL = 3;
    private static final int WEB_URL = 4;
    private static final int IMAGE = 5;
    private static final int VIDEO = 6;
    private static final int LINK_INAPP = 7;
    private static final int LINK_PERSONNEL = 8; // takes CDPersonnel
    private static final int LINK_ROOM = 9; // takes CDRoom
    private static final int APPLICATION_PDF = 10;
    private static final int VIDEO_MP4 = 11;
    private static final int AUDIO_MP3 = 12;
    private static final int TRIGGER_BOOKMARK = 13;
    private static final int EVENT = 14;
    /**
     * Any type string not listed in getItemViewType maps here, and onCreateViewHolder turns it
     * into a hidden EmptyHolder.
     */
    public static final int FOREIGN_CONTENT = 111;

    /**
     * Maps the record's MIME-like type string to a view type. The three image extensions share
     * IMAGE and all seven embedded video hosts share VIDEO, so they use one layout each; a switch
     * on a null String throws NullPointerException, so a record without a type cannot be shown.
     */
    @Override
    public int getItemViewType(int position) {
        CDContent content = itemList.get(position);
        switch (content.getType()) {
            case "text/email":
                return TEXT_EMAIL;
            case "text/plain":
                return TEXT_PLAIN;
            case "text/html":
                return TEXT_HTML;
            case "text/url":
                return TEXT_URL;
            case "web/url":
                return WEB_URL;
            case "image/png":
            case "image/jpg":
            case "image/jpeg":
                return IMAGE;
            case "video/facebook":
            case "video/youtube":
            case "video/vimeo":
            case "video/youku":
            case "video/tencent":
            case "video/linkedin":
            case "video/iFrame":
                return VIDEO;
            case "link/inapp":
                return LINK_INAPP;
            case "link/personnel":
                return LINK_PERSONNEL;
            case "link/room":
                return LINK_ROOM;
            case "application/pdf":
                return APPLICATION_PDF;
            case "video/mp4":
                return VIDEO_MP4;
            case "audio/mp3":
                return AUDIO_MP3;
            case "trigger/bookmark":
                return TRIGGER_BOOKMARK;
            case "virtual/event":
                return EVENT;
            default:
                return FOREIGN_CONTENT;
        }
    }

    /********************
     * onCreate and onBind
     *********************/

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the binding for the view type and wraps it in the matching holder. Inflation or
        // resource errors are swallowed and, like unknown types, fall through to an EmptyHolder
        // around a bare FrameLayout.
        ViewBinding binding;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        try {
            switch (viewType) {
                case TEXT_EMAIL:
                    binding = SegmentContentEmailBinding.inflate(inflater, parent, false);
                    return new EmailHolder((SegmentContentEmailBinding) binding);
                case TEXT_PLAIN:
                    binding = SegmentContentPlaintextBinding.inflate(inflater, parent, false);
                    return new PlainTextHolder((SegmentContentPlaintextBinding) binding);
                case TEXT_HTML:
                    binding = SegmentContentHtmltextBinding.inflate(inflater, parent, false);
                    return new HtmlTextHolder((SegmentContentHtmltextBinding) binding);
                case TEXT_URL:
                    binding = SegmentContentUrlBinding.inflate(inflater, parent, false);
                    return new UrlTextHolder((SegmentContentUrlBinding) binding);
                case WEB_URL:
                    binding = SegmentWebframeBinding.inflate(inflater, parent, false);
                    return new WebframeHolder((SegmentWebframeBinding) binding);
                case IMAGE:
                    binding = SegmentContentImageBinding.inflate(inflater, parent, false);
                    return new ImageHolder((SegmentContentImageBinding) binding);
                case VIDEO:
                    binding = SegmentContentSocialVideoBinding.inflate(inflater, parent, false);
                    return new SocialVideoHolder((SegmentContentSocialVideoBinding) binding);
                case LINK_INAPP:
                    binding = SegmentInappBinding.inflate(inflater, parent, false);
                    return new InAppHolder((SegmentInappBinding) binding);
                case LINK_PERSONNEL:
                    binding = SegmentContentPersonnelBinding.inflate(inflater, parent, false);
                    return new PersonnelHolder((SegmentContentPersonnelBinding) binding);
                case LINK_ROOM:
                    binding = SegmentContentRoomBinding.inflate(inflater, parent, false);
                    return new RoomHolder((SegmentContentRoomBinding) binding);
                case APPLICATION_PDF:
                    binding = SegmentPdfviewGalleryBinding.inflate(inflater, parent, false);
                    return new PdfGalleryHolder((SegmentPdfviewGalleryBinding) binding);
                case VIDEO_MP4:
                    binding = SegmentContentVideoBinding.inflate(inflater, parent, false);
                    return new VideoHolder((SegmentContentVideoBinding) binding);
                case AUDIO_MP3:
                    binding = SegmentContentAudioBinding.inflate(inflater, parent, false);
                    return new AudioHolder((SegmentContentAudioBinding) binding);
                case TRIGGER_BOOKMARK:
                    binding = SegmentContentTrackerBinding.inflate(inflater, parent, false);
                    return new TrackerHolder((SegmentContentTrackerBinding) binding);
                case EVENT:
                    binding = SegmentEventDetailsBinding.inflate(inflater, parent, false);
                    return new EventHolder((SegmentEventDetailsBinding) binding);
                default:
                    break;
            }
        } catch (InflateException | Resources.NotFoundException e) {
        }
        // Reached for FOREIGN_CONTENT and for caught inflation errors; the holder's view is set to
        // GONE in EmptyHolder.
        return new EmptyHolder(new FrameLayout(activity));
    }

    /**
     * Records the content id and type on the holder, then dispatches on the type string to one
     * handle method. The casts rely on getItemViewType having picked the matching holder for the
     * same string; embedded video is split here into Facebook, YouTube and the iframe hosts,
     * though all three share SocialVideoHolder.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CDContent item = itemList.get(position);
        // The Long database id is narrowed to int here and in the handle methods, which also use
        // it as a view id.
        holder.setContentId(item.getId().intValue());
        holder.setType(item.getType());

        switch (item.getType()) {
            case "text/email":
                handleEmail((EmailHolder) holder, item);
                break;
            case "text/plain":
                handlePlainText((PlainTextHolder) holder, item);
                break;
            case "text/html":
                handleHtmlText((HtmlTextHolder) holder, item);
                break;
            case "text/url":
                handleUrl((UrlTextHolder) holder, item);
                break;
            case "web/url":
                handleWebFrame((WebframeHolder) holder, item);
                break;
            case "image/png":
            case "image/jpg":
            case "image/jpeg":
                handleImage((ImageHolder) holder, item);
                break;
            case "video/facebook":
                handleFacebook((SocialVideoHolder) holder, item);
                break;
            case "video/youtube":
                handleYoutube((SocialVideoHolder) holder, item);
                break;
            case "video/vimeo":
            case "video/youku":
            case "video/tencent":
            case "video/linkedin":
            case "video/iFrame":
                handleExternalVideo((SocialVideoHolder) holder, item);
                break;
            case "link/inapp":
                handleLinkInapp((InAppHolder) holder, item);
                break;
            case "link/personnel":
                handleLinkPersonnel((PersonnelHolder) holder, item);
                break;
            case "link/room":
                handleLinkRoom((RoomHolder) holder, item);
                break;
            case "application/pdf":
                // The position is passed on because the PDF gallery uses position + 1 as its pager
                // id and as its key in pdfPageArr.
                handlePdfAsImageGallery((PdfGalleryHolder) holder, item, position);
                break;
            case "video/mp4":
                handleVideo((VideoHolder) holder, item);
                break;
            case "audio/mp3":
                handleAudio((AudioHolder) holder, item);
                break;
            case "trigger/bookmark":
                handleTracker((TrackerHolder) holder, item);
                break;
            case "virtual/event":
                handleEvent((EventHolder) holder, item);
                break;
            default:
                break;
        }

    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Reports the record's database id rather than the position.
     */
    @Override
    public long getItemId(int position) {
        return itemList.get(position).getId();
    }

    /**
     * Shows the translated details as spannable text, hiding the view when the raw details string
     * is empty. The extension picks the style: h1 is 24 sp bold, h2 20 sp bold, h3 18 sp bold, and
     * "normal", an empty string or any other value falls back to 14 sp, regular weight, with line
     * spacing reset to 1.0.
     */
    private void handlePlainText(PlainTextHolder holder, CDContent item) {
        SegmentContentPlaintextBinding plainTextBinding = holder.binding;
        plainTextBinding.tv.setVisibility(item.getDetails().isEmpty() ? View.GONE : View.VISIBLE);
        plainTextBinding.tv.setTextColor(colorUtil.getNeutral500Color());
        plainTextBinding.tv.setText(GeneralUtil.getTranslation(item.getDetails()), TextView.BufferType.SPANNABLE);
        plainTextBinding.tv.setId(item.getId().intValue());
        // A switch on a null String throws NullPointerException, so this relies on the extension
        // being non-null.
        switch (item.getExtension()) {
            case "h1":
                plainTextBinding.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                plainTextBinding.tv.setBold(true);
                break;
            case "h2":
                plainTextBinding.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                plainTextBinding.tv.setBold(true);
                break;
            case "h3":
                plainTextBinding.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                plainTextBinding.tv.setBold(true);
                break;
            case "normal":
            case "":
            default:
                plainTextBinding.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                plainTextBinding.tv.setLineSpacing(0f, 1f);
                plainTextBinding.tv.setBold(false);
                break;
        }
    }

    /**
     * Renders the details as HTML in a web view with JavaScript on, hidden when the details are
     * empty. Link taps are routed by scheme: http and https open FullWebView, mailto opens an
     * ACTION_SENDTO intent, tel opens the dialer, and any other scheme returns false so the web
     * view loads it itself.
     */
    private void handleHtmlText(HtmlTextHolder holder, CDContent item) {
        SegmentContentHtmltextBinding holderBinding = holder.binding;
        holderBinding.tv.getSettings().setJavaScriptEnabled(true);
        holderBinding.tv.setVisibility(item.getDetails().isEmpty() ? View.GONE : View.VISIBLE);
        holderBinding.tv.setTextColor(colorUtil.getColorStr(colorUtil.getNeutral400Color()));
        try {
            // Translation or loading errors are printed and leave the previous content in place.
            holderBinding.tv.setText(GeneralUtil.getTranslationForWebView(item.getDetails()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holderBinding.tv.setId(item.getId().intValue());
        holderBinding.tv.setWebViewClient(new WebViewClient() {
            // Older callback that takes the URL as a string; the startsWith("http") test also
            // matches https links.
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    Intent intent = new Intent(activity, FullWebView.class);
                    intent.putExtra("url", url);
                    activity.startActivity(intent);
                    return true;
                } else if (url.startsWith("mailto")) {
                    activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    return true;
                } else if (url.startsWith("tel")) {
                    activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                } else {
                    return false;
                }
            }

            // Request-based callback added in Lollipop; it applies the same scheme routing to the
            // request's URI and returns false on older versions so the web view handles the load.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Uri uri = request.getUrl();
                    String url = uri.toString();
                    if (Objects.requireNonNull(url).startsWith("http")) {
                        Intent intent = new Intent(activity, FullWebView.class);
                        intent.putExtra("url", url);
                        activity.startActivity(intent);
                        return true;
                    } else if (url.startsWith("mailto")) {
                        activity.startActivity(new Intent(Intent.ACTION_SENDTO, uri));
                        return true;
                    } else if (url.startsWith("tel")) {
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, uri));
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });
        // Downloads started inside the HTML are handed to whatever app handles ACTION_VIEW for
        // that URL instead of being fetched here.
        holderBinding.tv.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        });
    }


    /**
     * Shows a tappable link row: the details are the title, hidden when null or empty, and the
     * file field is the address. Tapping anywhere on the row opens FullWebView with the URL, the
     * raw title and the content id.
     */
    private void handleUrl(UrlTextHolder holder, CDContent item) {
        SegmentContentUrlBinding holderBinding = holder.binding;
        final String txtTitle = item.getDetails();
        String txtUrl = item.getFile();

        if (txtTitle == null || txtTitle.isEmpty()) {
            holderBinding.tvTitle.setVisibility(View.GONE);
        } else {
            holderBinding.tvTitle.setVisibility(View.VISIBLE);
            holderBinding.tvTitle.setText(GeneralUtil.getTranslation(txtTitle));
        }

        if (!txtUrl.startsWith("http://") && !txtUrl.startsWith("https://")) {
            txtUrl = "http://" + txtUrl;
        }

        holderBinding.tvWebLink.setText(GeneralUtil.getTranslation(txtUrl));
        // The lambda below needs an effectively final copy, because txtUrl may have been
        // reassigned above.
        final String finalTxtUrl = txtUrl;
        holderBinding.root.setOnClickListener(v -> {
            Intent intent = new Intent(Constant.context, FullWebView.class);
            intent.putExtra("url", finalTxtUrl);
            intent.putExtra("title", txtTitle);
            intent.putExtra("itemid", item.getId().intValue());
            activity.startActivity(intent);
        });
        holderBinding.root.setId(item.getId().intValue());
        colorUtil.setNeutral500Color(holderBinding.tvTitle, holderBinding.ivWebLink);
        colorUtil.setInfoColor(holderBinding.tvWebLink);
        colorUtil.setBackgroundColor(holderBinding.llContentUrl);
    }

    /**
     * Embeds the file URL in an in-row web view with back, forward, fullscreen and share buttons.
     * Errors hide the whole frame and show the code and description in a toast.
     */
    private void handleWebFrame(final WebframeHolder holder, CDContent item) {
        final SegmentWebframeBinding cvh = holder.binding;
        /*************
         * Webview implementation
         *************/
        WebSettings webSettings = cvh.webview.getSettings();
        // JavaScript, pinch zoom without on-screen zoom buttons, and a wide viewport scaled to
        // fit, so desktop pages open zoomed out to the row width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        cvh.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                GeneralUtil.toastShort(GeneralUtil.getTranslation(errorCode + ": " + description));
                cvh.webframe.setVisibility(View.GONE);
            }

            // Returns true for every URL, so navigation never leaves this web view: rtsp or .m3u8
            // streams go to an external player via ACTION_VIEW, and any other URL is loaded here.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //Handle for hls format streaming to open external player
                if (url.contains("rtsp") || url.contains(".m3u8")) {
                    Uri uriUrl = Uri.parse(url);
                    Intent externalPlayerIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
                    try {
                        // When no installed app can play the stream, ActivityNotFoundException is
                        // caught and nothing happens.
                        activity.startActivity(externalPlayerIntent);
                    } catch (ActivityNotFoundException e) {
                        // No app can play this stream; the link is ignored.
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        cvh.webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        });
        // Skips loading when the text after the last dot is exactly "pdf": "docs/a.pdf" is not
        // loaded, while "docs/a.PDF" (case-sensitive test) and a name with no dot are loaded.
        if (!(item.getFile().lastIndexOf('.') != -1 && item.getFile().substring(item.getFile().lastIndexOf('.') + 1).equals("pdf"))) {
            cvh.webview.loadUrl(GeneralUtil.getTranslation(item.getFile()));
        }
        // Keeps touch scrolling and focus inside the web view rather than the surrounding list.
        cvh.webview.setScrollContainer(true);
        cvh.webview.requestDisallowInterceptTouchEvent(true);
        cvh.webview.setFocusableInTouchMode(true);
        cvh.webview.requestFocusFromTouch();
        cvh.webview.requestFocus(View.FOCUS_DOWN);

        cvh.btnLeft.setOnClickListener(v -> {
            if (cvh.webview.canGoBack()) {
                cvh.webview.goBack();
            }
        });

        cvh.btnRight.setOnClickListener(v -> {
            if (cvh.webview.canGoForward()) {
                cvh.webview.goForward();
            }
        });

        // Opens FullWebView on the page currently shown, which may differ from the record's file
        // after in-frame navigation.
        cvh.fullScreen.setOnClickListener(v -> {
            Intent intent = new Intent(activity, FullWebView.class);
            String url = GeneralUtil.getTranslation(cvh.webview.getUrl());
            String title = GeneralUtil.getTranslation(item.getDetails());
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            activity.startActivity(intent);
        });

        // canshare == 1 makes the share button send the current page URL as plain text; any other
        // value hides the button.
        final boolean isEnabledSocialMedia = item.getCanshare().intValue() == 1;
        if (isEnabledSocialMedia) {
            cvh.sharefeed.setOnClickListener(v -> {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, cvh.webview.getUrl());
                sharingIntent.setType("text/plain");
                activity.startActivity(sharingIntent);
            });
        } else {
            cvh.sharefeed.setVisibility(View.GONE);
        }
        // A pause/resume hook stored as the frame's tag, so code that holds the row's view can
        // forward lifecycle pause and resume to the embedded web view.
        cvh.webframe.setTag(new OnPauseAndResumeTag() {
            @Override
            public void onPause() {
                cvh.webview.onPause();
            }

            @Override
            public void onResume() {
                cvh.webview.onResume();
            }
        });
        cvh.webframe.setId(item.getId().intValue());
    }

    /**
     * Contract for the tag set on web frame rows; handleWebFrame implements it by pausing and
     * resuming the web view.
     */
    public interface OnPauseAndResumeTag {
        void onPause();

        void onResume();
    }

    /**
     * Shows an e-mail row: the details are the title, falling back to the contact_us_at string
     * when empty, and the file is the address, shown underlined across its whole length. Tapping
     * the row parses a mailto: URI into an intent and starts it; a URISyntaxException is only
     * printed, and no intent is started.
     */
    private void handleEmail(EmailHolder holder, CDContent item) {
        SegmentContentEmailBinding emailBinding = holder.binding;
        String title = item.getDetails();
        final String email = item.getFile();
        emailBinding.tvTitle.setText(title.isEmpty() ? activity.getText(R.string.contact_us_at).toString() : title);
        SpannableString content = new SpannableString(email);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        emailBinding.tvEmailLink.setText(content);
        emailBinding.root.setOnClickListener(v -> {
            try {
                Intent emailIntent = Intent.parseUri("mailto:" + email, Intent.URI_INTENT_SCHEME);
                activity.startActivity(emailIntent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        });
        emailBinding.root.setId(item.getId().intValue());
        colorUtil.setNeutral500Color(emailBinding.tvTitle, emailBinding.ivEmail);
        colorUtil.setInfoColor(emailBinding.tvEmailLink);
        colorUtil.setBackgroundColor(emailBinding.llContentEmail);
    }

    /**
     * Embeds a Facebook video by loading a generated HTML page into the shared social video
     * layout, with the YouTube player and external link hidden. The web view stays INVISIBLE until
     * onPageFinished so a half-rendered page is not shown.
     */
    private void handleFacebook(final SocialVideoHolder holder, CDContent item) {
        final SegmentContentSocialVideoBinding cvh = holder.binding;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        cvh.webContent.setLayoutParams(params);
        cvh.webContent.setVisibility(View.INVISIBLE);
        cvh.tvExternalLink.setVisibility(View.GONE);
        cvh.youTubePlayerView.setVisibility(View.GONE);

        // The title shows only when non-empty.
        cvh.tvTitle.setVisibility(item.getTitle().length() > 0 ? View.VISIBLE : View.GONE);
        cvh.tvTitle.setText(item.getTitle());

        // Script that asynchronously injects the Facebook JS SDK once, keyed by its element id,
        // and remembers the video player instance when the SDK reports it ready.
        String initScript = "<script>window.fbAsyncInit = function() {    " +
                "FB.init({        appId      : 'YOUR_FACEBOOK_APP_ID',        " +
                "xfbml      : true,        " +
                "version    : 'v2.8'    " +
                "});    " +
                "var my_video_player;    " +
                "FB.Event.subscribe('xfbml.ready', function(msg) {        " +
                "if (msg.type === 'video') {              " +
                "my_video_player = msg.instance;        " +
                "}    });" +
                "};" +
                "(function(d, s, id)" +
                "{" +
                "  var js, fjs = d.getElementsByTagName(s)[0];  " +
                "if (d.getElementById(id)) {return;}  " +
                "js = d.createElement(s); js.id = id;  " +
                "js.src = \"https://connect.facebook.net/en_US/sdk.js\";  " +
                "fjs.parentNode.insertBefore(js, fjs);}(document, 'script', 'facebook-jssdk'));" +
                "</script>";

        // The details are the video's data-href value, HTML-escaped so quotes cannot break out of
        // the attribute; empty details become "0".
        String facebookVideoId = item.getDetails().isEmpty() ? "0" : TextUtils.htmlEncode(item.getDetails());
        String facebookVideo = "<div  class=\"fb-video\" data-href=\"" + facebookVideoId + "\"" +
                "data-width=\"100%\"" +
                "data-allowfullscreen=\"false\"></div>";
        String html = "<html><head><meta charset=\"utf-8\" /><style type=\"text/css\">body {" +
                "background-color: #fff;" +
                "margin: 0;" +
                "}" +
                "</style></head><body>" +
                "<div id=\"fb-root\"></div>" +
                initScript +
                facebookVideo +
                "</body></html>";

        //Setup webview if it is facebook
        cvh.webContent.getSettings().setJavaScriptEnabled(true);
        // Zoom gestures without on-screen controls, and overview mode so the page fits the view.
        cvh.webContent.getSettings().setBuiltInZoomControls(true);
        cvh.webContent.getSettings().setDisplayZoomControls(false);
        cvh.webContent.getSettings().setLoadWithOverviewMode(true);
        cvh.webContent.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cvh.webContent.setVisibility(View.VISIBLE);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        try {
            cvh.webContent.getSettings().setJavaScriptEnabled(true);
            cvh.webContent.setScrollContainer(true);
            cvh.webContent.requestDisallowInterceptTouchEvent(true);
            cvh.webContent.setFocusableInTouchMode(false);
            // Loaded with a Facebook base URL so the injected page runs under that origin rather
            // than an empty one; load failures are printed and recorded in Crashlytics.
            cvh.webContent.loadDataWithBaseURL("http://www.facebook.com", html, "text/html", "UTF-8", "http://www.facebook.com");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        cvh.webContent.setId(item.getId().intValue());

        // In the isFromVH layout the row loses its padding and the video container its margins.
        if (isFromVH) {
            cvh.root.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.setMargins(0, 0, 0, 0);
            cvh.rlFbVideoView.setLayoutParams(params2);
        }
    }

    /**
     * Shows a YouTube video whose id is the translated details, resuming from the second stored
     * for this user, instance and video. The resume key is "Youtube_" followed by the user id,
     * instance id and video id with no separators, e.g. user 42, instance "7" and video "abc" give
     * "Youtube_427abc". Errors anywhere in the setup are printed and recorded in Crashlytics.
     */
    private void handleYoutube(final SocialVideoHolder holder, CDContent item) {
        try {
            final SegmentContentSocialVideoBinding cvh = holder.binding;
            //Tracks the current playback time of the youtube player
            YouTubePlayerTracker tracker = new YouTubePlayerTracker();
            String videoId = GeneralUtil.getTranslation(item.getDetails());
            float videoTime = LocalStorageUtil.getFloatVariable("Youtube_" + LocalStorageUtil.getIntVariable("userid") + instanceId + videoId);

            cvh.tvTitle.setVisibility(item.getTitle().length() > 0 ? View.VISIBLE : View.GONE);
            cvh.tvTitle.setText(item.getTitle());

            cvh.tvExternalLink.setVisibility(View.VISIBLE);
            cvh.youTubePlayerView.setVisibility(View.VISIBLE);
            cvh.rlFbVideoView.setVisibility(View.GONE);

            // Cues rather than plays the video at the stored second once the player is ready, and
            // attaches the tracker so the current second can be read at fullscreen time.
            cvh.youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    super.onReady(youTubePlayer);
                    youTubePlayer.cueVideo(videoId, videoTime);
                    youTubePlayer.addListener(tracker);
                }
            });

            // On entering fullscreen the inline player pauses, rotation is unlocked, the current
            // second is saved under the resume key, and a YoutubeFullscreenDialog is shown with
            // seekTime and videoId. executePendingTransactions runs the show immediately, so
            // getDialog is non-null in time to attach the dismiss listener.
            cvh.youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
                @Override
                public void onYouTubePlayerEnterFullScreen() {
                    cvh.youTubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::pause);
                    AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    FragmentTransaction fragmentTransaction = appCompatActivity.getSupportFragmentManager().beginTransaction().addToBackStack(null);
                    FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
                    float currentSec = tracker.getCurrentSecond();
                    LocalStorageUtil.updateVariable("Youtube_" + LocalStorageUtil.getIntVariable("userid") + instanceId + videoId, currentSec);
                    Bundle b = new Bundle();
                    b.putFloat("seekTime", currentSec);
                    b.putString("videoId", videoId);

                    YoutubeFullscreenDialog youtubeFullScreenDialogFragment = new YoutubeFullscreenDialog();
                    youtubeFullScreenDialogFragment.setArguments(b);
                    youtubeFullScreenDialogFragment.show(fragmentTransaction, "YoutubeFullscreenDialog");
                    fragmentManager.executePendingTransactions();
                    // On dismiss the inline view leaves fullscreen and seeks to the value read
                    // again from the resume key, not to the second saved above, then plays.
                    Objects.requireNonNull(youtubeFullScreenDialogFragment.getDialog()).setOnDismissListener(dialog -> {
                        cvh.youTubePlayerView.exitFullScreen();
                        cvh.youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
                            youTubePlayer.seekTo(LocalStorageUtil.getFloatVariable("Youtube_" + LocalStorageUtil.getIntVariable("userid") + instanceId + videoId));
                            youTubePlayer.play();
                        });
                    });
                }

                // Leaving fullscreen locks the screen back to portrait.
                @Override
                public void onYouTubePlayerExitFullScreen() {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            });

            // Opens the video's watch page in whatever app handles ACTION_VIEW.
            cvh.tvExternalLink.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.youtube.com/watch?v=" + GeneralUtil.getTranslation(item.getDetails())));
                activity.startActivity(intent);
            });

            if (isFromVH) {
                cvh.root.setPadding(0, 0, 0, 0);
                cvh.tvExternalLink.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Embeds a Vimeo, Youku, Tencent, LinkedIn or generic iframe video through a generated HTML
     * page. The details hold the host's video id, or for video/iFrame the whole iframe src;
     * String.valueOf turns null details into the text "null" before HTML-escaping.
     */
    private void handleExternalVideo(final SocialVideoHolder holder, CDContent item) {
        final SegmentContentSocialVideoBinding cvh = holder.binding;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        cvh.webContent.setLayoutParams(params);
        cvh.webContent.setVisibility(View.INVISIBLE);
        cvh.tvExternalLink.setVisibility(View.GONE);
        cvh.youTubePlayerView.setVisibility(View.GONE);
        cvh.tvTitle.setVisibility(item.getTitle().length() > 0 ? View.VISIBLE : View.GONE);
        cvh.tvTitle.setText(item.getTitle());

        String type = item.getType();
        String video = "";
        String details = TextUtils.htmlEncode(String.valueOf(item.getDetails()));
        switch (type) {
            case "video/vimeo":
                video = "<iframe " +
                        "src=\"https://player.vimeo.com/video/" + details + "\" " +
                        "frameborder=\"0\" " +
                        "allowfullscreen=\"false\"" +
                        "></iframe>";
                break;
            case "video/youku":
                // The Youku case lets this web view accept third-party cookies before the page
                // loads.
                CookieManager.getInstance().setAcceptThirdPartyCookies(cvh.webContent, true);
                video = "<iframe " +
                        "src=\"https://player.youku.com/embed/" + details + "\" " +
                        "frameborder=\"0\" " +
                        "allowfullscreen=\"false\"" +
                        "></iframe>";
                break;
            case "video/tencent":
                video = "<iframe " +
                        "src=\"https://v.qq.com/txp/iframe/player.html?vid=" + details + "\" " +
                        "frameborder=\"0\" " +
                        "allowfullscreen=\"false\"" +
                        "></iframe>";
                break;
            case "video/linkedin":
                video = "<iframe " +
                        "src=\"https://www.linkedin.com/video/embed/live/" + details + "\" " +
                        "frameborder=\"0\" " +
                        "allowfullscreen=\"false\"" +
                        "></iframe>";
                break;
            case "video/iFrame":
                video = "<iframe " +
                        "src=\"" + details + "\" " +
                        "frameborder=\"0\" " +
                        "allowfullscreen=\"false\"" +
                        "></iframe>";
                break;
        }

        // Responsive iframe wrapper
        String html = "<html><style type=\"text/css\">" +
                ".videoFrame {height: 0px;padding-bottom: 56.2%;position: relative;}" +
                ".videoFrame iframe {width: 100%;height: 100%;position: absolute;background-color:" + colorUtil.getColorStr(colorUtil.getBackgroundColor()) + ";}" +
                "body {margin: 0;}" +
                "</style>" +
                "<body>" +
                "<div class=\"videoFrame\">" + video + "</div>" +
                "</body></html>";

        // Every navigation requested inside the embed is loaded in this same web view, and the
        // view becomes visible only when a page finishes loading.
        cvh.webContent.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cvh.webContent.setVisibility(View.VISIBLE);
            }
        });

        WebSettings settings = cvh.webContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        cvh.webContent.setFocusableInTouchMode(false);

        // LinkedIn gets a LinkedIn base URL; the other hosts are loaded as base64 data, since
        // loadData with the "base64" encoding expects the page in that form.
        if (item.getType().equalsIgnoreCase("video/linkedin")) {
            cvh.webContent.loadDataWithBaseURL("https://www.linkedin.com", html, "text/html", "UTF-8", "https://www.linkedin.com");
        } else {
            // getBytes uses the platform default charset, and NO_PADDING drops the trailing =
            // characters.
            String base64Encoded = Base64.encodeToString(html.getBytes(), Base64.NO_PADDING);
            cvh.webContent.loadData(base64Encoded, "text/html", "base64");
        }

        if (isFromVH) {
            cvh.root.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.setMargins(0, 0, 0, 0);
            cvh.rlFbVideoView.setLayoutParams(params2);
        }
    }

    /**
     * Loads an image into the row with Glide, sized from the record's extra JSON. The maxWidth
     * value in dp is multiplied by the display density and capped at the real screen width: e.g.
     * 400 at density 3.0 gives 1200, capped to 1080 on a 1080 px wide screen. A failure while
     * reading the extra JSON skips the steps after it, so a parse error leaves the width and
     * screen size at 0 and the file name unencoded.
     */
    private void handleImage(ImageHolder holder, CDContent item) {
        final SegmentContentImageBinding cvh = holder.binding;
        String displayMode = "normal";
        String imageUrl = FileUtils.getTranslatedFileNameForContent(item);
        Point screenSize = new Point();
        float imageWidth = 0;
        try {
            JSONObject extra = new JSONObject(item.getExtra());
            imageWidth = extra.optInt("maxWidth", 0);
            float metrics = (Constant.topActivity.getResources().getDisplayMetrics().density);

            imageWidth *= metrics;
            Constant.topActivity.getWindowManager().getDefaultDisplay().getRealSize(screenSize);
            imageWidth = imageWidth > screenSize.x ? screenSize.x : imageWidth;
            displayMode = extra.optString("displayMode", "normal");
            // Only the part after the last slash is URL-encoded, with "%" allowed through so
            // existing escapes survive; e.g. "my photo.png" becomes "my%20photo.png".
            String filename = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
            filename = Uri.encode(filename, "%");
            imageUrl = imageUrl.substring(0, imageUrl.lastIndexOf('/') + 1) + filename;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A failed load shows the event banner drawable, both source and resized images are cached
        // on disk, and RGB_565 halves the bytes per pixel compared with ARGB_8888.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.image_eventbanner).diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565);
        // displayMode "Stretched", in any letter case, fits the image inside the view; any other
        // mode requests a decode at the computed width and the screen height.
        if (displayMode.equalsIgnoreCase("Stretched")) {
            options.fitCenter();
        } else {
            options.override((int) imageWidth, screenSize.y);
        }
        Glide.with(Constant.topActivity.getApplicationContext()).load(imageUrl).apply(options).into(cvh.iv);
        cvh.iv.setId(item.getId().intValue());
    }

    /**
     * Plays the record's video file in an ExoPlayer view, preferring a copy already downloaded
     * into Constant.ImageDir under the same file name. Playback starts as soon as the player is
     * ready, and a fullscreen button hands the position to VideoFullscreenDialog and back.
     */
    private void handleVideo(VideoHolder holder, CDContent item) {
        final SegmentContentVideoBinding cvh = holder.binding;

        // The title is set only when non-empty and is not hidden otherwise, so it relies on the
        // layout's default visibility.
        if (!item.getTitle().isEmpty()) {
            cvh.tvTitle.setVisibility(View.VISIBLE);
            cvh.tvTitle.setText(item.getTitle());
        }

        String url = item.getFile();

        // A holder bound again still holds the player of its earlier bind, and the listener below
        // that releases it on detach: release that player now, and add the listener only once.
        boolean boundBefore = cvh.exoplayer.getPlayer() != null;
        if (boundBefore) cvh.exoplayer.getPlayer().release();

        //in some case url be empty
        if (url.isEmpty()) {
            cvh.exoplayer.setVisibility(View.GONE);
            return;
        }

        // Check local storage for downloaded file
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File imgFile = new File(Constant.ImageDir, fileName);

        // Create a TrackSelector
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();

        // Create a LoadControl
        DefaultLoadControl loadControl = new DefaultLoadControl();
        // Create a RendererFactory
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(activity.getApplicationContext());
        // Create the player
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(activity.getApplicationContext(), renderersFactory, trackSelector, loadControl, null);

        // Bind player to view
        String userAgent = Util.getUserAgent(activity.getApplicationContext(), "ExoPlayer");
        // One data source factory serves both HTTP URLs and local paths.
        DefaultDataSourceFactory defaultDataSource = new DefaultDataSourceFactory(activity.getApplicationContext(), userAgent);
        BaseMediaSource mediaSource;
        // Case-insensitive test for a whitespace-free string ending in .m3u8: "a/live.M3U8"
        // matches, "a/live.m3u8?t=1" does not. Matching streams always play from the URL as HLS
        // with the seek bar and times hidden and the live label shown; others play progressively,
        // from the local copy when it exists.
        if (item.getFile().matches("([^\\s]+(\\.(?i)(m3u8))$)")) {
            mediaSource = new HlsMediaSource.Factory(defaultDataSource).createMediaSource(Uri.parse(item.getFile()));
            holder.audioSeekBar.setVisibility(View.GONE);
            holder.tvTimeDivider.setVisibility(View.GONE);
            holder.tvDurationStart.setVisibility(View.GONE);
            holder.tvDurationEnd.setVisibility(View.GONE);


            holder.tvLive.setVisibility(View.VISIBLE);
            holder.dummyView.setVisibility(View.VISIBLE);
        } else {
            mediaSource = new ExtractorMediaSource.Factory(defaultDataSource).createMediaSource(
                    imgFile.exists() ? Uri.parse(imgFile.getPath()) : Uri.parse(url));
            holder.audioSeekBar.setVisibility(View.VISIBLE);
            holder.tvTimeDivider.setVisibility(View.VISIBLE);
            holder.tvDurationStart.setVisibility(View.VISIBLE);
            holder.tvDurationEnd.setVisibility(View.VISIBLE);
            holder.tvLive.setVisibility(View.GONE);
        }

        // The player starts as soon as it is ready, and the screen stays on while this view is
        // shown.
        cvh.exoplayer.setPlayer(player);
        cvh.exoplayer.setKeepScreenOn(true);
        cvh.exoplayer.requestFocus();
        cvh.exoplayer.getPlayer().setPlayWhenReady(true);

        // Handle video error
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Any playback error triggers retry on the same source, so loading is attempted
                // again each time an error is reported.
                player.retry();
            }
        });

        // Prepare the player with the source.
        player.prepare(mediaSource);

        // Release video on detached
        if (!boundBefore) cvh.exoplayer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Releasing on detach frees the decoder and network resources when the row scrolls off
            // screen.
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                cvh.exoplayer.getPlayer().release();
            }
        });

        // Saves the window, the position (at least 0) and whether the player was actually playing,
        // pauses the inline player and opens fullscreen at the same spot with the surface size. On
        // dismiss the inline player seeks to the fields, which OnExitFullscreenClicked may have
        // updated meanwhile, so it continues from where fullscreen stopped.
        holder.btnFullscreen.setOnClickListener(v -> {
            mResumeWindow = cvh.exoplayer.getPlayer().getCurrentWindowIndex();
            mResumePosition = Math.max(0, cvh.exoplayer.getPlayer().getContentPosition());
            isVideoPlaying = cvh.exoplayer.getPlayer().getPlaybackState() == Player.STATE_READY && cvh.exoplayer.getPlayer().getPlayWhenReady();

            int playerHeight = cvh.exoplayer.getVideoSurfaceView().getHeight();
            int playerWidth = cvh.exoplayer.getVideoSurfaceView().getWidth();

            mFullScreenDialog = new VideoFullscreenDialog(activity, url, mResumeWindow, mResumePosition, onExitCallback, isVideoPlaying, playerHeight, playerWidth);
            mFullScreenDialog.show();
            cvh.exoplayer.getPlayer().setPlayWhenReady(false);

            mFullScreenDialog.setOnDismissListener(dialog -> {
                cvh.exoplayer.getPlayer().seekTo(mResumeWindow, mResumePosition);
                cvh.exoplayer.getPlayer().setPlayWhenReady(isVideoPlaying);
            });
        });
        // isFromVH rows use a fixed 280 dp player height with no margins.
        if (isFromVH) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, GeneralUtil.dipToPixels(280));
            layoutParams.setMargins(0, 0, 0, 0);
            cvh.exoplayer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Plays the record's audio file in an ExoPlayer view whose controls stay visible, preferring a
     * local copy in Constant.ImageDir. Unlike video, playback does not start by itself, and
     * reaching the end marks the record as read.
     */
    private void handleAudio(AudioHolder holder, final CDContent item) {
        final SegmentContentAudioBinding cvh = holder.binding;
        if (!item.getTitle().isEmpty()) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(item.getTitle());
        }

        // A non-zero read timestamp tints the read button with the info color; unread records keep
        // the neutral tint set when the holder was created.
        if (item.getTimestamp_read() != null && item.getTimestamp_read().intValue() != 0)
            holder.btnRead.setColorFilter(colorUtil.getInfoColor(), PorterDuff.Mode.SRC_ATOP);


        String url = item.getFile();

        // A holder bound again still holds the player of its earlier bind, and the listener below
        // that releases it on detach: release that player now, and add the listener only once.
        boolean boundBefore = cvh.exoplayer.getPlayer() != null;
        if (boundBefore) cvh.exoplayer.getPlayer().release();

        //in some case url be empty
        if (url.isEmpty()) {
            cvh.exoplayer.setVisibility(View.GONE);
            return;
        }

        // Check local storage for downloaded file
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File imgFile = new File(Constant.ImageDir, fileName);

        // Create a TrackSelector
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();

        // Create a LoadControl
        DefaultLoadControl loadControl = new DefaultLoadControl();
        // Create a RendererFactory
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(activity.getApplicationContext());
        // Create the player
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(activity.getApplicationContext(), renderersFactory, trackSelector, loadControl, null);

        // Bind player to view
        String userAgent = Util.getUserAgent(activity.getApplicationContext(), "AudioPlayer");
        DefaultDataSourceFactory defaultDataSource = new DefaultDataSourceFactory(activity.getApplicationContext(), userAgent);

        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(defaultDataSource)
                .createMediaSource(imgFile.exists() ? Uri.parse(imgFile.getPath()) : Uri.parse(url));

        cvh.exoplayer.setPlayer(player);
        cvh.exoplayer.setKeepScreenOn(true);
        cvh.exoplayer.requestFocus();
        // Controls never hide: touches do not toggle them and a timeout of 0 disables auto-hide;
        // artwork is turned off so only the controls show.
        cvh.exoplayer.setControllerHideOnTouch(false);
        cvh.exoplayer.setControllerShowTimeoutMs(0);
        cvh.exoplayer.setUseArtwork(false);

        // Prepare the player with the source.
        player.prepare(mediaSource);
        // On STATE_ENDED the record goes to onReadCallback and the read button is tinted, whether
        // or not it was read before.
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Mark the content as read once playback has ended
                if (playbackState == Player.STATE_ENDED) {
                    onReadCallback.onReadClicked(item);
                    holder.btnRead.setColorFilter(colorUtil.getInfoColor(), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        // Release audio on detached
        if (!boundBefore) cvh.exoplayer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                cvh.exoplayer.getPlayer().release();
            }
        });
    }

    /**
     * Shows a link to another part of the app: the extension names the target type and the details
     * hold its id. Rows with hidden == 1 or an empty extension are collapsed and get no click
     * handler. The title comes from the module in the extra JSON, from a personnel record for
     * personnel or profile links, or from MpInAppLink's preview for other types.
     */
    private void handleLinkInapp(final InAppHolder holder, final CDContent item) {
        final SegmentInappBinding inappBinding = holder.binding;
        final String type = item.getType();
        String details = item.getDetails();
        // The id used for tracking and intents, with null or empty details replaced by "0" so the
        // later parseInt and parseLong calls get a number.
        final String extra = item.getDetails() == null || item.getDetails().equalsIgnoreCase("") ? "0" : item.getDetails();
        // matches("") is true only for the empty string.
        if (item.getHidden().intValue() == 1 || item.getExtension().matches("")) {
            inappBinding.root.setVisibility(View.GONE);
        } else {
            inappBinding.root.setVisibility(View.VISIBLE);
        }
        colorUtil.setNeutral500Color(inappBinding.tvInAppTitle);
        colorUtil.setNeutral300Color(inappBinding.tvInAppSubtitle);
        colorUtil.setNeutral100Color(inappBinding.ivMore);
        colorUtil.setForegroundColor(inappBinding.root);
        int moduleId = 0;
        try {
            JSONObject extraObj = new JSONObject(item.getExtra());
            // contains is a plain text test on the raw JSON; when it passes, the module with that
            // id in this instance supplies the title, and a missing module leaves the title
            // unchanged.
            if (item.getExtra().contains("moduleid")) {
                moduleId = extraObj.getInt("moduleid");
                CDModule module = Dao.daoSession.getCDModuleDao()
                        .queryBuilder()
                        .where(CDModuleDao.Properties.Id.eq(moduleId), CDModuleDao.Properties.Instanceid.eq(instanceId))
                        .unique();
                if (null != module)
                    inappBinding.tvInAppTitle.setText(module.getModulename());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (item.getExtension()) {
            case "personnel":
            case "profile":
                // Personnel links are matched on the Personnelid column; the title becomes first
                // and last name trimmed, e.g. an empty last name gives just the first name, and an
                // empty department hides the subtitle. A missing person falls back to the module
                // icon with no subtitle.
                CDPersonnel personnel = Dao.daoSession.getCDPersonnelDao()
                        .queryBuilder()
                        .where(CDPersonnelDao.Properties.Personnelid.eq(details), CDPersonnelDao.Properties.Instanceid.eq(instanceId))
                        .unique();
                if (null != personnel) {
                    inappBinding.tvInAppTitle.setText((personnel.getFirstname() + " " + personnel.getLastname()).trim());
                    if (!"".equals(personnel.getDepartment())) {
                        inappBinding.tvInAppSubtitle.setVisibility(View.VISIBLE);
                        inappBinding.tvInAppSubtitle.setText(personnel.getDepartment());
                    } else {
                        inappBinding.tvInAppSubtitle.setVisibility(View.GONE);
                    }
                    Injection.provideImageUtil()
                            .displayProfileImage(personnel.getFirstname() + " " + personnel.getLastname(), personnel.getThumbnail(), inappBinding.ivInAppIcon, ImageUtilX.PROFILE_IMAGE_SIZE_SMALL_30SP);
                } else {
                    ModuleUtil.setModuleIconImage(type, moduleId, activity.getApplicationContext(), inappBinding.ivInAppIcon);
                    inappBinding.ivInAppIcon.setColorFilter(colorUtil.getNeutral300Color());
                    inappBinding.tvInAppSubtitle.setVisibility(View.GONE);
                }
                break;
            default:
                // Empty details give object id 0; the preview title replaces the module title only
                // when non-empty, and the subtitle is shown, converted from HTML, only when its
                // preview is non-empty.
                long objectId = 0;
                if (!details.isEmpty()) {
                    objectId = Long.parseLong(details);
                }
                inappBinding.tvInAppSubtitle.setVisibility(View.GONE);
                MpInAppLink inAppLink = MpInAppLink.setContentPreviewForObjectType(item.getExtension(), objectId, moduleId);
                if (!inAppLink.previewTitle.equalsIgnoreCase("")) {
                    inappBinding.tvInAppTitle.setText(inAppLink.previewTitle);
                    inappBinding.tvInAppTitle.setVisibility(View.VISIBLE);
                }
                if (!inAppLink.previewSubtitle.equalsIgnoreCase("")) {
                    inappBinding.tvInAppSubtitle.setText(GeneralUtil.formatHTMLtoString(inAppLink.previewSubtitle));
                    inappBinding.tvInAppSubtitle.setVisibility(View.VISIBLE);
                } else {
                    inappBinding.tvInAppSubtitle.setVisibility(View.GONE);
                }
                ModuleUtil.setModuleIconImage(type, moduleId, activity.getApplicationContext(), inappBinding.ivInAppIcon);
                inappBinding.ivInAppIcon.setColorFilter(colorUtil.getNeutral300Color());
                break;
        }
        // The background is cast to GradientDrawable, so the layout's background must be a shape
        // drawable; it gets a 1 dp border and the foreground fill.
        GradientDrawable roundRect = (GradientDrawable) inappBinding.clInAppItem.getBackground();
        roundRect.setStroke(GeneralUtil.dipToPixels(1), colorUtil.getBorderColor());
        roundRect.setColor(colorUtil.getForegroundColor());

        if (!item.getExtension().matches("")) {
            // Clicks within 1000 ms of the previous one are ignored. Each click opens a tracking
            // session for the extension and id before resolving the target intent.
            inappBinding.root.setOnClickListener(new DebouncedOnClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    TrackUtil trackUtil = Injection.provideTrackUtil();
                    trackUtil.createOpenTrackSession(item.getExtension(), Integer.parseInt(extra));
                    //For Google Crashlytics
                    GeneralUtil.logCrashlytic("ContentAdapter handleLinkInapp", CrashlyticLogType.ACTION);

                    try {
                        Intent intent;
                        if (item.getExtension().equalsIgnoreCase("room")) {
                            // A room link to a room whose closed flag is 1 shows a toast and does
                            // not navigate; a missing room still goes on to the intent.
                            CDRoom room = Dao.daoSession.getCDRoomDao()
                                    .queryBuilder()
                                    .where(CDRoomDao.Properties.Id.eq(item.getDetails()), CDRoomDao.Properties.Instanceid.eq(instanceId))
                                    .unique();
                            if (null != room && room.getClosed().intValue() == 1) {
                                GeneralUtil.toastLong(GeneralUtil.getTranslation("Room is closed. Please try again later"));
                                return;
                            }
                            // ModuleUtil builds the intent from the extension, id and extra JSON;
                            // a null intent means nothing is started, and any exception here is
                            // printed.
                            intent = ModuleUtil.getGeneralIntent(item.getExtension(), Long.parseLong(extra), item.getExtra());

                            if (null != intent) {
                                activity.startActivity(intent);
                            }
                        } else {
                            intent = ModuleUtil.getGeneralIntent(item.getExtension(), Long.parseLong(extra), item.getExtra());
                            if (null != intent) {
                                activity.startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Looks up a person by the Id column within this instance and shows their profile image in the
     * given view; when no match exists the view is left unchanged. handleLinkPersonnel passes the
     * person's personnel id as the number to match.
     */
    private void setPersonnelPic(int id, ImageView image_thumb) {
        CDPersonnel personnel = Dao.daoSession.getCDPersonnelDao()
                .queryBuilder()
                .where(CDPersonnelDao.Properties.Id.eq(id), CDPersonnelDao.Properties.Instanceid.eq(instanceId)).limit(1)
                .unique();
        if (personnel != null) {
            Injection.provideImageUtil()
                    .displayProfileImage(personnel.getFirstname() + " " + personnel.getLastname(), personnel.getThumbnail(), image_thumb, ImageUtilX.PROFILE_IMAGE_SIZE_SMALL_30SP);
        }
    }

    /**
     * Shows a person card for the personnel id in the details, matched on the Personnelid column
     * within this instance. A missing person hides the whole card; otherwise a click opens the
     * personnel detail screen with the id parsed by Integer.valueOf.
     */
    private void handleLinkPersonnel(final PersonnelHolder holder, final CDContent item) {
        final SegmentContentPersonnelBinding personnelBinding = holder.binding;
        final String personnelId = item.getDetails();

        final CDPersonnel personnel = Dao.daoSession.getCDPersonnelDao()
                .queryBuilder()
                .where(CDPersonnelDao.Properties.Personnelid.eq(personnelId), CDPersonnelDao.Properties.Instanceid.eq(instanceId))
                .unique();
        if (personnel != null) {
            setPersonnelPic(personnel.getPersonnelid(), personnelBinding.speakerImage);
            personnelBinding.speakerName.setText((personnel.getFirstname() + " " + personnel.getLastname()).trim());
            if (!"".equals(personnel.getDepartment())) {
                personnelBinding.speakerDesc.setVisibility(View.VISIBLE);
                personnelBinding.speakerDesc.setText(personnel.getDepartment());
            } else {
                personnelBinding.speakerDesc.setVisibility(View.GONE);
            }
            personnelBinding.speakerWrapper.setOnClickListener(v -> {
                Intent intent = new Intent(Constant.context, V7PersonnelDetailActivity.class);
                intent.putExtra("personnelid", Integer.valueOf(personnelId));
                activity.startActivity(intent);
            });
            personnelBinding.speakerWrapper.setId(item.getId().intValue());
        } else {
            personnelBinding.speakerWrapper.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a room card for the room id in the details. Type "1" opens a discussion RoomActivity
     * and type "2" the canvas list, each with its own icon; any other type leaves a bare Intent
     * and the icon unchanged. A missing room hides the card.
     */
    private void handleLinkRoom(final RoomHolder holder, final CDContent item) {
        final SegmentContentRoomBinding roomBinding = holder.binding;
        final String roomId = item.getDetails();
        final CDRoom room = Dao.daoSession.getCDRoomDao()
                .queryBuilder()
                .where(CDRoomDao.Properties.Id.eq(roomId), CDRoomDao.Properties.Instanceid.eq(instanceId))
                .unique();

        if (null != room) {
            roomBinding.roomName.setText(room.getRoomname());

            if (!"".equals(room.getRoomdescription())) {
                roomBinding.roomDesc.setVisibility(View.VISIBLE);
                roomBinding.roomDesc.setText(room.getRoomdescription());
            } else {
                roomBinding.roomDesc.setVisibility(View.GONE);
            }
            Intent intent = new Intent();
            if (room.getType().equals("1")) {
                intent = new Intent(Constant.context, RoomActivity.class);
                intent.putExtra("roomType", ModuleUtil.TYPE_DISCUSSION);
                intent.putExtra("roomid", room.getId().intValue());
                intent.putExtra("name", room.getRoomname());
                roomBinding.roomImage.setImageResource(R.drawable.icon_content_discussion);
            } else if (room.getType().equals("2")) {
                intent = new Intent(Constant.context, v7CanvasListActivity.class);
                intent.putExtra("roomid", room.getId().intValue());
                intent.putExtra("name", room.getRoomname());
                roomBinding.roomImage.setImageResource(R.drawable.icon_content_canvas);
            }

            final Intent finalIntent = intent;
            // The hidden flag is read from the room loaded at bind time, so it reflects the
            // database at that moment; 1 shows a toast instead of opening the room.
            roomBinding.roomWrapper.setOnClickListener(v -> {
                // If room is hidden, prevent user from entering
                if (room.getHidden().intValue() == 1) {
                    GeneralUtil.toastShort("Room is currently closed.");
                } else {
                    activity.startActivity(finalIntent);
                }
            });
        } else {
            roomBinding.roomWrapper.setVisibility(View.GONE);
        }
    }

    /**
     * Renders a PDF that has no pre-rendered page images, used when the record's size is 0. If the
     * file is not yet in Constant.ImageDir, only the loading spinner shows and nothing here starts
     * a download; if it is, PdfViewUtil builds a single-page view that replaces the row's
     * contents. A blank URL leaves the row untouched.
     */
    private void handlePdfNew(final PdfGalleryHolder holder, final CDContent item) {
        final SegmentPdfviewGalleryBinding mHolder = holder.binding;
        String url = FileUtils.getTranslatedFileNameForContent(item);

        if (!url.trim().matches("")) {
            String filename = url.substring(url.lastIndexOf("/") + 1);
            File imgFile = new File(Constant.ImageDir, filename);
            if (!imgFile.exists()) {
                mHolder.pbLoading.setVisibility(View.VISIBLE);
                mHolder.pdfGalleryViewPager.setVisibility(View.GONE);
            } else {
                boolean forceSinglePage = true;
                PdfViewUtil.ReturnValue returnValue = PdfViewUtil.getPdfView(activity, FileUtils.getTranslatedFileNameForContent(item), forceSinglePage, mCurrentPage -> {
                }, item);
                if (returnValue.pdfHandler != null) {
                    returnValue.pdfHandler.setAnnotationVisibility(item.getCanannotatenote());

                    final View rendereredView = returnValue.pdfView;
                    // A view can have only one parent, so the rendered view is detached from any
                    // earlier parent before being added here.
                    if (rendereredView.getParent() != null) {
                        ((ViewGroup) rendereredView.getParent()).removeView(rendereredView);
                    }
                    mHolder.root.removeAllViews();
                    mHolder.root.addView(rendereredView);
                } else {
                    mHolder.root.removeAllViews();
                }
            }
        }
    }

    //PdfSourceAsImage
    private void handlePdfAsImageGallery(final PdfGalleryHolder holder, final CDContent item, final int position) {
        // Shows a PDF as a swipeable gallery of pre-rendered PNG pages, where the record's size is
        // the page count and 0 falls back to handlePdfNew. A blank file URL removes and hides the
        // row. Any exception in the setup is printed and leaves the row as far as it got.
        PdfGalleryAdapter pdfAdapter;
        try {
            SegmentPdfviewGalleryBinding mHolder = holder.binding;
            String url = item.getFile();
            String filename = url.substring(url.lastIndexOf("/") + 1);

            if (url.trim().matches("")) {
                mHolder.root.removeAllViews();
                mHolder.root.setVisibility(View.GONE);
            } else {
                if (item.getSize().intValue() == 0) {
                    handlePdfNew(holder, item);
                } else {
                    int imageViewWidth = screenWidth;
                    int imageViewHeight = screenHeight;

                    int limit = item.getSize().intValue();
                    ArrayList<String> images = new ArrayList<>();
                    // Page image URLs drop ".pdf" and append "-index.png": "docs/guide.pdf" with
                    // size 3 gives "docs/guide-0.png" to "docs/guide-2.png". replace removes every
                    // ".pdf" occurrence, not just the last.
                    for (int i = 0; i < limit; i++) {
                        images.add(url.replace(".pdf", "") + "-" + i + ".png");
                    }

                    pdfAdapter = new PdfGalleryAdapter(mHolder.root.getContext(), images, holder, onLoadFailedCallback, item.getId().intValue(),
                            item.getCanannotatenote().intValue() == 1);
                    // The gallery starts at full screen size; onLoadSuccess shrinks it to the
                    // first page's aspect ratio once a page bitmap loads.
                    lp = new LinearLayout.LayoutParams(imageViewWidth, imageViewHeight);
                    mHolder.root.setLayoutParams(lp);
                    mHolder.pdfGalleryViewPager.setVisibility(View.VISIBLE);
                    mHolder.pdfGalleryViewPager.setAdapter(pdfAdapter);
                    // position + 1 keeps the pager id non-zero and distinct between PDF rows, and
                    // the same number keys the saved page in pdfPageArr.
                    mHolder.pdfGalleryViewPager.setId(position + 1);
                    mHolder.vpRoot.removeAllViews();
                    mHolder.vpRoot.addView(mHolder.pdfGalleryViewPager);
                    int index = pdfPageArr.get(position + 1);
                    mHolder.pdfGalleryViewPager.setCurrentItem(index);

                    // The label is 1-based, e.g. "1 of 3" on the first page.
                    mHolder.tvPageNum.setText((mHolder.pdfGalleryViewPager.getCurrentItem() + 1) + " of " + pdfAdapter.getCount());

                    if (!item.getTitle().isEmpty()) {
                        mHolder.tvPdfTitle.setVisibility(View.VISIBLE);
                        mHolder.tvPdfTitle.setText(item.getTitle());
                    } else {
                        mHolder.tvPdfTitle.setVisibility(View.GONE);
                    }

                    mHolder.imgAnnotation.setVisibility(item.getCanannotatenote().intValue() == 0 ? View.GONE : View.VISIBLE);
                    if (item.getCanannotatenote().intValue() == 1) {
                        mHolder.imgAnnotation.setOnClickListener(v1 -> {
                            Intent intent = new Intent(activity, AddAnnotationActivity.class);
                            intent.putExtra("x", 0);
                            intent.putExtra("y", 0);
                            // Current item 2 gives page 2 and current item 0 gives page 0; the
                            // conditional only decides between the current index and 0.
                            intent.putExtra("page", mHolder.pdfGalleryViewPager.getCurrentItem() - 1 >= 0 ? mHolder.pdfGalleryViewPager.getCurrentItem() : 0);
                            intent.putExtra("contentid", item.getId().intValue());
                            activity.startActivity(intent);
                        });
                    }

                    // The selector gets the total and the 1-based current page; the chosen page
                    // comes back through mCallback to onPageClicked with this holder.
                    mHolder.rlPageNumWrapper.setOnClickListener(v12 -> {
                        int totalPage = pdfAdapter.getCount();
                        int currentPage = mHolder.pdfGalleryViewPager.getCurrentItem() + 1;

                        new DocumentPageSelectorDialog(mHolder.root.getContext(), totalPage, currentPage, holder, mCallback).show();
                    });

                    // ViewPager clamps an out-of-range index, so previous on the first page and
                    // next on the last page stay where they are.
                    mHolder.imgPrevPage.setOnClickListener(v13 -> {
                        mHolder.pdfGalleryViewPager.setCurrentItem(mHolder.pdfGalleryViewPager.getCurrentItem() - 1);
                    });

                    mHolder.imgNextPage.setOnClickListener(v14 -> {
                        mHolder.pdfGalleryViewPager.setCurrentItem(mHolder.pdfGalleryViewPager.getCurrentItem() + 1);
                    });

                    // Listeners added on each bind are cleared in onViewRecycled. The label
                    // follows onPageScrolled's position, the leftmost visible page during a swipe.
                    mHolder.pdfGalleryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            mHolder.tvPageNum.setText((position + 1) + " of " + pdfAdapter.getCount());
                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            // The first drag starts a view-tracking session for this content on
                            // the holder; later drags resume it only when onViewRecycled paused
                            // it.
                            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                                if (holder.trackUtil == null) {
                                    holder.trackUtil = new TrackUtil();
                                    holder.trackUtil.createTrackSession("view", "content", item.getId().intValue());
                                    holder.trackUtil.resumeTracking();
                                } else {
                                    if (holder.isPaused) {
                                        holder.trackUtil.resumeTracking();
                                        holder.isPaused = false;
                                    }
                                }
                            }
                        }
                    });

                    // With the PDF on disk, opens MuPDFActivity at the current page and remembers
                    // the pager for OnRefreshEvent. Without it, shows the loading dialog, starts
                    // the permission and download flow, and stores this button so fireDownload can
                    // click it again once the file arrives.
                    mHolder.imgFullScreen.setOnClickListener(v -> {
                        File imgFile = new File(Constant.ImageDir, filename);
                        boolean pdfFileExist = imgFile.exists();
                        if (pdfFileExist) {
                            Uri uri = Uri.parse(imgFile.getAbsolutePath());
                            Intent intent = new Intent(activity, MuPDFActivity.class);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            intent.putExtra("pageNumber", mHolder.pdfGalleryViewPager.getCurrentItem());
                            intent.putExtra("contentId", item.getId());
                            intent.putExtra("canAnnotate", item.getCanannotatenote().intValue() == 1);
                            selectedViewPager = mHolder.pdfGalleryViewPager;
                            activity.startActivity(intent);
                        } else {
                            showLoading();
                            downloadPDFFile(activity, url);
                            selectedIvFullScreen = v;
                        }
                    });

                    // canemail 1 shows an e-mail button that opens EmailDialogActivity with type 1
                    // and the content id; 0 hides it.
                    mHolder.imgEmail.setVisibility(item.getCanemail() == 0 ? View.GONE : View.VISIBLE);
                    if (item.getCanemail() == 1) {
                        mHolder.imgEmail.setVisibility(View.VISIBLE);
                        mHolder.imgEmail.setOnClickListener(v15 -> {
                            Bundle b = new Bundle();
                            b.putInt("type", 1);
                            b.putInt("contentId", item.getId().intValue());
                            Intent intent = new Intent(activity, EmailDialogActivity.class);
                            intent.putExtras(b);
                            activity.startActivity(intent);
                        });
                    }

                    // canshare 1 shows a share button that sends the file URL as plain text.
                    final boolean isEnabledSocialMedia = item.getCanshare().intValue() == 1;
                    mHolder.imgShare.setVisibility(isEnabledSocialMedia ? View.VISIBLE : View.GONE);

                    if (isEnabledSocialMedia) {
                        mHolder.imgShare.setOnClickListener(v16 -> {
                            Intent sharingIntent = new Intent();
                            sharingIntent.setAction(Intent.ACTION_SEND);
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, item.getFile());
                            sharingIntent.setType("text/plain");
                            activity.startActivity(sharingIntent);
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on the main thread when the fullscreen reader reports its page on return; the event
     * page is 1-based, so page 4 selects index 3. Only the pager of the last PDF opened fullscreen
     * moves.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshEvent(OnFullScreenReturnEvent event) {
        if (selectedViewPager != null) {
            selectedViewPager.setCurrentItem(event.getPageNumber() - 1);
        }
    }

    /**
     * Ends the EventBus subscription made in the constructor; safe to call more than once because
     * of the check.
     */
    public void unsubscribeListener() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Shows a button labelled with the details that posts a content bookmark with the stored api
     * key, instance id and this content's id. The request runs in the background; on success the
     * extra JSON's successMessage, if present, is shown as a toast, and on failure a generic error
     * toast appears.
     */
    private void handleTracker(final TrackerHolder holder, final CDContent item) {
        try {
            final SegmentContentTrackerBinding cvh = holder.binding;
            cvh.tvTitle.setText(item.getDetails());
            colorUtil.setButtonBgColor(cvh.tvTitle);
            cvh.tvTitle.setOnClickListener(v -> {
                try {
                    RestUtil.post().atUrl(Urls.Bookmark).forJsonObject()
                            .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                            .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                            .putInputParams("type", "content")
                            .putInputParams("objectid", item.getId())
                            .onResponseListener(response -> {
                                try {
                                    JSONObject extraObj = new JSONObject(item.getExtra());
                                    if (extraObj.has("successMessage")) {
                                        GeneralUtil.toastLong(extraObj.optString("successMessage"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            })
                            .onErrorListener((requestError, mSource) -> {
                                requestError.printStackTrace();
                                GeneralUtil.toastGenericRestError();
                            })
                            .callInBackground();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the event card directly: title, details as description, and the file field as the time
     * text.
     */
    private void handleEvent(final EventHolder holder, final CDContent item) {
        final SegmentEventDetailsBinding cvh = holder.binding;
        cvh.tvTitle.setText(item.getTitle());
        cvh.tvDesc.setText(item.getDetails());
        cvh.tvTime.setText(item.getFile());
    }

    /**
     * Cleans up a PDF gallery holder before reuse: detaches its page adapter and listeners so the
     * next bind starts fresh, and pauses its tracking session, marking it paused so the next drag
     * resumes it. In-app holders lose the icon tint so a reused row does not tint a profile image.
     */
    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof PdfGalleryHolder) {
            PdfGalleryHolder pdfHolder = (PdfGalleryHolder) holder;
            SegmentPdfviewGalleryBinding mHolder = pdfHolder.binding;
            mHolder.pdfGalleryViewPager.setAdapter(null);
            mHolder.pdfGalleryViewPager.clearOnPageChangeListeners();
            mHolder.imgAnnotation.setOnClickListener(null);
            mHolder.imgPrevPage.setOnClickListener(null);
            mHolder.imgNextPage.setOnClickListener(null);
            mHolder.imgFullScreen.setOnClickListener(null);
            mHolder.imgShare.setOnClickListener(null);
            if (pdfHolder.getAdapterPosition() >= 0) {
                //For tracking the next page after reset adapter
                if (pdfHolder.trackUtil != null) {
                    pdfHolder.trackUtil.pauseTracking();
                    pdfHolder.isPaused = true;
                }
            }
        } else if (holder instanceof InAppHolder) {
            InAppHolder inAppHolder = ((InAppHolder) holder);
            inAppHolder.binding.ivInAppIcon.setColorFilter(null);
        }
    }

    /************************
     * Exit Fullscreen Callback
     * *********************
     */

    @Override
    public void OnExitFullscreenClicked(int mResumeWindow, long mResumePosition, boolean isVideoPlaying) {
        // Stores the fullscreen dialog's final window, position and playing state in the shared
        // fields; the dialog's dismiss listener in handleVideo then applies them to the inline
        // player.
        this.mResumePosition = mResumePosition;
        this.mResumeWindow = mResumeWindow;
        this.isVideoPlaying = isVideoPlaying;
    }

    /************************
     * Document Page Selector Callback
     * *********************
     */

    @Override
    public void onPageClicked(PdfGalleryHolder holder, int position) {
        // Moves the holder's pager to the index the page selector reports; a null holder is
        // ignored.
        if (holder != null) {
            holder.binding.pdfGalleryViewPager.setCurrentItem(position);
        }
    }

    /************************
     * Pdf Gallery Load Failed Callback
     * *********************
     */

    @Override
    public void onFailedLoad(PdfGalleryHolder holder) {
        // A failed page image load is only logged.
        Log.d(TAG, "onFailedLoad: ");
    }

    /************************
     * Pdf Gallery Load Success Callback
     * *********************
     */

    @Override
    public void onLoadSuccess(PdfGalleryHolder holder, BitmapDrawable b) {
        // Resizes the gallery from a loaded page bitmap. The ratio is the shorter side over the
        // longer, so portrait and landscape pages give the same value: a 1240 x 1754 page gives
        // 0.707. Height is screen height times the ratio plus the controller bar height plus 100
        // px, e.g. 1920 * 0.707 + 120 + 100 = 1577; width is the full screen width.
        if (holder != null) {
            final SegmentPdfviewGalleryBinding cvh = holder.binding;
            ViewGroup.LayoutParams lp = cvh.root.getLayoutParams();

            double ratio;

            double imageHeightPx = b.getBitmap().getHeight();
            double imageWidthPx = b.getBitmap().getWidth();
            if (imageHeightPx > imageWidthPx) {
                ratio = imageWidthPx / imageHeightPx;
            } else {
                ratio = imageHeightPx / imageWidthPx;
            }

            int imageHeightDP = (int) ((screenHeight * ratio) + cvh.controllerContainer.getHeight() + 100);
            int imageWidthDP = screenWidth;

            lp.height = imageHeightDP;
            lp.width = imageWidthDP;

            cvh.root.setLayoutParams(lp);
        }
    }

    /**
     * Holder that looks up the MuPDF wrapper, page controls and page-number text by id in the
     * given view; onCreateViewHolder does not create it.
     */
    public static class PdfHolder extends ViewHolder {
        public RelativeLayout mupdfWrapper;
        public LinearLayout pdfWrapper;
        public MuPDFReaderView mDocView;
        public ImageView pdfAnnotation, prevPage, nextPage, pdfFullscreen, pdfEmail, pdfShare;
        public MpTextView txtPageNumber;
        public int contentId;

        public PdfHolder(View itemView) {
            super(itemView);
            pdfWrapper = (LinearLayout) itemView.findViewById(R.id.ll_mupdf_wrapper);
            mupdfWrapper = (RelativeLayout) itemView.findViewById(R.id.mupdf_wrapper);
            pdfAnnotation = (ImageView) itemView.findViewById(R.id.pdf_annotation);
            prevPage = (ImageView) itemView.findViewById(R.id.pdf_prevpage);
            nextPage = (ImageView) itemView.findViewById(R.id.pdf_nextpage);
            txtPageNumber = (MpTextView) itemView.findViewById(R.id.txtPageNumber);
            pdfFullscreen = (ImageView) itemView.findViewById(R.id.pdf_fullscreen);
            pdfEmail = (ImageView) itemView.findViewById(R.id.pdf_email);
            pdfShare = (ImageView) itemView.findViewById(R.id.pdf_share);
        }
    }

    /**************************************
     * Dialog to load PDF
     * **************************************/

    public void downloadPDFFile(Context context, String pdfUrl) {
        // With both storage permissions already granted, goes straight to the Dexter check, which
        // reports them granted and starts the download. Otherwise the app's own explanation dialog
        // is shown first.
        if (ContextCompat.checkSelfPermission(Constant.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Constant.context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            promptSystemPermissionDialog(context, pdfUrl);
        } else {
            promptCustomPermissionDialog(context, pdfUrl);
        }
    }

    /**
     * Explains the storage permission; Allow closes it and moves on to the system request, while
     * Deny closes it and shows the rationale toast without downloading.
     */
    public void promptCustomPermissionDialog(Context context, String pdfUrl) {
        StoragePermissionDialog permissionDialog = new StoragePermissionDialog(context);
        permissionDialog.setPositiveButton(R.string.allow, view -> {
            promptSystemPermissionDialog(context, pdfUrl);
            permissionDialog.dismiss();
        });
        permissionDialog.setNegativeButton(R.string.deny, view -> {
            permissionDialog.dismiss();
            GeneralUtil.toastLong(R.string.permission_storage_rationale);
        });
        permissionDialog.show();
    }

    /**
     * The context is cast to Activity, so callers must pass one. The download starts only when
     * every requested permission is granted; a denial shows the rationale toast.
     */
    public void promptSystemPermissionDialog(Context context, String pdfUrl) {
        Dexter.withActivity((Activity) context).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            fireDownload(pdfUrl);
                        } else {
                            GeneralUtil.toastLong(R.string.permission_storage_rationale);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the request makes the system permission dialog appear even
                        // when a rationale would be expected.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Starts the PDF download and ties it to the loading dialog. On completion, if the activity is
     * still alive, the stored fullscreen click is replayed, which now finds the file and opens the
     * reader. On error the stored click is cleared, loading is hidden and a generic error toast
     * appears.
     */
    public void fireDownload(String pdfUrl) {
        try {
            currentJobId = DownloadUtil.normal().atUrl(pdfUrl)
                    .onFileDownloadedUpdateListener((mSourceUrl, mLocalName) -> {
                    })
                    .onCompleteListener(() -> {
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            // After a failed download the click is not replayed, or it would start the download again.
                            if (selectedIvFullScreen != null) selectedIvFullScreen.performClick();
                            hideLoading();
                        }
                    })
                    .onErrorListener(e -> {
                        e.printStackTrace();
                        selectedIvFullScreen = null;
                        hideLoading();
                        GeneralUtil.toastGenericRestError();
                    })
                    .start();
            // hideLoading dismisses this dialog after completion or error too, so this listener
            // runs in every case, not only when the user cancels.
            pdfLoadingDialog.setOnDismissListener(v -> {
                //in case the download is still not completed, stop it when the user clicks cancel
                DownloadUtil.stopRemainingDownloads(currentJobId);
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (BuildConfig.enableCrashlytics) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * The isShowing check keeps repeated calls from showing the dialog twice.
     */
    public void showLoading() {
        if (!this.pdfLoadingDialog.isShowing()) {
            this.pdfLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (null != this.pdfLoadingDialog && this.pdfLoadingDialog.isShowing()) {
            this.pdfLoadingDialog.dismiss();
        }
    }


    // Interface Callbacks
    public interface ContentAdapterListener {
        /**
         * Called with a record to be marked as read, from AudioHolder's read button or when audio
         * playback ends.
         */
        void onReadClicked(CDContent content);
    }

    /**************************************
     * ViewHolder
     * **************************************/

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Content id and type string set on every bind in onBindViewHolder.
         */
        private int contentId;
        private String type;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    static class EmailHolder extends ViewHolder {
        SegmentContentEmailBinding binding;

        private EmailHolder(SegmentContentEmailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class PlainTextHolder extends ViewHolder {
        SegmentContentPlaintextBinding binding;

        private PlainTextHolder(SegmentContentPlaintextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class UrlTextHolder extends ViewHolder {
        SegmentContentUrlBinding binding;

        private UrlTextHolder(SegmentContentUrlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class InAppHolder extends ViewHolder {
        SegmentInappBinding binding;

        private InAppHolder(SegmentInappBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class PersonnelHolder extends ViewHolder {
        SegmentContentPersonnelBinding binding;

        private PersonnelHolder(SegmentContentPersonnelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class RoomHolder extends ViewHolder {
        SegmentContentRoomBinding binding;

        private RoomHolder(SegmentContentRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Inner rather than static, because it reads the adapter's colorUtil. trackUtil holds this
     * row's view-tracking session, created on the first drag, and isPaused tells the drag listener
     * whether onViewRecycled paused it.
     */
    public class PdfGalleryHolder extends ViewHolder {
        private TrackUtil trackUtil;
        private boolean isPaused = false;
        SegmentPdfviewGalleryBinding binding;

        private PdfGalleryHolder(SegmentPdfviewGalleryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            colorUtil.setForegroundColor(this.binding.root);
            colorUtil.setBackgroundColor(this.binding.controllerContainer);
            colorUtil.setInfoColor(this.binding.imgPrevPage, this.binding.imgNextPage, this.binding.imgAnnotation, this.binding.imgFullScreen, this.binding.imgEmail, this.binding.imgShare);
            colorUtil.setNeutral500Color(this.binding.tvPdfTitle);
            colorUtil.setNeutral400Color(this.binding.tvPageNum);
        }
    }


    static class TrackerHolder extends ViewHolder {
        SegmentContentTrackerBinding binding;

        private TrackerHolder(SegmentContentTrackerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class SocialVideoHolder extends ViewHolder {
        SegmentContentSocialVideoBinding binding;

        private SocialVideoHolder(SegmentContentSocialVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A holder marked not recyclable is kept out of RecyclerView's pool of reusable
            // holders, so the web view and YouTube player set up for one record are not handed to
            // another position.
            setIsRecyclable(false);
            colorUtil.setForegroundColor(this.binding.root);
            colorUtil.setBackgroundColor(this.binding.rlFbVideoView);
            colorUtil.setButtonBgColor(this.binding.tvExternalLink);
            colorUtil.setButtonFgColor(this.binding.tvExternalLink);
            colorUtil.setNeutral500Color(this.binding.tvTitle);
        }
    }

    class HtmlTextHolder extends ViewHolder {
        SegmentContentHtmltextBinding binding;

        private HtmlTextHolder(SegmentContentHtmltextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // handleHtmlText sets the same text color again on every bind.
            this.binding.tv.setTextColor(colorUtil.getColorStr(colorUtil.getNeutral400Color()));
        }
    }

    class WebframeHolder extends ViewHolder {
        SegmentWebframeBinding binding;

        private WebframeHolder(SegmentWebframeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            colorUtil.setInfoColor(this.binding.sharefeed, this.binding.fullScreen, this.binding.btnLeft, this.binding.btnRight);
            colorUtil.setBackgroundColor(this.binding.llNavigationWrapper);
        }
    }

    class ImageHolder extends ViewHolder {
        SegmentContentImageBinding binding;

        private ImageHolder(SegmentContentImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            colorUtil.setForegroundColor(this.binding.root);
        }
    }

    /**
     * Besides the binding, holds the player controller views looked up by id under the root,
     * including the exo_ ids used by the ExoPlayer controller; handleVideo toggles them between
     * live and seekable layouts.
     */
    class VideoHolder extends ViewHolder {
        SegmentContentVideoBinding binding;
        MpTextView tvTimeDivider;
        MpTextView tvTitle;
        FrameLayout btnFullscreen;
        ImageView ivFullscreen;
        MpTextView tvDurationStart;
        MpTextView tvDurationEnd;
        DefaultTimeBar audioSeekBar;
        ImageButton ivPlay;
        ImageButton ivPause;
        MpTextView tvLive;
        ConstraintLayout clRoot;
        View dummyView;
        private VideoHolder(SegmentContentVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            tvTimeDivider = binding.getRoot().findViewById(R.id.tvTimeDivider);
            tvTitle = binding.getRoot().findViewById(R.id.tvTitle);
            btnFullscreen = binding.getRoot().findViewById(R.id.exo_fullscreen_button);
            ivFullscreen = binding.getRoot().findViewById(R.id.exo_fullscreen_icon);
            tvDurationStart = binding.getRoot().findViewById(R.id.exo_position);
            tvDurationEnd = binding.getRoot().findViewById(R.id.exo_duration);
            audioSeekBar = binding.getRoot().findViewById(R.id.exo_progress);
            ivPlay = binding.getRoot().findViewById(R.id.exo_play);
            ivPause = binding.getRoot().findViewById(R.id.exo_pause);
            tvLive = binding.getRoot().findViewById(R.id.tvLive);
            clRoot = binding.getRoot().findViewById(R.id.clRoot);
            dummyView =binding.getRoot().findViewById(R.id.dummyView);
            this.tvTimeDivider.setText("/");

            colorUtil.setNeutral500Color(tvTitle);
            colorUtil.setNeutral200Color(tvDurationEnd,tvTimeDivider);
            colorUtil.setNeutral10Color(tvDurationStart,tvLive);
            audioSeekBar.setPlayedColor(colorUtil.getForegroundColor());
            audioSeekBar.setScrubberColor(colorUtil.getForegroundColor());
            audioSeekBar.setUnplayedColor(colorUtil.getNeutral300Color());
            audioSeekBar.setBufferedColor(colorUtil.getNeutral300Color());
            // One of two fixed background colors chosen by isLightTheme, the darker one for a
            // light theme.
            clRoot.setBackgroundColor(Color.parseColor(colorUtil.isLightTheme() ? "#2F2F2F" : "#F8F8F8" ));
            ivFullscreen.setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);
            ivPlay.setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);
            ivPause.setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);

        }
    }

    class AudioHolder extends ViewHolder {
        SegmentContentAudioBinding binding;
        MpTextView tvTitle;
        MpTextView tvDurationStart;
        MpTextView tvDurationEnd;
        DefaultTimeBar audioSeekBar;
        ConstraintLayout clRoot;
        ImageView btnRead;
        private AudioHolder(SegmentContentAudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            tvTitle = binding.getRoot().findViewById(R.id.tvTitle);
            tvDurationStart = this.binding.getRoot().findViewById(R.id.exo_position);
            tvDurationEnd = this.binding.getRoot().findViewById(R.id.exo_duration);
            audioSeekBar = this.binding.getRoot().findViewById(R.id.exo_progress);
            clRoot = this.binding.getRoot().findViewById(R.id.clRoot);
            btnRead = this.binding.getRoot().findViewById(R.id.btnRead);

            colorUtil.setNeutral500Color(tvTitle);
            colorUtil.setNeutral50Color(tvDurationStart,tvDurationEnd);
            audioSeekBar.setPlayedColor(colorUtil.getForegroundColor());
            audioSeekBar.setScrubberColor(colorUtil.getForegroundColor());
            audioSeekBar.setUnplayedColor(colorUtil.getNeutral300Color());
            audioSeekBar.setBufferedColor(colorUtil.getNeutral300Color());
            btnRead.setColorFilter(colorUtil.getNeutral300Color(), PorterDuff.Mode.SRC_ATOP);
            clRoot.setBackgroundColor(Color.parseColor(colorUtil.isLightTheme() ? "#2F2F2F" : "#F8F8F8"));
            // The read button's click goes to onReadClicked below.
            btnRead.setOnClickListener(v -> onReadClicked());
        }
        /**
         * Marks the record at the holder's current adapter position as read, but only when a
         * callback exists and the record has no read timestamp, or a zero one; the button is then
         * tinted with the info color.
         */
        public void onReadClicked() {
            if (onReadCallback != null && (itemList.get(getAdapterPosition()).getTimestamp_read() == null || itemList.get(getAdapterPosition()).getTimestamp_read().intValue() == 0)) {
                onReadCallback.onReadClicked(itemList.get(getAdapterPosition()));
                btnRead.setColorFilter(colorUtil.getInfoColor(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Static, so it gets its own color util from Injection instead of the adapter's field.
     */
    static class EventHolder extends ViewHolder {
        SegmentEventDetailsBinding binding;
        private EventHolder(SegmentEventDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            V7ColorUtil colorUtil = Injection.provideColorUtil();
            colorUtil.setBackgroundColor(this.binding.llRoot);
            colorUtil.setForegroundColor(this.binding.llEventDesc);
            colorUtil.setNeutral500Color(this.binding.tvTitle,this.binding.tvDesc);
            colorUtil.setNeutral300Color(this.binding.tvTime);
        }
    }

    /**
     * View set to GONE, so unknown or failed types take up no space in the list.
     */
    private static class EmptyHolder extends ViewHolder {
        private EmptyHolder(View itemView) {
            super(itemView);
            itemView.setVisibility(View.GONE);
        }
    }


}
