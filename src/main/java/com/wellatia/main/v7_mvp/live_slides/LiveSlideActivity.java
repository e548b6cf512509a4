/*
 * Shows the deck that is currently live as a swipeable gallery of page images and keeps it in step
 * with remote presenter commands. init builds the views, registers the action handlers and starts
 * the settings request, then either dispatches the launching intent or asks the presenter for the
 * live slide status. A status reply supplies contentId and the live page, and renderSlide loads
 * that content, refreshes settings and builds the gallery. Later commands arrive through
 * handleIntent, which looks the "action" extra up in a map, or through setBundle, which switches
 * on a string map. Both change the shared fields pageNumber, contentId, followPresentation and the
 * feature flags, which jumpToPage and the page-change listener read.
 */
package com.wellatia.main.v7_mvp.live_slides;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivitySlidesEventBinding;
import com.wellatia.main.event.activity.EventBaseActivity;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.PdfViewUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CCheckBox;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.v7_mvp.agenda.annotation.AddAnnotationActivity;
import com.wellatia.main.v7_mvp.agenda.content.PdfGalleryAdapter;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;
import com.wellatia.main.webservice.parser.ContentParser;
import com.wellatia.main.webservice.parser.SettingParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Acts as the view side of LiveSlideContract; init creates a LiveSlidePresenter, and setPresenter
 * can replace it.
 */
public class LiveSlideActivity extends EventBaseActivity implements LiveSlideContract.View {

    /**
     * Maps each "action" extra to its handler; initMapping fills it in init before the first
     * intent is dispatched.
     */
    private final Map<String, Exec> mapping = new HashMap<>();

    private Context mContext;
    /**
     * Holds the last live status reply, written in onNext and read in onComplete; if parsing fails
     * it keeps its earlier value, and onComplete's catch absorbs the error that follows.
     */
    private JSONObject jsonObject;
    private LiveSlideContract.Presenter mPresenter;
    /**
     * Null until renderSlide loads it for contentId; onShareClicked and the gallery builders read
     * it.
     */
    private CDContent content;
    private V7ColorUtil colorUtil;
    private ActivitySlidesEventBinding binding;

    /**
     * Last path segment of the content's translated file name; onFullscreenClicked looks for this
     * name in Constant.ImageDir.
     */
    private String pdfname;
    /**
     * A questionRoomId of 0 means no room is known, and posting a question then only closes the
     * dialog.
     */
    private long questionRoomId, contentId;
    /**
     * Zero-based live page. The server and the extras send a 1-based pageNum, so every writer
     * subtracts one: pageNum "3" becomes 2.
     */
    private int pageNumber;

    /**
     * Set from settings in initSetting's onComplete, except isAnnotateEnabled, which renderSlide
     * takes from the content.
     */
    private boolean isPostQuestionEnabled = false,
            isFollowPresentationEnabled = false,
            isExitButtonEnabled = false,
            isAdvanceScrollingEnabled = false,
            isAnnotateEnabled = false;

    private boolean isSocialMediaSharingEnabled = false;
    /**
     * Once true, settings and status replies stop overwriting pageNumber, and the exit button is
     * forced on.
     */
    private boolean isTriggerByAnnotationComponent = false;

    /**
     * Gates the hardware back button in onBackPressed; the on-screen back arrow finishes
     * regardless.
     */
    private boolean allowExit = true;
    /**
     * While false, handleJump ignores the presenter's page changes.
     */
    private boolean followPresentation = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the screen's class name with the crash reporter as a transaction.
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivitySlidesEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Static reference to this instance, set here and in onRestart and cleared in onStop.
        Constant.mLiveSlideActivity = this;
        mContext = this;
        mPresenter = new LiveSlidePresenter();

        // initMapping must run before handleIntent at the end of init. initSetting only starts a
        // request, and its onComplete later calls initView and jumpToPage. Listeners and colours
        // are applied at once so the views work before that reply arrives.
        initMapping();
        initSetting();
        initListeners();
        initColor();

        // With extras, the launching intent is dispatched by its action; otherwise the live status
        // is fetched from the server.
        if (getIntent().getExtras() != null) {
            handleIntent(true, getIntent());
        } else {
            checkAvailableSlides();
        }
    }

    @Override
    protected void handleIntent(boolean isStart, Intent intent) {
        // A missing action gives a null key, HashMap.get returns null, and only the "not found"
        // line is logged; isStart is not used.
        String contentAction = intent.getStringExtra("action");

        Exec exec = mapping.get(contentAction);
        if (exec != null) {
            w("Executing: " + contentAction);
            exec.exec(intent);
        } else {
            w("Mapping not found for contentAction: " + contentAction);
        }
    }

    private void initMapping() {
        LiveSlideActivity activity = this;
        mapping.put("jump", intent -> activity.handleJump(intent));
        mapping.put("activate", intent -> activity.handleActivate(intent));
        mapping.put("QAActivate", intent -> activity.handleQaActivate(intent));
        mapping.put("QADeactivate", intent -> activity.handleQaDeactivate(intent));
        mapping.put("FollowActivate", intent -> activity.handleFollowActivate(intent));
        mapping.put("FollowDeactivate", intent -> activity.handleFollowDeactivate(intent));
        mapping.put("ExitActivate", intent -> activity.handleExitActivate(intent));
        mapping.put("ExitDeactivate", intent -> activity.handleExitDeactivate(intent));
        mapping.put("ScrollActivate", intent -> activity.handleScrollActivate(intent));
        mapping.put("ScrollDeactivate", intent -> activity.handleScrollDeactivate(intent));
    }

    private void initSetting() {
        // onNext parses the "settings" field with SettingParser, and any failure is only printed;
        // onComplete then reads the individual settings through GeneralUtil.
        mPresenter.getSettings(new Observer<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Response<ResponseBody> responseBodyResponse) {
                try {
                    JSONObject settingsJsonObject = new JSONObject(responseBodyResponse.body().string());
                    SettingParser settingParser = new SettingParser();
                    settingParser.parse(settingsJsonObject.getString("settings"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // Converts the 1-based live_syncpagenum to zero-based, so "5" becomes 4 and an
                // empty value gives 0. The value is skipped when the annotation screen set the
                // page.
                if (!isTriggerByAnnotationComponent)
                    pageNumber = GeneralUtil.getSetting("live_syncpagenum").isEmpty() ? 0 : (Integer.valueOf(GeneralUtil.getSetting("live_syncpagenum")) - 1);
                String qnaRoomId = GeneralUtil.getSetting("live_roomid");
                if (!qnaRoomId.isEmpty())
                    questionRoomId = Long.valueOf(qnaRoomId);
                isPostQuestionEnabled = GeneralUtil.getBooleanSetting("option_live_postquestionbtn");
                isFollowPresentationEnabled = GeneralUtil.getBooleanSetting("option_live_followbtn");
                // Exit is forced on for the annotation path. Advance scrolling needs both follow
                // and its own setting.
                isExitButtonEnabled = isTriggerByAnnotationComponent || GeneralUtil.getBooleanSetting("option_live_exitbtn");
                isAdvanceScrollingEnabled = isFollowPresentationEnabled && GeneralUtil.getBooleanSetting("option_live_allowslideadv");
                isSocialMediaSharingEnabled = GeneralUtil.getBooleanSetting("option_ipad_socialmediasharing");

                // initView applies the new flags before jumpToPage moves the gallery to the live
                // page.
                initView();
                jumpToPage();
            }
        });
    }

    /**
     * Email, share, next and previous are always hidden here. The back arrow shows, and back is
     * allowed, when the screen came from the slide module or the exit setting is on; otherwise
     * both are off.
     */
    public void initView() {
        binding.tvTitle.setText(GeneralUtil.getTranslation(ModuleUtil.getModuleName("ipad_module_liveslide")));
        binding.llEmptyState.initEmptyState("ipad_module_liveslide");

        binding.tvPost.setVisibility(isPostQuestionEnabled ? View.VISIBLE : View.GONE);
        binding.llFollowWrapper.setVisibility(isFollowPresentationEnabled ? View.VISIBLE : View.GONE);
        binding.imgNoteTaking.setVisibility(isAnnotateEnabled ? View.VISIBLE : View.GONE);
        binding.imgEmail.setVisibility(View.GONE);
        binding.imgShare.setVisibility(View.GONE);
        binding.imgNextPage.setVisibility(View.GONE);
        binding.imgPrevPage.setVisibility(View.GONE);

        if (Constant.isFromSlideModule) {
            allowExit = true;
            binding.imgBack.setVisibility(View.VISIBLE);
        } else if (isExitButtonEnabled) {
            allowExit = true;
            binding.imgBack.setVisibility(View.VISIBLE);
        } else {
            allowExit = false;
            binding.imgBack.setVisibility(View.GONE);
        }

        // Swiping is on when either flag is true. setBundle's ScrollActivate can set advance
        // scrolling without follow.
        binding.pdfGalleryViewPager.setPagingEnabled(isFollowPresentationEnabled || isAdvanceScrollingEnabled);
    }

    public void initListeners() {
        // Clearing first keeps repeated calls from renderSlide and setBundle from stacking page
        // listeners.
        binding.pdfGalleryViewPager.clearOnPageChangeListeners();
        binding.pdfGalleryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Writes a 1-based counter while scrolling: position 0 of a 10-page adapter shows
                // "1 of 10".
                if (binding.pdfGalleryViewPager.getAdapter() != null) {
                    binding.tvPageNum.setText((i + 1) + " of " + binding.pdfGalleryViewPager.getAdapter().getCount());
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Without advance scrolling, swiping is limited to the LEFT direction once the
                // viewer is on or past the live page, and all directions are allowed on earlier
                // pages. With advance scrolling every page allows all directions.
                if (!isAdvanceScrollingEnabled) {
                    if (binding.pdfGalleryViewPager.getCurrentItem() >= pageNumber)
                        binding.pdfGalleryViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.LEFT);
                    else
                        binding.pdfGalleryViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.ALL);
                } else {
                    binding.pdfGalleryViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.ALL);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        binding.imgNoteTaking.setOnClickListener(view -> onAnnotateClicked());
        binding.imgBack.setOnClickListener(view -> onBackClicked());
        binding.imgPrevPage.setOnClickListener(view -> onPreviousClicked());
        binding.imgNextPage.setOnClickListener(view -> onNextClicked());
        binding.imgFullScreen.setOnClickListener(view -> onFullscreenClicked());
        binding.imgEmail.setOnClickListener(view -> onEmailClicked());
        binding.imgShare.setOnClickListener(view -> onShareClicked());
        binding.tvPost.setOnClickListener(view -> onPostClicked());
        binding.llFollowWrapper.setOnClickListener(view -> onFollowWrapperClicked());
        // Any change of the checkbox, whether by a tap or by setChecked in code, runs
        // onFollowClicked.
        binding.chkFollow.setOnCheckedChangeListener(((compoundButton, isCheck) -> onFollowClicked(binding.chkFollow)));
    }

    public void initColor() {
        colorUtil = Injection.provideColorUtil();
        // Status bar colour and icon state are set only on Lollipop and later; the remaining
        // colours apply on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(colorUtil.getHeaderBgColor());
            colorUtil.setStatusBarState(colorUtil.getColorStr(colorUtil.getHeaderBgColor()));
            window.getDecorView().setSystemUiVisibility(colorUtil.getStatusBarIconState());
        }

        colorUtil.setHeaderBgColor(binding.clNavigationBar, binding.imgBack, binding.tvTitle);
        colorUtil.setButtonBgColor(binding.tvPost, binding.llFollowWrapper, binding.imgNoteTaking);
        colorUtil.setButtonFgColor(binding.tvPost, binding.imgNoteTaking);
        binding.chkFollow.setTextColor(colorUtil.getButtonFgColor());
        colorUtil.setBackgroundColor(binding.root, binding.llLiveSlidesButtonContainer, binding.vpRoot);
        colorUtil.setSecondaryForegroundColor(binding.llControllerContainer);
        colorUtil.setInfoColor(binding.imgPrevPage, binding.imgNextPage, binding.imgFullScreen, binding.imgEmail, binding.imgShare);
        colorUtil.setNeutral500Color(binding.tvPageNum);

        // The follow indicator mirrors the checkbox: checked shows a tick over the button
        // background shaded by 0.8 and tinted with the foreground colour, and unchecked clears the
        // image.
        if (binding.chkFollow.isChecked()) {
            binding.ivFollow.setImageResource(R.drawable.ic_tick_24dp);
            binding.ivFollow.getBackground().setColorFilter(colorUtil.getShadedColor(colorUtil.getButtonBgColor(), 0.8f), PorterDuff.Mode.SRC_ATOP);
            binding.ivFollow.getDrawable().setColorFilter(colorUtil.getButtonFgColor(), PorterDuff.Mode.SRC_IN);
        } else {
            binding.ivFollow.setImageDrawable(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the gallery position and contentId for recreation.
        outState.putInt("pdfPage", binding.pdfGalleryViewPager.getCurrentItem());
        outState.putLong("contentId", contentId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Constant.mLiveSlideActivity = this;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("pdfPage") && savedInstanceState.containsKey("contentId")) {
            // Only contentId is restored; the page comes from a fresh status request.
            // followPresentation is set to true around that call and then put back.
            boolean followPreviousState = followPresentation;
            followPresentation = true;

            contentId = savedInstanceState.getLong("contentId");
            checkAvailableSlides();

            followPresentation = followPreviousState;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared on stop so the static field points at this screen only while it is started;
        // onRestart sets it again.
        Constant.mLiveSlideActivity = null;
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while exit is disabled.
        if (allowExit)
            finish();
    }

    /**
     * Loads content for contentId. A canshare of 0 keeps the sharing setting, 1 turns it on and
     * any other value turns it off; a nonzero canannotatenote enables the note button. Settings
     * are requested again so initView applies these flags and jumpToPage runs once the reply
     * arrives. The gallery is built now, and null content shows the empty state.
     */
    private void renderSlide() {
        content = mPresenter.getContent(contentId);
        if (content != null) {
            isSocialMediaSharingEnabled = (content.getCanshare() == 0 ? isSocialMediaSharingEnabled : content.getCanshare() == 1);
            isAnnotateEnabled = content.getCanannotatenote() != 0;

            initSetting();
            handlePdfAsImageGallery();
            toggleEmptyState(false);
        } else toggleEmptyState(true);

        initListeners();
    }

    private void checkAvailableSlides() {
        // onError shows the empty state; onNext only stores the reply, and onComplete interprets
        // it.
        mPresenter.getLiveSlideStatus(new Observer<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Response<ResponseBody> responseBodyResponse) {
                try {
                    jsonObject = new JSONObject(responseBodyResponse.body().string());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                toggleEmptyState(true);
            }

            @Override
            public void onComplete() {
                try {
                    JSONObject jo = jsonObject.getJSONObject("liveSlideSettings");
                    // The value is compared as text, so boolean true and the string "TRUE" both
                    // count as active.
                    boolean hasActiveSlide = jo.get("isActivated").toString().equalsIgnoreCase("true");
                    // Any embedded content is parsed before rendering so that renderSlide's
                    // getContent can find it.
                    if (jo.has("content")) {
                        JSONObject contentJsonObject = jo.getJSONObject("content");
                        ContentParser contentParser = new ContentParser();
                        contentParser.parse(contentJsonObject);
                    }

                    // An active slide sets the live page and contentId and renders it; an inactive
                    // one shows the empty state. A missing key throws, and the catch only prints,
                    // leaving the screen as it was.
                    if (hasActiveSlide) {
                        if (!isTriggerByAnnotationComponent)
                            pageNumber = jo.getInt("pageNum") - 1;
                        contentId = jo.getInt("contentID");
                        renderSlide();
                    } else {
                        toggleEmptyState(true);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Used when the content has no pre-rendered page count. A blank name returns at once, and a
     * missing file hides the gallery. Otherwise the view from PdfViewUtil replaces the children of
     * root.
     */
    private void handlePdfNew() {
        String pdfFileName = FileUtils.getTranslatedFileNameForContent(content);
        // trim().matches("") is true only for a blank name.
        if (pdfFileName.trim().matches("")) return;
        pdfname = pdfFileName.substring(pdfFileName.lastIndexOf("/") + 1);
        File pdfFile = new File(Constant.ImageDir, pdfname);
        if (!pdfFile.exists()) {
            binding.pdfGalleryViewPager.setVisibility(View.GONE);
        } else {
            PdfViewUtil.ReturnValue r = PdfViewUtil.getPdfView(this, FileUtils.getTranslatedFileNameForContent(content), true, new PdfViewUtil.OnPageChangeListener() {
                @Override
                public void onPageChanged(int page) {

                }
            }, content);

            if (r.pdfHandler != null) {
                r.pdfHandler.setAnnotationVisibility(content.getCanannotatenote());
                View pdfView = r.pdfView;
                // Android refuses to add a view that already has a parent, so the view is detached
                // from any old parent first.
                if (pdfView.getParent() != null) {
                    ((ViewGroup) pdfView.getParent()).removeView(pdfView);
                }
                binding.root.removeAllViews();
                binding.root.addView(pdfView);
            } else {
                binding.root.removeAllViews();
            }
        }
    }

    private void handlePdfAsImageGallery() {
        try {
            // The substring runs before the blank check, so pdfname is set even for an empty name.
            String pdfFileName = FileUtils.getTranslatedFileNameForContent(content);
            pdfname = pdfFileName.substring(pdfFileName.lastIndexOf("/") + 1);
            if (pdfFileName.trim().matches("")) {
                binding.root.removeAllViews();
                binding.root.setVisibility(View.GONE);
            }else if(content.getSize()==0){
                handlePdfNew();
                return;
            }
            else {
                // Page image names come from the PDF path: "docs/deck.pdf" with size 3 gives
                // "docs/deck-0.png", "docs/deck-1.png" and "docs/deck-2.png". replace removes
                // every ".pdf" in the path, not just the suffix.
                ArrayList<String> imagesList = new ArrayList<>();
                for (int i = 0; i < content.getSize(); i++) {
                    imagesList.add(pdfFileName.replace(".pdf", "") + "-" + i + ".png");
                }
                binding.pdfGalleryViewPager.setVisibility(View.VISIBLE);
                binding.pdfGalleryViewPager.setAdapter(new PdfGalleryAdapter(binding.root.getContext(), imagesList, null, null, content.getId().intValue(), false));
                binding.pdfGalleryViewPager.setId(pageNumber + 1);
                // vpRoot is emptied so the pager becomes its only child.
                binding.vpRoot.removeAllViews();
                binding.vpRoot.addView(binding.pdfGalleryViewPager);
                binding.pdfGalleryViewPager.setCurrentItem(pageNumber);
                // The counter is written here for the initial position, since the scroll listener
                // only updates it on scrolling.
                binding.tvPageNum.setText((binding.pdfGalleryViewPager.getCurrentItem() + 1) + " of " + binding.pdfGalleryViewPager.getAdapter().getCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ViewPager does not reselect the page it is already showing. When the pager already sits on
     * pageNumber, it is first moved one page back so that the move to pageNumber is a real change
     * and onPageSelected re-evaluates the swipe limits.
     */
    private void jumpToPage() {
        if (binding.pdfGalleryViewPager.getCurrentItem() == pageNumber) {
            binding.pdfGalleryViewPager.setCurrentItem(pageNumber - 1);
        }
        binding.pdfGalleryViewPager.setCurrentItem(pageNumber);
    }

    /**
     * Ignored while the viewer is not following. contentID is required, but only pageNum is used:
     * "7" moves the pager to index 6.
     */
    private void handleJump(Intent intent) {
        if (!followPresentation) return;
        if (!checkRequiredExtras(intent, "contentID", "pageNum")) {
            return;
        }

        pageNumber = Integer.valueOf(intent.getStringExtra("pageNum")) - 1;
        jumpToPage();
    }

    /**
     * Takes the page and content from the extras and then refetches the status; that reply
     * overwrites pageNumber unless the annotation flag is set.
     */
    private void handleActivate(Intent intent) {
        if (!checkRequiredExtras(intent, "contentID", "pageNum", "QAActive")) {
            return;
        }

        pageNumber = Integer.valueOf(intent.getStringExtra("pageNum")) - 1;
        contentId = Long.valueOf(intent.getStringExtra("contentID"));

        // When the annotation screen sends this flag, its value is stored and settings are
        // reloaded, so later replies keep the page chosen here.
        if (intent.getExtras().containsKey("fromAnnotationComponent")) {
            isTriggerByAnnotationComponent = intent.getBooleanExtra("fromAnnotationComponent", false);
            initSetting();
        }

        checkAvailableSlides();

        // roomid is optional, and an unparsable value leaves the old room in place.
        try {
            if (intent.getExtras().containsKey("roomid"))
                questionRoomId = Long.valueOf(intent.getStringExtra("roomid"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the flag changes; the post button follows it the next time initView runs.
        isPostQuestionEnabled = "1".equals(intent.getStringExtra("QAActive"));
    }

    /**
     * A parse failure keeps the previous room, but the post button is still shown.
     */
    private void handleQaActivate(Intent intent) {
        if (!checkRequiredExtras(intent, "roomid")) {
            return;
        }

        try {
            questionRoomId = Long.valueOf(intent.getStringExtra("roomid"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.tvPost.setVisibility(View.VISIBLE);
        toggleTopBarVisibility();
    }

    private void handleQaDeactivate(Intent intent) {
        binding.tvPost.setVisibility(View.GONE);
        toggleTopBarVisibility();
    }

    private void handleFollowActivate(Intent intent) {
        isFollowPresentationEnabled = true;
        binding.llFollowWrapper.setVisibility(View.VISIBLE);
        binding.pdfGalleryViewPager.setPagingEnabled(true);
        binding.chkFollow.setVisibility(View.VISIBLE);
        toggleTopBarVisibility();
    }

    /**
     * Hiding the checkbox and forcing it checked fires its listener, which sets followPresentation
     * and snaps to the live page; the wrapper itself stays visible.
     */
    private void handleFollowDeactivate(Intent intent) {
        binding.chkFollow.setVisibility(View.GONE);
        binding.chkFollow.setChecked(true);
        toggleTopBarVisibility();
    }

    private void handleExitActivate(Intent intent) {
        binding.imgBack.setVisibility(View.VISIBLE);
        allowExit = true;
        toggleTopBarVisibility();
    }

    private void handleExitDeactivate(Intent intent) {
        binding.imgBack.setVisibility(View.GONE);
        allowExit = false;
        toggleTopBarVisibility();
    }

    /**
     * A touch listener returning false lets the pager handle touches normally.
     */
    private void handleScrollActivate(Intent intent) {
        binding.pdfGalleryViewPager.setOnTouchListener((view, motionEvent) -> false);
    }

    private void handleScrollDeactivate(Intent intent) {
        // Returning true consumes every touch, so the pager no longer receives swipes.
        binding.pdfGalleryViewPager.setOnTouchListener((view, motionEvent) -> true);
    }

    private void toggleTopBarVisibility() {
        // The top bar shows while it holds a shown button, the post button or the follow wrapper.
        // If neither is shown, it is hidden.
        binding.llLiveSlidesButtonContainer.setVisibility(binding.tvPost.getVisibility() == View.VISIBLE ||
                binding.llFollowWrapper.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches between the empty-state panel and the gallery with its top and bottom bars.
     */
    public void toggleEmptyState(boolean isVisible) {
        binding.llEmptyState.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.pdfGalleryViewPager.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.llLiveSlidesButtonContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.llControllerContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, this);
    }

    @Override
    public void showToastMessage(int resId) {
        GeneralUtil.toastShort(resId);
    }

    @Override
    public void setPresenter(LiveSlideContract.Presenter presenter) {
        // Replaces the presenter created in init.
        this.mPresenter = presenter;
    }

    /**
     * Opens the annotation screen at x 0, y 0 on the current gallery page, with contentId
     * truncated to int.
     */
    public void onAnnotateClicked() {
        Intent i = new Intent(mContext, AddAnnotationActivity.class);
        i.putExtra("x", 0);
        i.putExtra("y", 0);
        i.putExtra("page", binding.pdfGalleryViewPager.getCurrentItem() - 1 >= 0 ? binding.pdfGalleryViewPager.getCurrentItem() : 0);
        i.putExtra("contentid", (int) contentId);

        startActivity(i);
    }

    public void onPreviousClicked() {
        // ViewPager clamps out-of-range indices, so Previous on the first page stays there and
        // Next on the last page stays there.
        binding.pdfGalleryViewPager.setCurrentItem(binding.pdfGalleryViewPager.getCurrentItem() - 1);
    }

    public void onNextClicked() {
        binding.pdfGalleryViewPager.setCurrentItem(binding.pdfGalleryViewPager.getCurrentItem() + 1);
    }

    /**
     * Opens the local PDF in MuPDFActivity at the current page and does nothing when the file is
     * absent.
     */
    public void onFullscreenClicked() {
        File pdfFile = new File(Constant.ImageDir, pdfname);
        if (pdfFile.exists()) {
            Uri pdfUri = Uri.parse(pdfFile.getAbsolutePath());
            Intent intent = new Intent(mContext, MuPDFActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(pdfUri);
            intent.putExtra("pageNumber", binding.pdfGalleryViewPager.getCurrentItem());
            intent.putExtra("contentId", contentId);
            mContext.startActivity(intent);
        }
    }

    /**
     * Opens the email dialog with type 1 and contentId truncated to int.
     */
    public void onEmailClicked() {
        Bundle b = new Bundle();
        b.putInt("type", 1);
        b.putInt("contentId", (int) contentId);
        Intent i = new Intent(mContext, EmailDialogActivity.class);
        i.putExtras(b);
        mContext.startActivity(i);
    }

    /**
     * Shares the content's file value as plain text through the system share sheet.
     */
    public void onShareClicked() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, content.getFile());
        sendIntent.setType("text/plain");
        mContext.startActivity(sendIntent);
    }

    /**
     * The dialog ignores outside taps and back, so only its buttons close it. An empty question
     * shows a toast and keeps the dialog open.
     */
    public void onPostClicked() {
        PostQuestionDialog postQuestionDialog = new PostQuestionDialog(mContext);
        postQuestionDialog.setCanceledOnTouchOutside(false);
        postQuestionDialog.setCancelable(false);
        postQuestionDialog.setOnCancelClickListener(view -> postQuestionDialog.dismiss());
        postQuestionDialog.setOnPostClickListener(view -> {
            if ("".equals(postQuestionDialog.getQuestion())) {
                GeneralUtil.toastShort("Please enter a valid question");
                return;
            }

            // With a known room the question is posted in the background; a reply closes the
            // dialog, and an error shows a toast and leaves it open. With room 0 the dialog just
            // closes.
            if (questionRoomId != 0) {
                try {
                    RestUtil.post()
                            .atUrl(Urls.Msg)
                            .forJsonObject()
                            .putInputParams("roomid", questionRoomId)
                            .putInputParams("parentid", "0")
                            .putInputParams("message", postQuestionDialog.getQuestion())
                            .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                            .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                            .putInputParams("anonymous", GeneralUtil.getBooleanSetting("option_ipad_anonymousopt"))
                            .onResponseListener(response -> {
                                if (postQuestionDialog.isShowing()) {
                                    postQuestionDialog.dismiss();
                                }
                            }).onErrorListener(((error, message) -> {
                        error.printStackTrace();
                        GeneralUtil.toastShort("There is a problem with your connection. Message is not sent.");
                    })).callInBackground();
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

            } else {
                if (postQuestionDialog.isShowing())
                    postQuestionDialog.dismiss();
            }
        });
        postQuestionDialog.show();
    }

    /**
     * setChecked fires the checkbox listener, which already runs onFollowClicked, and it is then
     * called once more here.
     */
    public void onFollowWrapperClicked() {
        binding.chkFollow.setChecked(!binding.chkFollow.isChecked());
        onFollowClicked(binding.chkFollow);
    }

    /**
     * Follow state is read from the checkbox. Turning it on draws the tick and snaps to the live
     * page; turning it off clears the tick.
     */
    public void onFollowClicked(CCheckBox compoundButton) {
        followPresentation = compoundButton.isChecked();

        if (followPresentation) {
            binding.ivFollow.setImageResource(R.drawable.ic_tick_24dp);
            binding.ivFollow.getBackground().setColorFilter(colorUtil.getShadedColor(colorUtil.getButtonBgColor(), 0.8f), PorterDuff.Mode.SRC_ATOP);
            binding.ivFollow.getDrawable().setColorFilter(colorUtil.getButtonFgColor(), PorterDuff.Mode.SRC_IN);
            jumpToPage();
        } else {
            binding.ivFollow.setImageDrawable(null);
        }
    }

    public void onBackClicked() {
        finish();
    }

    /**
     * Second command entry point, taking a string map. A null action is ignored, and unknown
     * actions fall through with no effect.
     */
    public void setBundle(Map<String, String> bundle) {
        String contentAction = bundle.get("action");

        if (contentAction == null) return;

        switch (contentAction) {
            // Missing or non-numeric values make parseInt throw to the caller before the status
            // fetch.
            case "activate":
                contentId = Integer.parseInt(bundle.get("contentID"));
                pageNumber = Integer.parseInt(bundle.get("pageNum")) - 1;
                isPostQuestionEnabled = "1".equals(bundle.get("QAActive"));

                checkAvailableSlides();
                break;

            // pageNumber is updated even when the viewer is not following, so turning follow back
            // on later jumps to the latest page.
            case "jump":
                if (bundle.containsKey("pageNum")) {
                    pageNumber = Integer.parseInt(bundle.get("pageNum")) - 1;
                    if (followPresentation)
                        jumpToPage();
                }
                break;

            // The advance setting is read again. If it allows advancing, every direction is open;
            // a viewer ahead of the live page is snapped back, and one on it is limited to LEFT. A
            // viewer behind it is left as is.
            case "FollowActivate":
                binding.llFollowWrapper.setVisibility(View.VISIBLE);
                binding.pdfGalleryViewPager.setPagingEnabled(true);

                isAdvanceScrollingEnabled = GeneralUtil.getBooleanSetting("option_live_allowslideadv");
                if (isAdvanceScrollingEnabled)
                    binding.pdfGalleryViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.ALL);
                else {
                    if (binding.pdfGalleryViewPager.getCurrentItem() > pageNumber) { //sync if new setting disallow advance scroll
                        jumpToPage();
                    } else if (binding.pdfGalleryViewPager.getCurrentItem() == pageNumber) { //disallow advance scroll if sync behind
                        binding.pdfGalleryViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.LEFT);
                    }
                }
                break;

            // Hides the follow control, snaps to the live page and stops paging; forcing the
            // checkbox checked sets followPresentation through its listener.
            case "FollowDeactivate":
                binding.llFollowWrapper.setVisibility(View.GONE);
                jumpToPage();
                binding.pdfGalleryViewPager.setPagingEnabled(false);
                binding.chkFollow.setChecked(true);
                break;

            case "QAActivate":
                binding.tvPost.setVisibility(View.VISIBLE);
                break;

            case "QADeactivate":
                binding.tvPost.setVisibility(View.GONE);
                break;

            // Opens swiping in all directions, and re-registers the page listener so later
            // selections use the new flag.
            case "ScrollActivate":
                isAdvanceScrollingEnabled = true;
                binding.pdfGalleryViewPager.setPagingEnabled(true);
                binding.pdfGalleryViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.ALL);
                initListeners();
                break;

            // Paging stays enabled, and the same rule as FollowActivate snaps a viewer who is
            // ahead and limits one on the live page.
            case "ScrollDeactivate":
                isAdvanceScrollingEnabled = false;
                initListeners();

                binding.pdfGalleryViewPager.setPagingEnabled(true);
                if (binding.pdfGalleryViewPager.getCurrentItem() > pageNumber) { //sync if new setting disallow advance scroll
                    jumpToPage();
                } else if (binding.pdfGalleryViewPager.getCurrentItem() == pageNumber) { //disallow advance scroll if sync behind
                    binding.pdfGalleryViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.LEFT);
                }
                break;
        }
    }
}
