/*
 * Builds a form of custom guest fields inside a scrolling layout and keeps the answers in the
 * GuestItem objects it was given. Once setGuestItems has stored the items, initView turns each
 * item into exactly one field view, so indexes into arrayFields and guestItems.guestItems line up
 * and field callbacks pass that shared index. Typed answers arrive through onAnswerChanged and
 * choice answers through SelectionFragment and didSelectChoices; both rerun the visibility rules
 * in checkForDependentField before telling the listener. saveAnswers turns valid answers into JSON
 * for the presenter, and showErrors maps server errors back to fields by item id.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.custom_fields;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentGuestFieldBinding;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.ProfileUpdatedDialog;
import com.wellatia.main.shared.util.CriteriaUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.onboard.rsvp.RsvpOnboardActivity;
import com.wellatia.main.v7_mvp.profile.Answer;
import com.wellatia.main.v7_mvp.profile.CField;
import com.wellatia.main.v7_mvp.profile.CFieldAcknowledgement;
import com.wellatia.main.v7_mvp.profile.CFieldCallback;
import com.wellatia.main.v7_mvp.profile.CFieldDateTimePicker;
import com.wellatia.main.v7_mvp.profile.CFieldDropdown;
import com.wellatia.main.v7_mvp.profile.CFieldHeader;
import com.wellatia.main.v7_mvp.profile.CFieldPhoto;
import com.wellatia.main.v7_mvp.profile.CFieldShortAnswer;
import com.wellatia.main.v7_mvp.profile.FieldChoice;
import com.wellatia.main.v7_mvp.profile.GuestItem;
import com.wellatia.main.v7_mvp.profile.GuestItems;
import com.wellatia.main.v7_mvp.profile.OnAnswerChangedListener;
import com.wellatia.main.v7_mvp.profile.SelectionFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuestFieldFragment extends Fragment implements GuestFieldContract.View, CFieldCallback, SelectionFragment.Callback {

    private GuestFieldContract.Presenter mPresenter;
    private Context mContext;
    private FragmentGuestFieldBinding binding;
    private ProfileUpdatedDialog successDialog;

    private V7ColorUtil colorUtil;

    // Fields
    private GuestItems guestItems;
    /**
     * One entry per guest item, in the same order, so an item's index is also its field's index;
     * the save button is never added here.
     */
    private final List<CField> arrayFields = new ArrayList<>();
    private final List<CFieldHeader> arrayHeaderFields = new ArrayList<>();
    /**
     * Photo fields only; renderPicture swaps the old view out of this list when a new picture is
     * shown.
     */
    private final List<CFieldPhoto> arrayPhotoFields = new ArrayList<>();
    /**
     * Field views keyed by guest item id, used to place server errors and to clear them; header
     * items are left out, so they never show an error.
     */
    private final HashMap<Long, CField> mapFields = new HashMap<>();
    /**
     * Ids of items whose visibility depends on CriteriaUtil; every other item is always shown.
     * Compared against the int value of each item id.
     */
    private List<Integer> dependantFieldList = new ArrayList<>();
    /**
     * Set by the photo click callbacks; setGuestItem and renderPicture use it as both the list
     * index and the view index.
     */
    private int llPosition; // ll is used because the binding.llFields's view position is not the same as the field idx
    /**
     * True when the last picture request came from a profile photo field, false for a business
     * card; exposed through isProfile().
     */
    private boolean isProfile = false;
    /**
     * Set once a picked picture has been handed to the presenter, cleared again by renderPicture.
     */
    private boolean isUploadPhoto = false;
    private File profilePicture;
    /**
     * Told each time an answer changes or the save state is set; it may be null, so every use
     * checks first.
     */
    private OnAnswerChangedListener mCallback;
    private boolean isEventOnboarding = false;
    private boolean isBmOnboarding = false;
    private boolean isRedirectPrivacy = false;

    // Factory

    public static GuestFieldFragment newInstance(boolean isEventOnboarding, boolean isBmOnboarding, boolean isRedirectPrivacy, OnAnswerChangedListener callback) {
        // The flags and listener are set on fields rather than put in arguments; onAttach recovers
        // only the listener, from the parent fragment, when it is missing.
        GuestFieldFragment fragment = new GuestFieldFragment();
        fragment.isEventOnboarding = isEventOnboarding;
        fragment.isBmOnboarding = isBmOnboarding;
        fragment.isRedirectPrivacy = isRedirectPrivacy;
        fragment.mCallback = callback;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // A page that the system recreates has lost the listener it was made with; the parent
        // fragment it is a page of is that listener.
        if (mCallback == null && getParentFragment() instanceof OnAnswerChangedListener)
            mCallback = (OnAnswerChangedListener) getParentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the class name as a transaction entry for crash reports.
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuestFieldBinding.inflate(inflater, container, false);
        // The presenter gets this view before initColor and getArgs run, and start is called only
        // after both, so the binding, colour helper and redirect flag are in place for any view
        // method it calls back into.
        mPresenter = new GuestFieldPresenter(this);

        initColor();
        getArgs();

        mPresenter.start();

        // Making the root focusable and asking it for focus on each touch lets a tap on the
        // background pull focus away from an edited field; returning false leaves the touch for
        // normal handling.
        binding.root.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        binding.root.setFocusable(true);
        binding.root.setFocusableInTouchMode(true);
        binding.root.setOnTouchListener((view, motionEvent) -> {
            view.requestFocusFromTouch();
            return false;
        });

        return binding.getRoot();
    }

    @Override
    public void getArgs() {
        // Overrides the factory flag only when arguments exist; newInstance sets none, so without
        // arguments the factory value stays.
        if (getArguments() != null) {
            isRedirectPrivacy = getArguments().getBoolean("isRedirectPrivacy", false);
        }
    }

    /**
     * Maps the listed profile types to "text" and passes every other type through; only the
     * single-line check in initView uses the result, so "email" ends up single line while
     * "biography" stays multi-line.
     */
    private String convertSynonymTypes(String type) {
        // Convert any incompatible field types to text
        switch (type) {
            case "firstname":
            case "lastname":
            case "email":
            case "title":
            case "company":
            case "industry":
            case "phonenumber":
                return "text";
            default:
                return type;
        }
    }

    @Override
    public void initView() {

        binding.llFields.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);

        // Each guest item becomes one field view added in order; idx is passed to every non-header
        // field as its position.
        for (int idx = 0; idx < guestItems.guestItems.size(); idx++) {
            GuestItem guestItem = guestItems.guestItems.get(idx);

            String type = guestItem.type;
            String convertedType = convertSynonymTypes(type);

            // The switch uses the raw type, not the converted one, so synonym types such as email
            // fall into the default short-answer branch.
            switch (type) {
                case "h1":
                case "h2":
                case "p":
                    // Headers only display text: they get no position and no mapFields entry.
                    CFieldHeader fieldHeader = new CFieldHeader(mContext, guestItem, getActivity());
                    binding.llFields.addView(fieldHeader);
                    arrayHeaderFields.add(fieldHeader);
                    arrayFields.add(fieldHeader);
                    break;

                case "profilephoto":
                case "businesscard":
                    CFieldPhoto fieldPhoto = new CFieldPhoto(mContext, guestItem, idx, this);
                    binding.llFields.addView(fieldPhoto);
                    arrayPhotoFields.add(fieldPhoto);
                    arrayFields.add(fieldPhoto);
                    mapFields.put(guestItem.id, fieldPhoto);
                    break;

                case "subscribeEDM":
                case "acknowledgement":
                    CFieldAcknowledgement fieldDisclaimer = new CFieldAcknowledgement(mContext, guestItem, idx, getActivity(), this);
                    // With no saved answer the checkbox starts at "0", which onAnswerChanged
                    // treats as unticked.
                    fieldDisclaimer.setAnswer(guestItem.answers.size()>0 ? guestItem.answers.get(0).answer : "0");
                    binding.llFields.addView(fieldDisclaimer);
                    arrayFields.add(fieldDisclaimer);
                    mapFields.put(guestItem.id, fieldDisclaimer);
                    break;

                case "date":
                case "time":
                    CFieldDateTimePicker FieldDateTimePicker = new CFieldDateTimePicker(mContext, guestItem, idx, this);
                    binding.llFields.addView(FieldDateTimePicker);
                    arrayFields.add(FieldDateTimePicker);
                    mapFields.put(guestItem.id, FieldDateTimePicker);
                    break;
                case "country":
                    // Country options come from guestItems.countries rather than from the item's
                    // own choices.
                    CFieldDropdown fieldDropdownOptions = new CFieldDropdown(mContext, guestItems.countries, guestItem, idx, false, this);
                    fieldDropdownOptions.setDropdownOptions(guestItems);
                    binding.llFields.addView(fieldDropdownOptions);
                    arrayFields.add(fieldDropdownOptions);
                    mapFields.put(guestItem.id, fieldDropdownOptions);
                    break;

                default:
                    // Every type not handled above, including mcq, checkbox, dropdown, number,
                    // text and the synonym types, becomes a short-answer field.
                    CFieldShortAnswer fieldShortAnswer = new CFieldShortAnswer(mContext, guestItem, idx, this);

                    // Use single line if user cannot enter multiple lines
                    if (!convertedType.equalsIgnoreCase("biography")
                            && !convertedType.equalsIgnoreCase("paragraph")
                            && !convertedType.equalsIgnoreCase("openended")
                            && !convertedType.equalsIgnoreCase("checkbox")
                            && !convertedType.equalsIgnoreCase("mcq")) {
                        // Only the five listed types stay multi-line; every other type, dropdown
                        // included, gets a single line and a Done key.
                        fieldShortAnswer.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        fieldShortAnswer.setSingleLine(true);
                    } else {
                        fieldShortAnswer.setSingleLine(false);
                    }

                    // Open ended can have a lot of lines
                    fieldShortAnswer.setMaxLines(999);

                        // Choice fields are not typed into; taps on them go to onAnswerClicked
                        // instead.
                        if (type.equalsIgnoreCase("mcq")
                                || type.equalsIgnoreCase("dropdown")
                                || type.equalsIgnoreCase("checkbox")) {
                            // Get existing answers as it should be reflected in the field
                            fieldShortAnswer.setAnswerFocusable(false);

                            // Refresh answer & rearrange options
                            List<FieldChoice> updatedAnswer = new ArrayList<>();
                            // Saved answers are matched to choices by instanceFieldChoiceId; each
                            // match copies the answer text into the choice object itself, and
                            // answers with no matching choice are dropped. The summary follows
                            // answer order, not choice order.
                            for (Answer answer : guestItem.answers) {
                                for (FieldChoice choice : guestItem.choices) {
                                    if (answer.instanceFieldChoiceId == choice.id) {
                                        choice.answer = answer.answer;
                                        updatedAnswer.add(choice);
                                        break;
                                    }
                                }
                            }

                            // Builds the summary: each title, an optional bracketed line with its
                            // extra text, and a blank line between choices. For "Red" with no text
                            // and "Other" with "Blue" it gives "Red\n\nOther\n(Blue)".
                            StringBuilder multiAnswer = new StringBuilder();
                            for (int i = 0; i < updatedAnswer.size(); i ++) {
                                FieldChoice choice = updatedAnswer.get(i);
                                boolean hasOption = choice.answer != null && !choice.answer.isEmpty();
                                String title = choice.title.isEmpty()?"":choice.title;
                                multiAnswer.append(title);
                                if (hasOption) {
                                    multiAnswer.append("\n").append("(").append(choice.answer).append(")");
                                }
                                if (updatedAnswer.size() > i + 1) {
                                    multiAnswer.append("\n").append("\n");
                                }
                            }
                            fieldShortAnswer.setAnswer(multiAnswer.toString());
                        }

                    // phonenumber was mapped to text for the line check above but still gets the
                    // phone keyboard here.
                    if (type.equalsIgnoreCase("number")) {
                        fieldShortAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (type.equalsIgnoreCase("phonenumber")) {
                        fieldShortAnswer.setInputType(InputType.TYPE_CLASS_PHONE);
                    }

                    // Disabled fields stay visible but take no input; onAnswerClicked also ignores
                    // them.
                    if (guestItem.disabled) {
                        fieldShortAnswer.setAnswerFocusable(false);
                    }

                    binding.llFields.addView(fieldShortAnswer);
                    arrayFields.add(fieldShortAnswer);
                    mapFields.put(guestItem.id, fieldShortAnswer);
                    break;
            }
        }

        // Add button for event onboarding
        if (isEventOnboarding || isBmOnboarding) {
            // The save button is appended after all fields, so it has no guest item and no
            // arrayFields entry.
            MpTextView saveBtn = new MpTextView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels while the padding below is converted from dp.
            params.setMargins(50, 50, 50, 50);
            params.gravity = Gravity.CENTER;
            saveBtn.setLayoutParams(params);
            saveBtn.setBold(true);
            saveBtn.setTextSize(16);
            saveBtn.setTextColor(colorUtil.getButtonFgColor());
            saveBtn.setPadding(GeneralUtil.dipToPixels(15), GeneralUtil.dipToPixels(10), GeneralUtil.dipToPixels(15), GeneralUtil.dipToPixels(10));
            saveBtn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            saveBtn.setText(GeneralUtil.getTranslation(getString(R.string.save)));
            saveBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.custom_button_rounded_green));
            // SRC_IN keeps the rounded shape of the drawable and replaces its colour with the
            // theme button colour.
            saveBtn.getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_IN);
            saveBtn.setOnClickListener(v -> saveAnswers());
            binding.llFields.addView(saveBtn);
        }

        // Initialise success dialog
        successDialog = new ProfileUpdatedDialog(mContext);
        // The dialog is built once here and shown by submissionSuccessful; its button finishes the
        // host only when that is the RSVP onboarding activity.
        successDialog.setNeutralButton(view -> {
            successDialog.dismiss();
            if (getActivity() instanceof RsvpOnboardActivity) getActivity().finish();
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initColor() {
        // Needs the inflated binding, so it must run after inflate; initView later uses colorUtil
        // for the save button.
        colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public GuestItems getGuestItems() {
        return guestItems;
    }

    @Override
    public void setGuestItems(GuestItems items, List<Integer> dependentFieldIds) {
        // Both must be set before initView, which reads guestItems directly.
        dependantFieldList = dependentFieldIds;
        guestItems = items;
    }

    @Override
    public void setGuestItem(GuestItems items) {
        // Takes only the item at llPosition from the new list and puts it in the same slot, so
        // llPosition must still point at the photo field that was clicked.
        guestItems.guestItems.set(llPosition, items.guestItems.get(llPosition));
    }

    @Override
    public void setIsProfile(boolean isProfile) {
        this.isProfile = isProfile;
    }

    @Override
    public void setIsUploadPhoto(boolean isUploadPhoto) {
        this.isUploadPhoto = isUploadPhoto;
    }

    @Override
    public File getProfilePhoto() {
        return profilePicture;
    }

    @Override
    public void setProfilePhoto(File profilePhoto) {
        this.profilePicture = profilePhoto;
    }

    @Override
    public boolean isProfile() {
        return isProfile;
    }

    @Override
    public boolean isUploadPhoto() {
        return isUploadPhoto;
    }

    @Override
    public void showToastMessage(int messageId) {
        GeneralUtil.toastLong(messageId);
    }

    @Override
    public void setPresenter(GuestFieldContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onAnswerClicked(int position) {
        // Check for multi answer options
        GuestItem guestItem = guestItems.guestItems.get(position);
        if (guestItem.disabled) return;

        String fieldType = guestItem.type;
        // Only mcq, checkbox and dropdown open the picker; other types do nothing here.
        if (fieldType.equals("mcq") ||
                fieldType.equals("checkbox") ||
                fieldType.equals("dropdown")) {

            SelectionFragment dialog = SelectionFragment.newInstance();
            if (fieldType.equals("mcq")) {
                // For MCQ type, answers is always be 1
                guestItem.instanceField.limitMax = 1;
            }

            // The dialog gets the live item and choice list, not copies, and reports back through
            // didSelectChoices. The cast needs choices to be an ArrayList, or it throws
            // ClassCastException.
            dialog.guestItem = guestItem;
            dialog.choices = (ArrayList<FieldChoice>) guestItem.choices;
            dialog.type = guestItem.type;
            dialog.callback = this;
            dialog.setArguments(new Bundle());

            // Shown in the RSVP onboarding container when hosted there, otherwise in the profile
            // container; the back stack entry lets Back close it.
            getActivity().getSupportFragmentManager().beginTransaction().add(getActivity() instanceof RsvpOnboardActivity ? R.id.flProfileFragment : R.id.container_profile, dialog).addToBackStack("").commit();
        }
    }

    @Override
    public void onAnswerChanged(int position) {
        onAnswerChanged(position, false);
    }

    @Override
    public void onAnswerChanged(int position, boolean isFromAnswerSelected) {
        // position is both the guest item index and the arrayFields index; out-of-range positions
        // are ignored.
        if (guestItems.guestItems.size() <= position || arrayFields.size() <= position) return;

        // Save answer
        GuestItem guestItem = guestItems.guestItems.get(position);
        // Choice answers are saved only by didSelectChoices, so change events from those fields
        // stop here.
        if (guestItem.type.equals("mcq") ||
                guestItem.type.equals("checkbox") ||
                guestItem.type.equals("dropdown")) {
            return;
        }

        String fieldType = guestItem.type;
        // Each branch builds a fresh list with at most one answer, choice id 0 and the instance
        // field id narrowed to int; it replaces the old answers at the end.
        List<Answer> tempAnswers = new ArrayList<>();
        if (fieldType.equalsIgnoreCase("country")) {
            CFieldDropdown fieldDropdown = (CFieldDropdown) arrayFields.get(position);
            Answer answer = new Answer();
            answer.answer = fieldDropdown.getAnswer();
            answer.instanceFieldId = guestItem.instanceField.id.intValue();
            answer.instanceFieldChoiceId = 0;
            tempAnswers.add(answer);
        } else {
            if (fieldType.equalsIgnoreCase("date") || fieldType.equalsIgnoreCase("time")) {
                CFieldDateTimePicker fieldDateTimePicker = (CFieldDateTimePicker) arrayFields.get(position);
                Answer answer = new Answer();
                answer.instanceFieldId = guestItem.instanceField.id.intValue();
                answer.instanceFieldChoiceId = 0;

                // The answer is added before its text is set; this works because the list holds
                // the same object.
                tempAnswers.add(answer);

                // Date pickers give milliseconds, sent as whole seconds: "1700000000123" becomes
                // "1700000000". Time answers and empty dates are stored as they are.
                if (!fieldDateTimePicker.getAnswer().isEmpty() && (fieldType.equalsIgnoreCase("date"))) {
                    answer.answer = String.valueOf(Long.parseLong(fieldDateTimePicker.getAnswer()) / 1000L);
                } else {
                    answer.answer = fieldDateTimePicker.getAnswer();
                }
            } else {
                if (fieldType.equalsIgnoreCase("acknowledgement") || fieldType.equalsIgnoreCase("subscribeEDM")) {
                    CFieldAcknowledgement fieldAcknowledgement = (CFieldAcknowledgement) arrayFields.get(position);
                    // An unticked compulsory checkbox leaves no answer at all, so saveAnswers
                    // treats the item as unanswered; an unticked optional one is kept as "0".
                    if (guestItem.compulsory && fieldAcknowledgement.getAnswer().equalsIgnoreCase("0")) {
                        guestItem.answers.clear();
                    } else {
                        // Not compulsory, but move on to set answer so that any changes to default will be saved
                        Answer answer = new Answer();
                        answer.answer = fieldAcknowledgement.getAnswer();
                        answer.instanceFieldId = guestItem.instanceField.id.intValue();
                        answer.instanceFieldChoiceId = 0;
                        tempAnswers.add(answer);
                    }
                } else {
                    CField field = arrayFields.get(position);
                    Answer answer = new Answer();
                    answer.answer = field.getAnswer();
                    answer.instanceFieldId = guestItem.instanceField.id.intValue();
                    answer.instanceFieldChoiceId = 0;
                    tempAnswers.add(answer);
                }
            }
        }

        // Visibility is recomputed after the new answer is stored, since criteria may read it; the
        // listener is then told there is something to save.
        guestItem.answers = tempAnswers;
        checkForDependentField();
        if (mCallback != null) mCallback.onAnswerChanged(true);
    }

    @Override
    public void scrollView(int position) {
        // position is an index into arrayFields, not a pixel value. The 30 ms delay lets layout
        // settle so getTop is current.
        binding.root.postDelayed(() -> binding.root.scrollTo(0, arrayFields.get(position).getTop()), 30);
    }

    @Override
    public void didSelectChoices(GuestItem guestItem, ArrayList<FieldChoice> choices) {
        if (guestItem != null) {
            // The item is found by indexOf on the live list, and that index is also used to reach
            // its field view.
            int position = guestItems.guestItems.indexOf(guestItem);
            guestItem = guestItems.guestItems.get(position);

            // Save choice
            guestItem.answers.clear();
            StringBuilder answerText = new StringBuilder();
            // Each chosen choice becomes one answer with its choice id; the answer text is the
            // choice's extra text or "". The display text uses the same format as initView.
            for (int i = 0; i < choices.size(); i ++) {
                FieldChoice choice = choices.get(i);
                Answer ans = new Answer();
                ans.answer = "";
                boolean hasOption = choice.answer != null && !choice.answer.isEmpty();
                String title = choice.title.isEmpty()?"":choice.title;
                answerText.append(title);
                if (hasOption) {
                    answerText.append("\n").append("(").append(choice.answer).append(")");
                    ans.answer = choice.answer;
                }
                if (choices.size() != i + 1) {
                    answerText.append("\n").append("\n");
                }
                ans.instanceFieldChoiceId = choice.id;
                ans.instanceFieldId = guestItem.instanceField.id.intValue();
                guestItem.answers.add(ans);
            }

            // If empty, add in an empty answer
            if (choices.size() == 0) {
                // The placeholder keeps answers non-empty, so saveAnswers still sends the cleared
                // selection.
                Answer ans = new Answer();
                ans.answer = "";
                ans.instanceFieldChoiceId = 0;
                ans.instanceFieldId = guestItem.instanceField.id.intValue();
                guestItem.answers.add(ans);
            }

            if (position >= 0) {
                // The cast holds because choice types always take the short-answer branch in
                // initView.
                CFieldShortAnswer fieldShortAnswer = (CFieldShortAnswer) arrayFields.get(position);
                fieldShortAnswer.setError("");
                checkForDependentField();
                if (mCallback != null) mCallback.onAnswerChanged(true);
                // The summary is set after the listener is told, so the field shows the new text
                // last.
                fieldShortAnswer.setAnswer(answerText.toString());
            }
        }
    }

    /**
     * Recomputes every item, not just the one last answered: items in dependantFieldList are shown
     * only when CriteriaUtil.checkIfValid passes against the full item list, the rest always. Each
     * field view then refreshes itself from these flags.
     */
    public void checkForDependentField() {
        for (GuestItem guestItem : guestItems.guestItems) {
            // Check for visibility
            if (dependantFieldList.contains(guestItem.id.intValue())) {
                if (CriteriaUtil.checkIfValid(guestItems, guestItem)) {
                    guestItem.visibility = 1;
                } else {
                    guestItem.visibility = 0;
                }
            } else {
                guestItem.visibility = 1;
            }
            
            // If field is hidden or not compulsory, it cannot be checked now
            guestItem.tempCompulsory = guestItem.visibility != 0 && guestItem.compulsory;
        }

        for (CField field : arrayFields) {
            field.updateVisibility();
        }
    }

    @Override
    public void onProfileImageClicked(int position) {
        // The two calls pass different numbers to ImageUtil; isProfile and llPosition record which
        // field the result belongs to, for the presenter and renderPicture.
        ImageUtil.requestProfileImage(this, 0, 0);
        isProfile = true;
        llPosition = position;
    }

    @Override
    public void onBusinessImageClicked(int position) {
        ImageUtil.requestProfileImage(this, 2, 2);
        isProfile = false;
        llPosition = position;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Abort if cancelled
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        // Only the image request is handled; a missing result Uri shows a generic error and keeps
        // the old picture.
        switch (requestCode) {
            case ImageUtil.IMAGE_REQUEST:
                Uri resultUri = ImageUtil.getUriFromRequestImageResult(data);
                if (resultUri == null) {
                    GeneralUtil.toastGenericRestError();
                    break;
                }
                profilePicture = new File(resultUri.getPath());
                if (mPresenter != null) {
                    // The presenter is called before isUploadPhoto becomes true, so during
                    // updatePicture it still holds its earlier value.
                    mPresenter.updatePicture();
                    isUploadPhoto = true;
                }
                break;
        }
    }

    @Override
    public void renderPicture() {
        // Replaces the photo view at llPosition with one built from the current item, keeping the
        // layout, arrayFields, arrayPhotoFields and mapFields in step. Layout and list share the
        // index because initView added exactly one view per item.
        CField oldField = arrayFields.get(llPosition);
        binding.llFields.removeViewAt(llPosition);
        CFieldPhoto fieldPhoto = new CFieldPhoto(mContext, guestItems.guestItems.get(llPosition), llPosition, this);
        binding.llFields.addView(fieldPhoto, llPosition);
        arrayFields.set(llPosition, fieldPhoto);
        arrayPhotoFields.remove(oldField);
        arrayPhotoFields.add(fieldPhoto);
        mapFields.put(guestItems.guestItems.get(llPosition).id, fieldPhoto);
        isUploadPhoto = false;
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // Forwards the presenter's save state to the listener; nothing in this fragment changes.
        if (mCallback != null) mCallback.onAnswerChanged(enabled);
    }

    public void saveAnswers() {
        // Sends every answer of each item that has answers and is flagged valid; items with null
        // answers are skipped, and the first compulsory invalid item stops the scan.
        JSONArray jsonAnswers = new JSONArray();
        boolean isValid = true;

        List<GuestItem> sourceFields = guestItems.guestItems!=null?guestItems.guestItems:new ArrayList<>();
        for (GuestItem guestItem : sourceFields) {
            // Only valid, visible fields are to be included
            if (guestItem.answers != null) {
                if (guestItem.answers.size() > 0 && guestItem.isValid) {
                    for (Answer item : guestItem.answers) {
                        JSONObject jsonAnswer = new JSONObject();
                        try {
                            // Each answer becomes one object with four keys; a JSONException skips
                            // only the remaining keys, and the object is still added.
                            jsonAnswer.put("instanceFieldId", item.instanceFieldId);
                            jsonAnswer.put("instanceFieldChoiceId", item.instanceFieldChoiceId);
                            jsonAnswer.put("answer", item.answer);
                            jsonAnswer.put("link", item.link);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonAnswers.put(jsonAnswer);
                    }
                    isValid = true;
                } else {
                    for (CField field : arrayFields) {
                        // Ids are compared as int. Only a compulsory, invalid item marks its
                        // field; optional invalid items are left out silently, and since the loop
                        // ends here, only the first missing required field shows an error.
                        if ((int) (long) guestItem.id == (int) (long) field.getFieldId() && guestItem.compulsory && !guestItem.isValid) {
                            field.setError("This field is required");
                            isValid = false;
                            break;
                        }
                    }

                    if (!isValid) break;
                }
            }
        }

        // Nothing is sent unless the scan finished without a missing required field; otherwise a
        // dialog asks for the missing fields.
        if (isValid) {
            mPresenter.submitAnswers(jsonAnswers);
        } else {
            CBaseCustomDialog dialog = new CBaseCustomDialog(mContext, R.string.error, "Please fill in all the required fields.");
            dialog.setPositiveButton(R.string.ok, v -> dialog.dismiss());
            dialog.show();
        }
    }

    @Override
    public void resetErrorMessages() {
        // Headers are not in mapFields, so only input fields are cleared.
        for (HashMap.Entry<Long, CField> entry : mapFields.entrySet()) {
            entry.getValue().setError("");
        }
    }

    @Override
    public void showErrors(JSONObject jsonObject) {
        try {
            // Expects an invalidAnswers array of objects with an id and an error text; a missing
            // key throws JSONException and stops the loop, leaving errors already set in place.
            JSONArray invalidAnswers = jsonObject.getJSONArray("invalidAnswers");
            CField firstError = null; // For scroll purpose
            for (int idx = 0; idx < invalidAnswers.length(); idx ++) {
                JSONObject invalidAnswer = invalidAnswers.getJSONObject(idx);
                // The id is widened to long so the autoboxed key is a Long and matches mapFields;
                // an Integer key would never be equal to it.
                long id = invalidAnswer.getInt("id");
                String errorMessage = invalidAnswer.getString("error");

                CField field = mapFields.get(id);
                // Ids with no field view, such as header items, are skipped.
                if (field != null) {
                    field.setError(errorMessage);
                    if (firstError == null) firstError = field;
                }
            }

            if (firstError != null) {
                CField scrollTo = firstError;
                // Scrolls to 50 px above the first field that got an error, once the pending
                // layout has run.
                binding.root.post(() -> binding.root.scrollTo(0, scrollTo.getTop() - 50));
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    @Override
    public void submissionSuccessful() {
        // During onboarding without the privacy redirect the host must be RsvpOnboardActivity,
        // since mContext is cast to it; all other cases show the success dialog.
        if (isEventOnboarding || isBmOnboarding) {
            if (isRedirectPrivacy)  {
                if (successDialog != null) successDialog.show();
            } else {
                ((RsvpOnboardActivity) mContext).redirectToNexPage();
            }
        } else {
            if (successDialog != null) successDialog.show();
        }
    }

    @Override
    public boolean isEventOnboarding() {
        return isEventOnboarding;
    }

    @Override
    public boolean isBmOnboarding() {
        return isBmOnboarding;
    }

    @Override
    public boolean isRedirectPrivacy() {
        return isRedirectPrivacy;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the dialog so it does not outlive the view, then drops the binding; nothing may
        // touch binding after this.
        if (successDialog != null) successDialog.cancel();
        binding = null;
    }
}
