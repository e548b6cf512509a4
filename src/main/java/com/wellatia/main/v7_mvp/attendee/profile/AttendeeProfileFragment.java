/*
 * Displays an attendee's profile: header text and photo, a bookmark or edit button, chat and
 * meeting actions, and a list of custom field views built from GuestItems. onCreateView inflates
 * the binding, applies colors, then creates and starts the presenter; onResume asks it to reload
 * the profile each time the screen returns. The contract setters store the profile, module flags,
 * bookmark state and channel id that the render and click handlers read, while taps and a
 * channel-update broadcast route back to the presenter. onDestroyView unregisters the broadcast,
 * deactivates the presenter and drops the binding.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentAttendeeProfileBinding;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.CustomLinkMovementMethod;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.business_matching.create_meeting.BMDateTimeSelectionFragment;
import com.wellatia.main.v7_mvp.chat.ChatDisabledDialog;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.profile.Answer;
import com.wellatia.main.v7_mvp.profile.CFieldCallback;
import com.wellatia.main.v7_mvp.profile.CFieldDateTimePicker;
import com.wellatia.main.v7_mvp.profile.CFieldHeader;
import com.wellatia.main.v7_mvp.profile.CFieldPhoto;
import com.wellatia.main.v7_mvp.profile.CFieldShortAnswer;
import com.wellatia.main.v7_mvp.profile.CountryItem;
import com.wellatia.main.v7_mvp.profile.FieldChoice;
import com.wellatia.main.v7_mvp.profile.GuestItem;
import com.wellatia.main.v7_mvp.profile.GuestItems;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class AttendeeProfileFragment extends Fragment implements AttendeeProfileContract.View,
        ChatDisabledDialog.ChatDisabledDialogItemListener,
        CFieldCallback {

    private Context mContext;
    private AttendeeProfileContract.Presenter mPresenter;

    /**
     * Valid only between onCreateView and onDestroyView, where it is set and cleared.
     */
    private FragmentAttendeeProfileBinding binding;

    private V7ColorUtil colorUtil;
    private ImageUtilX imageUtil;

    /**
     * Custom field definitions with answers, plus a country list; initCustomFields builds one view
     * per entry, and onAnswerClicked finds an item again by that same index.
     */
    private GuestItems guestItems;

    /**
     * Created in initView; until then showChatOfflineDialog does nothing.
     */
    private ChatDisabledDialog chatDisabledDialog;

    private boolean isBmModuleEnabled;
    private boolean isChatModuleEnabled;
    /**
     * initView uses this flag to decide whether the bookmark button starts visible.
     */
    private boolean isBookmarkModuleEnabled;
    private boolean isBookmarked;
    /**
     * Stays -1 until a channel id is set; the value is passed as the "channelId" extra when the
     * chat room opens.
     */
    private int chatChannelId = -1;
    /**
     * The attendee on screen; isOwnProfile, the render methods and the chat launch all read it, so
     * it must be set before any of them run.
     */
    private V7Profile selectedProfile;
    /**
     * Read from the arguments; when true, launchChatRoom pops this fragment off the back stack
     * before opening the room.
     */
    private boolean isFromChat = false;
    /**
     * Reset to false on each chat tap; while it is true, launchChatRoom returns without opening a
     * room.
     */
    private boolean isCancelledChatRequest = false;


    /**
     * Creates the fragment without arguments, so getArgumentData leaves selectedProfile null and
     * isFromChat false.
     */
    public static AttendeeProfileFragment newInstance() {
        return new AttendeeProfileFragment();
    }

    /**
     * Packs the profile and the chat-origin flag into fragment arguments, which survive
     * recreation; getArgumentData reads them back under the same keys.
     */
    public static AttendeeProfileFragment newInstance(V7Profile profile, boolean isFromChat) {

        Bundle args = new Bundle();

        AttendeeProfileFragment fragment = new AttendeeProfileFragment();
        args.putParcelable("profile", profile);
        args.putBoolean("isFromChat", isFromChat);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Used later for the presenter, the chat dialog, loading animators and building intents.
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        binding = FragmentAttendeeProfileBinding.inflate(getLayoutInflater(), container, false);

        // The right toolbar icon is hidden for either type of host activity.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).hideRightIcon();
        }

        if(getActivity() instanceof CBaseFragmentActivity) {
            ((CBaseFragmentActivity) getActivity()).hideRightIcon();
        }

        // Colors are applied before the presenter starts, so views already carry their theme when
        // it first runs.
        initColor();

        // A new presenter is created on every view creation and replaces any earlier one.
        mPresenter = new AttendeeProfilePresenter(this.mContext, this);

        mPresenter.start();

        return binding.getRoot();
    }

    /**
     * Themes container backgrounds, text shades, the action labels and the bookmark icon tint, and
     * sets up the skeleton shimmer in the secondary foreground color.
     */
    private void initColor() {
        colorUtil = Injection.provideColorUtil();

        colorUtil.setForegroundColor(binding.llProfile, binding.llChatWrapper, binding.llBMWrapper, binding.llCustomSkeletonView);
        colorUtil.setBackgroundColor(binding.llRoot);

        colorUtil.setNeutral200Color(binding.tvEmptyStateMessage);
        colorUtil.setNeutral300Color(binding.tvCompany, binding.tvEmptyStateTitle);
        colorUtil.setNeutral400Color(binding.tvJobTitle);
        colorUtil.setNeutral500Color(binding.tvName);

        colorUtil.setInfoColor(binding.tvArrangeMeeting, binding.tvChat);

        binding.ivBookmark.setColorFilter(colorUtil.getBrandBgColor());

        AnimationUtil.initShimmerView(binding.sflSkeletonView, colorUtil.getSecondaryForegroundColor());
    }


    /**
     * Chooses the icon: the edit icon when the profile is the user's own, otherwise the selected
     * or deselected bookmark from isBookmarked. The button is made visible in every case.
     */
    @Override
    public void renderBookmarkButton() {

        binding.ivBookmark.setVisibility(View.VISIBLE);

        if(isOwnProfile()) {
            binding.ivBookmark.setImageResource(R.drawable.ic_edit_btn);

        } else {

            if(isBookmarked()) {
                binding.ivBookmark.setImageResource(R.drawable.ic_bookmark_selected);

            } else {
                binding.ivBookmark.setImageResource(R.drawable.ic_bookmark_deselect);
            }
        }
    }

    @Override
    public void showOptionsRow() {
        binding.llOptions.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOptionsRow() {
        binding.llOptions.setVisibility(View.GONE);
    }

    @Override
    public void showChatOptions() {
        binding.llChatWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideChatOptions() {
        binding.llChatWrapper.setVisibility(View.GONE);
    }

    @Override
    public void showMeetingOptions() {
        binding.llBMWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMeetingOptions() {
        binding.llBMWrapper.setVisibility(View.GONE);
    }

    /**
     * Opens the chat room for the current channel id and passes a V7ChatHistory built from the
     * selected profile's name, photo path and id. Any exception is printed and swallowed, so the
     * profile screen stays open; one example is the requireNonNull failing when no activity is
     * attached.
     */
    @Override
    public void launchChatRoom() {

        try {

            // A cancelled request stops here even if a channel id has already arrived.
            if(isCancelledChatRequest)
                return;

            if(isFromChat) {
                //Remove current fragment when opened from chat
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
            }

            // Build chat history model for the chat room
            V7ChatHistory chatHistory = new V7ChatHistory();
            chatHistory.setProfileName(getUserProfile().getName());
            chatHistory.setProfilePhotoPath(getUserProfile().getPhotoPath());
            chatHistory.setProfileId(getUserProfile().getId());

            Intent intent = new Intent(mContext,ChatRoomActivity.class);
            intent.putExtra("channelId", getChatChannelId());
            intent.putExtra("chatHistory", chatHistory);
            startActivity(intent);


        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Does nothing if initView has not yet created the dialog.
     */
    @Override
    public void showChatOfflineDialog() {
        if(chatDisabledDialog != null)
            chatDisabledDialog.show();
    }

    @Override
    public V7Profile getUserProfile() {
        return selectedProfile;
    }

    @Override
    public void setUserProfile(V7Profile userProfile) {
        this.selectedProfile = userProfile;
    }

    @Override
    public boolean isBmModuleEnabled() {
        return isBmModuleEnabled;
    }

    @Override
    public void setBmModuleEnabled(boolean enable) {
        this.isBmModuleEnabled = enable;
    }

    @Override
    public boolean isChatModuleEnabled() {
        return isChatModuleEnabled;
    }

    @Override
    public void setChatModuleEnabled(boolean enable) {
        this.isChatModuleEnabled = enable;
    }

    @Override
    public boolean isBookmarkModuleEnabled() {
        return isBookmarkModuleEnabled;
    }

    @Override
    public void setBookmarkModuleEnabled(boolean enable) {
        this.isBookmarkModuleEnabled = enable;
    }

    @Override
    public boolean isBookmarked() {
        return isBookmarked;
    }

    @Override
    public void setBookmarked(boolean bookmarked) {
        this.isBookmarked = bookmarked;
    }

    @Override
    public int getChatChannelId() {
        return chatChannelId;
    }

    @Override
    public void setChatChannelId(int chatChannelId) {
        this.chatChannelId = chatChannelId;
    }

    @Override
    public GuestItems getGuestItems() {
        return guestItems;
    }

    @Override
    public void setGuestItems(GuestItems guestItems) {
        this.guestItems = guestItems;
    }

    /**
     * Compares the selected profile's id with the integer stored under "userid"; selectedProfile
     * must already be set by getArgumentData or setUserProfile.
     */
    @Override
    public boolean isOwnProfile() {
        return selectedProfile.getId() == LocalStorageUtil.getIntVariable("userid");
    }

    /**
     * Without arguments both fields keep their defaults, and isFromChat falls back to false when
     * its key is absent.
     */
    @Override
    public void getArgumentData() {

        if(getArguments() != null) {
            selectedProfile = getArguments().getParcelable("profile");
            isFromChat = getArguments().getBoolean("isFromChat", false);
        }



    }

    /**
     * Wires the channel-update broadcast to fetch the channel id again, and sets up the bookmark,
     * chat and meeting taps.
     */
    public void initListener() {
        BroadcastUtil.register(this, BroadcastUtil.Type.CHANNEL_UPDATE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mPresenter.getChatChannelId();
            }
        });

        // On the user's own profile this same button opens profile editing instead of toggling the
        // bookmark; the toggle animation plays in both cases.
        binding.ivBookmark.setOnClickListener(v -> {

            if(isOwnProfile()) {
                //Profile
                getActivity().startActivity(new Intent(getContext(), AdvEditProfileActivity.class));

            } else {
                //Bookmark
                if(mPresenter != null)
                    mPresenter.updateBookmarkStatus();
            }

            AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(mContext,
                    R.animator.state_toggle);
            animatorSet.setTarget(binding.ivBookmark);
            animatorSet.start();
        });

        binding.llChatWrapper.setOnClickListener(v -> {

            // Clearing the cancel flag lets the launchChatRoom that follows this request go ahead.
            isCancelledChatRequest = false;

            if(mPresenter != null)
                mPresenter.onChatRequested();
        });

        binding.llBMWrapper.setOnClickListener(v -> {
            // Opens date and time selection for a meeting with this attendee, keyed by the profile
            // id.
            Fragment fragment = BMDateTimeSelectionFragment.newInstance(getUserProfile().getId());
            GeneralUtil.replaceFragment(getActivity(), fragment);
        });


    }

    /**
     * isBookmarkModuleEnabled must be set before this runs, because it decides the bookmark
     * button's starting visibility here.
     */
    public void initView() {
        imageUtil = Injection.provideImageUtil();

        chatDisabledDialog = new ChatDisabledDialog(mContext, this);

        binding.ivBookmark.setVisibility(isBookmarkModuleEnabled ? View.VISIBLE : View.GONE);

    }

    /**
     * Maps the built-in text field types to "text" so they render single-line and returns every
     * other type unchanged. For example "company" becomes "text", while "country" stays "country".
     */
    private String convertSynonymTypes(String type) {

        switch (type) {
            case "firstname":
            case "lastname":
            case "email":
            case "phonenumber":
            case "title":
            case "company":
            case "industry":
                return "text";

            default:
                return type;
        }
    }

    /**
     * Rebuilds the field list from scratch on each call, choosing a view for each field type:
     * business card photo, header, time picker, or a read-only short answer for everything else.
     * The loop index is passed as each view's position, and onAnswerClicked later uses it to find
     * the GuestItem.
     */
    @Override
    public void initCustomFields() {

        // Clearing first keeps repeated calls from duplicating rows.
        binding.llFields.removeAllViews();
        binding.llFields.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);

        GuestItem guestItem;
        String fieldType;

        for (int i = 0; i < this.guestItems.guestItems.size(); i++) {

            guestItem = guestItems.guestItems.get(i);
            fieldType = guestItem.type;
            // Used only for the single-line decision; the branches below test the raw type.
            String templateType = convertSynonymTypes(fieldType);

            if (fieldType.equalsIgnoreCase("businesscard")) {

                // Business card images are shown without their edit control.
                CFieldPhoto vgPhoto = new CFieldPhoto(mContext, guestItem, i, this);
                vgPhoto.setIvEditVisible(false);
                binding.llFields.addView(vgPhoto);

            } else if (fieldType.equalsIgnoreCase("h1")
                    || fieldType.equalsIgnoreCase("h2")
                    || fieldType.equalsIgnoreCase("p")) {

                CFieldHeader descriptionField = new CFieldHeader(mContext, guestItem, getActivity());
                binding.llFields.addView(descriptionField);
            } else if (fieldType.equalsIgnoreCase("time")) {

                CFieldDateTimePicker datePickerField = new CFieldDateTimePicker(
                        mContext, guestItem, i, this);
                datePickerField.setAttendeeView();
                binding.llFields.addView(datePickerField);
            } else {

                CFieldShortAnswer shortAnswerField = new CFieldShortAnswer(mContext, guestItem, i, this);
                // Text-like types get a single line; a type such as "country" maps to itself and
                // stays multi-line.
                shortAnswerField.setSingleLine(templateType.equalsIgnoreCase("text"));

                // Choice fields show the titles of the selected choices rather than an editable
                // answer.
                if (fieldType.equalsIgnoreCase("mcq")
                        || fieldType.equalsIgnoreCase("dropdown")
                        || fieldType.equalsIgnoreCase("checkbox")) {

                    shortAnswerField.setAnswerFocusable(false);

                    // Ids of the chosen options; a choice is shown when its id appears here, in
                    // the order of the choices list.
                    ArrayList<Integer> answerIds = new ArrayList<>();

                    for (Answer answer : guestItem.answers) {
                        answerIds.add(answer.instanceFieldChoiceId);
                    }

                    StringBuilder selectedAnswer = new StringBuilder();
                    int shownCount = 0;

                    for (int j = 0; j < guestItem.choices.size(); j++) {
                        FieldChoice choice = guestItem.choices.get(j);
                        if (answerIds.contains(choice.id)) {

                            // Free text entered alongside the selected choice
                            String answerEdittext = "";
                            for(Answer a : guestItem.answers) {
                                if(a.instanceFieldChoiceId == choice.id) {
                                    answerEdittext = a.answer;
                                    break;
                                }
                            }

                            boolean hasEdittext = !answerEdittext.isEmpty();
                            String choiceName = !choice.title.isEmpty() ? choice.title : "";

                            selectedAnswer.append(choiceName);
                            // Example: a choice titled "Other" with typed text "Yoga" renders as
                            // "Other" and then "(Yoga)" on the next line.
                            if(hasEdittext) {
                                selectedAnswer.append("\n");
                                selectedAnswer.append("(").append(answerEdittext).append(")");
                            }


                            // A blank-line separator is added only while fewer entries have been
                            // shown than there are answers. With two selected choices A and B the
                            // result is "A\n\nB", with no trailing gap.
                            if (guestItem.answers.size() > ++shownCount) {
                                selectedAnswer.append("\n\n");
                            }
                        }
                    }

                    shortAnswerField.setAnswer(selectedAnswer.toString());


                } else if (fieldType.equalsIgnoreCase("date")) {

                    Calendar calendar = Calendar.getInstance();
                    // Expects a first answer holding a numeric string of seconds; multiplying by
                    // 1000 gives milliseconds, for example 1700000000 becomes 1700000000000.
                    calendar.setTimeInMillis(Long.parseLong(guestItem.answers.get(0).answer) * 1000);

                    // set not focusable
                    shortAnswerField.setAnswerFocusable(false);

                    //set date
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
                    // The format is day, full month name and four-digit year in the device locale.
                    shortAnswerField.setAnswer(sdf.format(calendar.getTime()));

                } else {

                    // Fields with no answers keep the view's default answer but are still added to
                    // the list.
                    if(guestItem.answers != null && guestItem.answers.size() > 0) {

                        String answer = guestItem.answers.get(0).answer;
                        // Country answers hold a code, which is replaced by the matching name from
                        // guestItems.countries; if no entry matches, the code stays.
                        if (guestItem.type.equalsIgnoreCase("country")) {
                            for (CountryItem country : this.guestItems.countries) {
                                if (country.code.equalsIgnoreCase(answer)) {
                                    answer = country.name;
                                    break;
                                }
                            }
                        }
                        // An empty answer hides the row rather than showing a blank value.
                        if(answer.isEmpty()) {
                            shortAnswerField.setVisibility(View.GONE);
                        } else {
                            shortAnswerField.setAnswer(answer);
                        }

                    }

                    // Email and phone answers are drawn in the info color; taps on them are
                    // handled in onAnswerClicked.
                    if (guestItem.type.equals("email")
                            || guestItem.type.equals("phonenumber")) {

                        shortAnswerField.setAnswerColor(colorUtil.getInfoColor());
                    }
                }

                // Every short-answer row ends up read-only, whichever branch set its content.
                shortAnswerField.hideInstructions();
                shortAnswerField.setAnswerFocusable(false);
                binding.llFields.addView(shortAnswerField);
            }
        }
    }



    /**
     * Reloads the profile on every resume, including when the user comes back from profile editing
     * or the chat room.
     */
    @Override
    public void onResume() {
        super.onResume();

        mPresenter.getAttendeeProfile();

    }

    /**
     * Finds the tapped field by the index given when its view was built. Phone numbers open the
     * dialer and emails open a mail composer; other types do nothing.
     */
    @Override
    public void onAnswerClicked(int index) {
        GuestItem guestItem = getGuestItems().guestItems.get(index);

        if (guestItem.type.equalsIgnoreCase("phonenumber")) {

            try {
                // Dashes and spaces are stripped, for example "12-34 56" becomes "tel:123456".
                String rawPhoneNumber = "tel:" + guestItem.answer.toString().replace("-", "").replace(" ", "");
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse(rawPhoneNumber));
                getContext().startActivity(dialIntent);

            } catch (Exception ex) {
                // If no app can handle dialing, a short toast appears instead of a crash.
                GeneralUtil.toastShort(getContext().getString(R.string.error_message_noapps_operation));
                ex.printStackTrace();
            }

        } else if (guestItem.type.equalsIgnoreCase("email")) {

            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + guestItem.answer.toString())); // only email apps should handle this
            intent.putExtra(Intent.EXTRA_EMAIL, guestItem.answer.toString());
            try {
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Fills the header from the selected profile, hides company, job title and bio when they are
     * empty strings, loads the photo at the huge size and makes links in the bio tappable.
     */
    @Override
    public void renderUserProfileView() {

        binding.tvName.setText(getUserProfile().getName());

        binding.tvCompany.setText(getUserProfile().getCompany());
        binding.tvCompany.setVisibility(getUserProfile()
                .getCompany().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        binding.tvJobTitle.setText(getUserProfile().getTitle());
        binding.tvJobTitle.setVisibility(getUserProfile()
                .getTitle().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        binding.tvBio.setText(getUserProfile().getBiography());
        binding.tvBio.setVisibility(getUserProfile()
                .getBiography().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        imageUtil.displayProfileImage(getUserProfile().getId(),
                getUserProfile().getName(), getUserProfile().getPhotoPath(),
                binding.ivProfileImage, ImageUtilX.PROFILE_IMAGE_SIZE_HUGE_120SP);

        colorUtil.setNeutral400Color(binding.tvBio);
        binding.tvBio.setMovementMethod(new CustomLinkMovementMethod());

        // The fade from skeleton to profile runs only while the skeleton is still visible.
        if(binding.llSkeletonRoot.getVisibility() == View.VISIBLE)
            AnimationUtil.fadeOutAndIn(binding.llSkeletonRoot,
                    new View[]{binding.llProfile});
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToastMessage(int res) {
        GeneralUtil.toastLong(res);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPresenter(AttendeeProfileContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * These CFieldCallback hooks are left empty because the fields on this screen are not edited.
     */
    @Override
    public void onProfileImageClicked(int pos) {

    }

    @Override
    public void onBusinessImageClicked(int pos) {

    }

    @Override
    public void scrollView(int y) {

    }

    @Override
    public void onAnswerChanged(int pos) {

    }

    @Override
    public void onAnswerChanged(int pos, boolean reload) {

    }

    /**
     * The binding is cleared last so the steps before it can still reach views; the next
     * onCreateView inflates a fresh one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BroadcastUtil.unregister(this);
        mPresenter.onViewInactive();
        hideLoading();
        binding = null;
    }

    /**
     * Called by ChatDisabledDialog when the user turns chat on; the call goes to the presenter
     * only if one exists.
     */
    @Override
    public void onEnabledChat() {
        if(mPresenter != null)
            mPresenter.onEnableChat();
    }
}
