/*
 * Shows one exhibitor's profile screen. It reads the exhibitor id from the fragment arguments,
 * renders the cached profile, products, booths and content through the presenter, and then asks
 * the presenter to fetch fresh exhibitor and content data. That data comes back through
 * renderData, renderContent and renderVirtualExhibitorData. Setup waits until the enter animation
 * ends, or runs at once when there is no animation and the fragment is visible. The exhibitorId,
 * cdExhibitor, booths and products fields are shared by the render methods and the click handlers.
 * When the virtual flag is set, tab and live child fragments are added, and the live fragment's
 * render callbacks fade the details in over the skeleton.
 */
package com.wellatia.main.v7_mvp.exhibitor.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentExhibitorDetailsBinding;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.model.V7ExhibitorBooth;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CFloorplanButtonView;
import com.wellatia.main.shared.view.CRepresentative;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter;
import com.wellatia.main.v7_mvp.chat.ChatBottomDialog;
import com.wellatia.main.v7_mvp.exhibitor.list.ExhibitorListActivity;
import com.wellatia.main.v7_mvp.infopage.ContentType;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.virtual.shared.LiveDetails;
import com.wellatia.main.v7_mvp.virtual.shared.LiveSettings;
import com.wellatia.main.v7_mvp.virtual.shared.live.LiveFragment;
import com.wellatia.main.v7_mvp.virtual.shared.tab_dialog.TabFragment;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;
import com.wefika.flowlayout.FlowLayout;

import java.util.List;
import java.util.Objects;

/**
 * Acts as the contract view for the presenter, and also receives tab clicks from TabFragment, read
 * clicks from the content list and render results from the live fragment.
 */
public class ExhibitorDetailsFragment extends Fragment implements ExhibitorDetailsContract.View, TabFragment.OnTabClicked, ContentAdapter.ContentAdapterListener, LiveFragment.OnFragmentRendered {

    /**
     * A new presenter is built in onCreateView each time the view is created, so it replaces any
     * presenter passed earlier through setPresenter.
     */
    private ExhibitorDetailsContract.Presenter mPresenter;
    private Context mContext;
    private FragmentExhibitorDetailsBinding binding;
    private TabFragment tabFragment;
    private LiveFragment liveFragment;
    /**
     * Stays 0 until getArgumentsData runs, and onResume uses that 0 to skip fetching before setup
     * has happened.
     */
    private int exhibitorId;
    /**
     * Built in initView; onInterestedClicked shows it, so it must exist before the button can be
     * clicked.
     */
    private CBaseCustomDialog interestDialog;
    private V7ColorUtil colorUtil;
    /**
     * Replaced on every renderData call; the click handlers read it at click time, so they always
     * see the most recent profile.
     */
    private CDExhibitor cdExhibitor;
    private List<String> products;
    private List<V7ExhibitorBooth> booths;
    private ImageUtilX imageUtil;
    /**
     * Set from server data in renderVirtualExhibitorData, or locally when the user confirms the
     * dialog; while true, the interest dialog is not shown again.
     */
    private boolean isInterested;
    /**
     * Created on the first non-empty content list and reused afterwards through refresh, so the
     * RecyclerView keeps one adapter.
     */
    private ContentAdapter contentAdapter;



    /**
     * No arguments are set here, so getArguments returns null in getArgumentsData and the host
     * activity is finished instead of showing a profile.
     */
    public static ExhibitorDetailsFragment newInstance() {
        return new ExhibitorDetailsFragment();
    }

    /**
     * Stores the id under the "id" key, which is the key getArgumentsData reads back.
     */
    public static ExhibitorDetailsFragment newInstance(int exhibitorId) {
        ExhibitorDetailsFragment exhibitorFragment = new ExhibitorDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("id", exhibitorId);
        exhibitorFragment.setArguments(args);
        return exhibitorFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the presenter, the dialogs and the views built later in code.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExhibitorDetailsBinding.inflate(inflater, container, false);
        mPresenter = new ExhibitorDetailsPresenter(mContext, this);
        return binding.getRoot();
    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        // With a custom animation, setup is deferred to onAnimationEnd. Without one, it runs here
        // only when the fragment is already visible.
        if (nextAnim != 0) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    // This listener is attached to exit animations too, so only an entering
                    // transition triggers setup.
                    if (enter) {
                        // The order matters. exhibitorId must be read before anything uses it, and
                        // initView must run before renderData because renderView relies on
                        // colorUtil and imageUtil. The cached data is shown first, then fetches
                        // with mode 0 are requested.
                        getArgumentsData();
                        initView();
                        initListener();
                        renderData();
                        renderContent(true);
                        mPresenter.fetchExhibitor(exhibitorId, 0);
                        mPresenter.fetchContent(exhibitorId, 0);
                    }
                }

            });
            return animation;
        }
        // Same sequence as the animated path; if the fragment is not visible at this point, no
        // setup happens in this call.
        if (isVisible()) {
            getArgumentsData();
            initView();
            initListener();
            renderData();
            renderContent(true);
            mPresenter.fetchExhibitor(exhibitorId, 0);
            mPresenter.fetchContent(exhibitorId, 0);
        }
        // Returning null leaves the transition to the framework's default handling.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the toolbar right icon that renderView hid while the details were on screen.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).showRightIcon();
        } else if (getActivity() instanceof ExhibitorListActivity) {
            ((ExhibitorListActivity) getActivity()).showRightIcon();
        }
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int ResourceID) {
        GeneralUtil.toastLong(ResourceID);
    }

    @Override
    public void setPresenter(ExhibitorDetailsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Read the exhibitor id from the arguments, or close the activity if there are none
     */
    public void getArgumentsData() {
        // A missing bundle ends the host activity, since there is no exhibitor to show.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Defaults to 0 when the key is absent, which onResume treats as "not set up".
            exhibitorId = bundle.getInt("id", 0);
            // Records a "view" tracking session for this exhibitor every time setup runs.
            TrackUtil trackUtil = new TrackUtil();
            trackUtil.createTrackSession("view", "exhibitor", exhibitorId);

        } else {
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    /**
     * Set up colours, sizes, refresh, the interest dialog and the content list
     */

    public void initView() {
        // The utilities are obtained here, so every render method that uses colours or images
        // depends on initView having run first.
        colorUtil = Injection.provideColorUtil();
        imageUtil = Injection.provideImageUtil();
        colorUtil.setNeutral500Color(binding.tvName, binding.tvContactInformation, binding.tvDescriptionTitle, binding.tvRepresentative, binding.tvEmail, binding.tvTel, binding.tvAddress);
        colorUtil.setNeutral300Color(binding.tvBoothNumber, binding.tvEmailLabel, binding.tvTelLabel, binding.tvAddLabel, binding.tvHeadline, binding.tvColonEmail, binding.tvColonAdd, binding.tvColonTel);
        colorUtil.setBackgroundColor(binding.root, binding.tvContactInformation, binding.tvDescriptionTitle, binding.tvRepresentative);
        colorUtil.setForegroundColor(binding.llExhibitor, binding.llDetails, binding.llContactInformation, binding.llSocialMedia, binding.imgLogo, binding.rvContent);
        colorUtil.setButtonBgColor(binding.btnInterested);
        colorUtil.setButtonFgColor(binding.btnInterested);
        if (getActivity() != null) {
            // The logo card is sized from the screen: half the width, with height at 0.67 of that.
            // For example, 1080 px gives 540 x 361, because 0.67 * 540 = 361.8 is truncated by the
            // int cast.
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            int width = dm.widthPixels;
            width = (int) (width * 0.5);
            int height = (int) (0.67 * width);
            ViewGroup.LayoutParams params = binding.cvLogo.getLayoutParams();
            params.width = width;
            params.height = height;
            binding.cvLogo.setLayoutParams(params);

        }
        binding.cvLogo.setStrokeColor(colorUtil.getBorderColor());
        binding.swipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
        // Pull-to-refresh fetches with mode 1, unlike the mode 0 used at setup; renderData later
        // stops the spinner through hideRefreshView.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.fetchExhibitor(exhibitorId, 1));
        interestDialog = new CBaseCustomDialog(mContext, R.string.exhibitor_interested_title, R.string.exhibitor_interested_desc);
        // On "yes", the presenter is told and the button text and flag are updated at once,
        // without waiting for a response. The dialog is dismissed in both cases, even when there
        // is no presenter.
        interestDialog.setPositiveButton(R.string.yes, v -> {
            if (mPresenter != null) {
                mPresenter.changeInterestOnExhibitor(exhibitorId);
                binding.btnInterested.setText(R.string.exhibitor_contact_shared);
                isInterested = true;
            }
            interestDialog.dismiss();
        });
        interestDialog.setNegativeButton(R.string.no, v -> interestDialog.dismiss());
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));


    }

    @Override
    public void renderData() {
        // Reads the profile, products and booths for the current id from the presenter; called
        // both at setup and at the end of renderVirtualExhibitorData.
        cdExhibitor = mPresenter.getExhibitorProfile(exhibitorId);
        products = mPresenter.getProducts(exhibitorId);
        booths = mPresenter.getBooths(exhibitorId);
        // Without a profile, only the skeleton is shown. With one, old booth and product chips are
        // removed first, because updateBoothView and updateProductsView append and would otherwise
        // duplicate them on each render.
        if (cdExhibitor != null) {
            clearAllView();
            renderView();
            updateBoothView();
            updateProductsView();
        } else {
            binding.csvSkeletonView.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so a refresh started by swipe always stops its spinner.
        hideRefreshView();
    }

    @Override
    public void renderContent(boolean localOnly) {
        // A null list changes nothing. For an empty list, localOnly=true leaves the list's
        // visibility unchanged, while localOnly=false hides it.
        List<CDContent> cdContentList = mPresenter.getContent(exhibitorId, ContentType.TYPE_EXHIBITOR);
        if (cdContentList != null) {
            if (cdContentList.size() == 0) {
                //No items
                if (!localOnly) {
                    binding.rvContent.setVisibility(View.GONE);
                }
            } else if (contentAdapter == null) {
                contentAdapter = new ContentAdapter(getActivity(), cdContentList, this);
                binding.rvContent.setAdapter(contentAdapter);
                binding.rvContent.setVisibility(View.VISIBLE);
            } else {
                binding.rvContent.setVisibility(View.VISIBLE);
                contentAdapter.refresh(cdContentList);

            }
        }
    }

    @Override
    public void renderVirtualExhibitorData(boolean showInterested, List<RepresentativeItem> representativeArray, LiveSettings liveSettings, LiveDetails liveDetails, int roomId, int eventRoomId) {
        // Server-side interest state overrides the local flag and decides the button label.
        isInterested = showInterested;
        binding.btnInterested.setText(isInterested ? R.string.exhibitor_contact_shared : R.string.exhibitor_interested);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Under the "hasVirtualApp" flag, every existing child fragment is removed, each in its
        // own transaction, before the new tab fragment is added. Each call therefore replaces the
        // earlier children instead of stacking them.
        if (LocalStorageUtil.getBooleanVariable("hasVirtualApp")) {
            tabFragment = TabFragment.newInstance(liveSettings, roomId, eventRoomId);
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            fragmentTransaction.add(R.id.tabDialog, tabFragment);
            // The live fragment is added only when the "onsite" value equals "virtual", ignoring
            // case. Otherwise onFragmentRenderFail is called directly to hide the live frame and
            // reveal the details.
            if (LocalStorageUtil.getStringVariable("onsite").equalsIgnoreCase("virtual")) {
                liveFragment = LiveFragment.newInstance(liveSettings, liveDetails, eventRoomId, 0, this);
                fragmentTransaction.add(R.id.flLive, liveFragment);
            } else {
                onFragmentRenderFail();
            }
            fragmentTransaction.addToBackStack(null);
            // commitAllowingStateLoss lets the transaction go through even after the activity has
            // saved its state; the transaction can then be lost if that state is restored.
            fragmentTransaction.commitAllowingStateLoss();
            binding.tabDialog.setVisibility(View.VISIBLE);
        } else {
            // Without the virtual app, there is no live fragment callback to reveal the details,
            // so they are faded in here if the skeleton is still showing.
            if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.clDetailsWrapper});
            }
        }


        // add representative view
        if (representativeArray.size() > 0) {
            binding.llRepresentative.setVisibility(View.VISIBLE);
            binding.representativeContainer.removeAllViews();

            for (RepresentativeItem talkUser : representativeArray) {
                CRepresentative cRepresentative = new CRepresentative(mContext);
                cRepresentative.setRepresentative(talkUser.userid);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(GeneralUtil.dipToPixels(16), GeneralUtil.dipToPixels(12), GeneralUtil.dipToPixels(16), 0);
                cRepresentative.setLayoutParams(params);
                binding.representativeContainer.addView(cRepresentative);
                cRepresentative.tvChat.setOnClickListener(v -> {
                    ChatBottomDialog chatActionDialog = new ChatBottomDialog(talkUser.userid);
                    chatActionDialog.show(getActivity().getSupportFragmentManager(), "representativeChat");
                });
            }

        } else {
            binding.llRepresentative.setVisibility(View.GONE);
        }

        // Re-renders the cached profile after the virtual data has been applied.
        this.renderData();
    }

    @Override
    public void showErrorDialog(String message) {
        // Dismissing the error dialog finishes the activity when it is an
        // ExhibitorDetailsActivity, and pops the back stack otherwise. The listener is attached
        // after show, but it still fires on the later dismiss; requireNonNull throws if the
        // fragment is no longer attached.
        CBaseCustomDialog baseCustomDialog = new CBaseCustomDialog(mContext, R.string.error, message);
        baseCustomDialog.show();
        baseCustomDialog.setPositiveButton(R.string.ok, (v) -> baseCustomDialog.dismiss());
        baseCustomDialog.setOnDismissListener(dialogInterface -> {
            if (getActivity() instanceof ExhibitorDetailsActivity) {
                getActivity().finish();
            } else {
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * render data with the current exhibitor
     */
    public void renderView() {
        // Hides the toolbar right icon while the profile is shown; onDestroyView shows it again.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).hideRightIcon();
            ((SmNavigationActivity) getActivity()).showModuleTitle();
        } else if (getActivity() instanceof ExhibitorListActivity) {
            ((ExhibitorListActivity) getActivity()).hideRightIcon();
        }
        GeneralUtil.setActionBarTitle(getActivity(), cdExhibitor.getName());
        imageUtil.loadProfileImage(cdExhibitor.getName(), cdExhibitor.getLogo(), binding.imgLogo, ImageUtilX.PROFILE_IMAGE_SIZE_HUGE_120SP, true);

        // The details block appears when there is a description or at least one booth, even if the
        // booth name itself is empty.
        binding.llDetails.setVisibility(!cdExhibitor.getDescription().isEmpty() || booths.size() > 0 ? View.VISIBLE : View.GONE);

        binding.tvBoothNumber.setText(cdExhibitor.getBoothname());
        binding.tvBoothNumber.setVisibility(!cdExhibitor.getBoothname().isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvName.setText(cdExhibitor.getName());
        binding.tvHeadline.setVisibility(!cdExhibitor.getHeadline().isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvHeadline.setText(cdExhibitor.getHeadline());


        // The description view is styled in code before the translated text is set.
        binding.tvDescription.putTextColor(colorUtil.getColorStr(colorUtil.getNeutral500Color()));
        binding.tvDescription.setFontFamily("regular");
        binding.tvDescription.setLineSpacing(Float.valueOf("1.0"));
        binding.tvDescription.setTextSize(14);
        binding.tvDescription.setText(GeneralUtil.getTranslation(cdExhibitor.getDescription()));
        binding.tvDescription.setVisibility(!cdExhibitor.getDescription().isEmpty() ? View.VISIBLE : View.GONE);


        // The contact block is visible when any of email, phone or address is non-empty, and each
        // of those rows is then shown or hidden on its own.
        binding.llContactInformation.setVisibility(!cdExhibitor.getEmail().isEmpty() || !cdExhibitor.getContactnumber().isEmpty() || !cdExhibitor.getAddress().isEmpty() ? View.VISIBLE : View.GONE);
        binding.clEmail.setVisibility(!cdExhibitor.getEmail().isEmpty() ? View.VISIBLE : View.GONE);
        binding.clTel.setVisibility(!cdExhibitor.getContactnumber().isEmpty() ? View.VISIBLE : View.GONE);
        binding.clAdd.setVisibility(!cdExhibitor.getAddress().isEmpty() ? View.VISIBLE : View.GONE);
        if (!cdExhibitor.getEmail().isEmpty()) {
            binding.tvEmail.setText(cdExhibitor.getEmail());
            colorUtil.setInfoColor(binding.tvEmail);
            binding.tvEmail.setOnClickListener(v -> {
                // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; the address
                // is also passed as EXTRA_EMAIL.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:" + cdExhibitor.getEmail()));
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, cdExhibitor.getEmail());
                startActivity(emailIntent);
            });

        }

        if (!cdExhibitor.getContactnumber().isEmpty()) {
            binding.tvTel.setText(cdExhibitor.getContactnumber());
            colorUtil.setInfoColor(binding.tvTel);
            binding.tvTel.setOnClickListener(v -> {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + cdExhibitor.getContactnumber()));
                startActivity(dialIntent);
            });

        }

        if (!cdExhibitor.getAddress().isEmpty()) {
            // Only the text is set here; tapping the address is handled by onAddressClicked, which
            // reads this text back.
            binding.tvAddress.setText(cdExhibitor.getAddress());
        }

        // The social row shows when at least one of the three ids is non-empty, with each icon
        // toggled on its own.
        binding.llSocialMedia.setVisibility(!cdExhibitor.getFacebookid().isEmpty() || !cdExhibitor.getLinkedinid().isEmpty() || !cdExhibitor.getTwitterid().isEmpty() ? View.VISIBLE : View.GONE);
        binding.imgFacebook.setVisibility(!cdExhibitor.getFacebookid().isEmpty() ? View.VISIBLE : View.GONE);
        binding.imgLinkedin.setVisibility(!cdExhibitor.getLinkedinid().isEmpty() ? View.VISIBLE : View.GONE);
        binding.imgTwitter.setVisibility(!cdExhibitor.getTwitterid().isEmpty() ? View.VISIBLE : View.GONE);

    }

    /**
     * Appends one floorplan chip per booth, so it relies on clearAllView running before each
     * render. Each chip opens the map screen with that booth's id.
     */
    private void updateBoothView() {
        if (booths.size() > 0) {
            binding.flMap.setVisibility(View.VISIBLE);
            for (final V7ExhibitorBooth booth : booths) {
                CFloorplanButtonView floorplanButtonView = new CFloorplanButtonView(mContext);
                floorplanButtonView.setText(booth.getCdFloorplan().getName());
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, GeneralUtil.dipToPixels(10), 0);
                floorplanButtonView.setLayoutParams(layoutParams);
                floorplanButtonView.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, ExhibitorMapActivity.class);
                    intent.putExtra("boothid", booth.getCdBoothItem().getBoothid());
                    mContext.startActivity(intent);
                });
                binding.flMap.addView(floorplanButtonView);
            }
        }

    }

    /**
     * Builds one pill-shaped chip per product: 6 dp top and left margins, 14 dp horizontal and 6
     * dp vertical padding.
     */
    private void updateProductsView() {
        binding.flProducts.setVisibility(products.size() > 0 ? View.VISIBLE : View.GONE);
        if (products.size() > 0) {
            for (String product : products) {
                MpTextView productTextView = new MpTextView(mContext);
                productTextView.setBackgroundResource(R.drawable.rounded_corner_50dp);
                productTextView.setTextColor(colorUtil.getNeutral400Color());
                productTextView.setText(product);
                productTextView.setBold(true);
                productTextView.setTextSize(12);
                // The background from rounded_corner_50dp is treated as a GradientDrawable so its
                // fill can be recoloured with the theme's secondary foreground colour.
                GradientDrawable drawable = (GradientDrawable) productTextView.getBackground();
                drawable.setColor(colorUtil.getSecondaryForegroundColor());
                productTextView.setBackground(drawable);
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(GeneralUtil.dipToPixels(6), GeneralUtil.dipToPixels(6), 0, 0);
                productTextView.setLayoutParams(layoutParams);
                productTextView.setPadding(GeneralUtil.dipToPixels(14), GeneralUtil.dipToPixels(6), GeneralUtil.dipToPixels(14), GeneralUtil.dipToPixels(6));
                binding.flProducts.addView(productTextView);
            }
        }
    }


    /**
     * Only resets the spinner when a refresh is actually running.
     */
    private void hideRefreshView() {
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void clearAllView() {
        binding.flMap.removeAllViews();
        binding.flProducts.removeAllViews();
    }


    /**
     * Each handler reads cdExhibitor when clicked, so the handlers follow whichever profile was
     * rendered last.
     */
    private void initListener() {
        binding.imgFacebook.setOnClickListener(view -> onFacebookClicked());
        binding.imgLinkedin.setOnClickListener(view -> onLinkedInClicked());
        binding.imgTwitter.setOnClickListener(view -> onTwitterClicked());
        binding.btnInterested.setOnClickListener(view -> onInterestedClicked());
        binding.tvAddress.setOnClickListener(view -> onAddressClicked());
    }

    /**
     * Open link in Facebook App or Browser
     */
    public void onFacebookClicked() {
        String id = cdExhibitor.getFacebookid();
        Intent intent;

        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/" + id));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(id));
            startActivity(intent);
        }

    }

    /**
     * Open the LinkedIn link
     */
    public void onLinkedInClicked() {
        // Any failure, such as no app able to open the URL, is printed and otherwise ignored.
        try {
            String url = cdExhibitor.getLinkedinid();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Open link in Twitter App or Browser
     */
    public void onTwitterClicked() {
        String id = cdExhibitor.getTwitterid();
        String userId;

        Uri twitterUri;
        try {
            String[] idArray = id.split("twitter.com/");
            if (idArray.length == 2) {
                userId = idArray[1];
            } else {
                userId = "";
            }

            if (userId.matches("[0-9]+")) {
                twitterUri = Uri.parse("twitter://user?user_id=" + userId);
            } else {
                twitterUri = Uri.parse("twitter://user?screen_name=" + userId);
            }
            Intent intent;
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // sends control to the catch block; both branches below build the same intent.
            boolean isTwitterInstalled = getActivity() != null && getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0).applicationInfo.enabled;
            if (isTwitterInstalled) {
                intent = new Intent(Intent.ACTION_VIEW, twitterUri);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, twitterUri);
            }
            if (getActivity() != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback opens the stored value as a URI, the same as the Facebook fallback.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(id));
            startActivity(intent);
        }
    }

    /**
     * Click on be interested in
     */
    public void onInterestedClicked() {
        // The dialog is only offered while the user has not yet shown interest.
        if (!isInterested)
            interestDialog.show();
    }

    /**
     * Open the exhibitor address in a map app, or in the in-app web view if it is a URL
     **/
    public void onAddressClicked() {
        if (URLUtil.isValidUrl(binding.tvAddress.getText().toString()) || Patterns.WEB_URL.matcher(binding.tvAddress.getText().toString()).matches()) {
            String url = binding.tvAddress.getText().toString().replace("file:///android_asset/", "http://");
            Intent intent = new Intent(getContext(), FullWebView.class);
            intent.putExtra("url", url);
            startActivity(intent);
        } else {

            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(binding.tvAddress.getText().toString()));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

            // The map intent is started only when some installed app resolves it; otherwise the
            // tap does nothing.
            if (getActivity() != null && mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        }
    }

    @Override
    public void onReadClicked(CDContent cdContent) {
        // Updates the read status only while the fragment is attached.
        if (isAdded()) {
            GeneralUtil.updateReadStatus(cdContent);
        }
    }

    @Override
    public void onTabClicked() {
        // Shows the tab dialog only if it exists and is not already added. fling(0) then stops any
        // scroll in progress before scrolling to the top.
        if (tabFragment.tabDialog != null && !tabFragment.tabDialog.isAdded() && getActivity() != null) {
            tabFragment.tabDialog.show(getActivity().getSupportFragmentManager(), tabFragment.tabDialog.getTag());
            binding.nestedScrollView.fling(0);
            binding.nestedScrollView.smoothScrollTo(0, 0);
        }

    }

    @Override
    public void onFragmentRenderSuccess() {
        // Shows the live frame, then fades the details in over the skeleton if it is still
        // visible, or simply shows them.
        binding.flLive.setVisibility(View.VISIBLE);
        if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
            AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.clDetailsWrapper});
        } else {
            binding.clDetailsWrapper.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-zero id means setup has already run, so returning to the screen refetches with
        // mode 1, the same mode as pull-to-refresh.
        if (exhibitorId != 0) {
            mPresenter.fetchExhibitor(exhibitorId, 1);
        }

    }

    @Override
    public void onFragmentRenderFail() {
        // Hides the live frame but still reveals the details, in the same way as the success case.
        binding.flLive.setVisibility(View.GONE);
        if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
            AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.clDetailsWrapper});
        } else {
            binding.clDetailsWrapper.setVisibility(View.VISIBLE);
        }
    }
}
