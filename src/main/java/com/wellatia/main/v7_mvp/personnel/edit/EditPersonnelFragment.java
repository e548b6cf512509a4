/*
 * Lets the user edit a personnel record's name, title, biography, contact fields, custom fields
 * and profile picture, and marks Save as enabled only when something differs from the stored
 * record. onCreateView creates the presenter and runs its start, which calls back
 * getArgumentsData, initView, initStyle and initSuccessDialog, then loads the record
 * asynchronously and later calls setCdPersonnel, renderData, setCustomFieldViews and
 * renderCustomField. Every text watcher and the picture result call validateSaveState, which
 * recomputes enabledSave from cdPersonnel, profilePicture and the custom field views and recolors
 * Save. Tapping Save hands off to the presenter, which reads the edits back through the getters
 * here.
 */
package com.wellatia.main.v7_mvp.personnel.edit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentPersonnelEditBinding;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.CustomPersonnelField;
import com.wellatia.main.shared.model.PersonnelCategoryFieldText;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CPersonnelCustomEditText;

import java.io.File;
import java.util.List;

public class EditPersonnelFragment extends Fragment implements EditPersonnelContractor.View{
    private Context mContext;
    private FragmentPersonnelEditBinding binding;
    /**
     * Both ids come from the arguments bundle and stay 0 when there is no bundle or the key is
     * absent.
     */
    private int userId;
    private int personnelId;
    /**
     * Set by the presenter once the record loads; it is the baseline every change check compares
     * against, and it stays null until then.
     */
    private CDPersonnel cdPersonnel;
    /**
     * Set only from a successful picker result; a non-null file alone is enough to enable Save and
     * makes the presenter attach it as an upload.
     */
    private File profilePicture;
    /**
     * Built by the presenter; each view keeps its starting content, which validateSaveState
     * compares with the current text.
     */
    private List<CPersonnelCustomEditText> cPersonnelCustomEts;
    private List<CustomPersonnelField> customPersonnelFields;
    /**
     * Optional texts passed in the arguments; the presenter uses them to override custom field
     * contents whose category field id matches.
     */
    private List<PersonnelCategoryFieldText> categoryFieldTextList;
    private CustomTextLoadingDialog loadingDialog;

    private AlertDialog successDialog;

    private V7ColorUtil colorUtil;
    private EditPersonnelContractor.Presenter mPresenter;

    private ImageUtilX imageUtil;
    private RequestOptions options;

    /**
     * False until validateSaveState finds a difference; the presenter's updatePersonnel does
     * nothing while it is false.
     */
    private boolean enabledSave = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created and started before initListener, so the loading dialog, colors
        // and success dialog exist before any listener can fire; the record itself loads
        // asynchronously and may render after this method returns.
        binding = FragmentPersonnelEditBinding.inflate(inflater, container, false);
        // Keeps the keyboard hidden on entry and resizes the window when it appears, so lower
        // fields stay reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPresenter = new EditPersonnelPresenter(mContext, this);
        mPresenter.start();
        initListener();
        return binding.getRoot();
    }

    @Override
    public void setPresenter(EditPersonnelContractor.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showKeyboard(View view) {
        view.requestFocus();
        // Posting defers the keyboard request to a later pass of the UI queue, after the focus
        // change has been handled.
        view.post(() -> GeneralUtil.showKeyboard(mContext, view));
    }

    @Override
    public void updateProfilePicture(int resultCode, Intent data) {
        // When no image URI can be read from the result, a generic error toast is shown and any
        // earlier picked picture is kept.
        Uri imageUri = ImageUtil.getUriFromRequestImageResult(data);
        if (imageUri == null) {
            GeneralUtil.toastGenericRestError();
            return;
        }
        // Stored before validateSaveState runs, because a non-null picture by itself turns Save
        // on.
        profilePicture = new File(imageUri.getPath());
        validateSaveState();
        imageUtil.displayProfileImage(getCdPersonnel().getFirstname() + " " + getCdPersonnel().getLastname(), imageUri.getPath(), binding.imgProfilePic, ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP);
    }

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public int getPersonnelId() {
        return personnelId;
    }

    @Override
    public CDPersonnel getCdPersonnel() {
        return cdPersonnel;
    }

    @Override
    public void setCdPersonnel(CDPersonnel cdPersonnel) {
        this.cdPersonnel = cdPersonnel;
    }

    @Override
    public void showSuccessDialog() {
        // Null until initSuccessDialog has run during presenter start.
        if (successDialog != null) {
            successDialog.show();
        }
    }

    @Override
    public void showLoading() {
        // Shows only while the fragment is attached, and repeated calls while it is already
        // showing do nothing; loadingDialog is created in initView, so this needs start to have
        // run first.
        if (!isAdded()) {
            return;
        }

        if (loadingDialog.isShowing()) {
            return;
        }

        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int resourceId) {
        GeneralUtil.toastLong(resourceId);
    }

    @Override
    public void getArgumentsData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to 0; categoryFieldTextList stays null when absent, which the
            // presenter checks for.
            userId = bundle.getInt("userid", 0);
            personnelId = bundle.getInt("personnelid", 0);
            categoryFieldTextList = bundle.getParcelableArrayList("personnelCategoryFieldTexts");
        }
    }

    @Override
    public void initView() {
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));

        imageUtil = Injection.provideImageUtil();
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.image_eventbanner)
                .error(R.drawable.image_eventbanner)
                .format(DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void initStyle() {
        colorUtil = Injection.provideColorUtil();

        binding.rlToolbar.setBackgroundColor(colorUtil.getHeaderBgColor());
        binding.tvModuleTitle.setTextColor(colorUtil.getHeaderFgColor());
        binding.imgBack.setColorFilter(colorUtil.getHeaderFgColor());
        binding.tvSave.setTextColor(colorUtil.getHeaderFgColor());

        // Tints the edit badge's background with the brand color and its icon white; SRC_ATOP
        // keeps each drawable's own shape.
        binding.imgEditProfile.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
        binding.imgEditProfile.getDrawable().setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_ATOP);

        colorUtil.setForegroundColor(binding.llPhone, binding.llAddress, binding.llEmail, binding.llBiography, binding.llTitle, binding.llLastName, binding.llFirstName);
        colorUtil.setNeutral300Color(binding.tvAddress, binding.tvPhoneNum, binding.tvEmail, binding.tvBiography, binding.tvTitle, binding.tvFirstName, binding.tvLasttName);
        colorUtil.setNeutral500Color(binding.etFirstName, binding.etLastName, binding.etTitle, binding.etBiography, binding.tvContactInformation, binding.etEmail, binding.etPhone, binding.etAddress);
    }

    @Override
    public void initSuccessDialog() {
        // Closing the dialog also hides the keyboard and finishes the host activity, so a
        // successful save ends the edit screen.
        successDialog = new AlertDialog.Builder(mContext)
                .setTitle(R.string.profile_updated)
                .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        hideKeyboard();
                        getActivity().finish();
                    }
                })
                .create();
    }

    @Override
    public void renderData() {
        // The stored thumbnail is shown at the huge size, while a newly picked picture is shown at
        // the large size.
        imageUtil.displayProfileImage(getCdPersonnel().getFirstname() + " " + getCdPersonnel().getLastname(), getCdPersonnel().getThumbnail(), binding.imgProfilePic, ImageUtilX.PROFILE_IMAGE_SIZE_HUGE_120SP);

        binding.etFirstName.setText(getCdPersonnel().getFirstname());
        // Moves the cursor to the end of the first name rather than the start.
        binding.etFirstName.setSelection(binding.etFirstName.getText().length());
        binding.etLastName.setText(getCdPersonnel().getLastname());
        binding.etTitle.setText(getCdPersonnel().getDepartment());

        // The biography is stored as HTML but shown as styled text; getRenderedDescription repeats
        // this same conversion so change checks compare like with like.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.etBiography.setText(Html.fromHtml(getCdPersonnel().getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.etBiography.setText(Html.fromHtml(getCdPersonnel().getDescription()));
        }

        binding.etEmail.setText(getCdPersonnel().getEmail());
        binding.etPhone.setText(getCdPersonnel().getOffice());
        binding.etAddress.setText(getCdPersonnel().getAddress());
    }

    @Override
    public void renderCustomField() {
        // Each custom field view gets a watcher that revalidates Save, then is appended to
        // llCustomField in list order.
        for (CPersonnelCustomEditText etCustomField : getCustomFieldViews()) {
            etCustomField.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    validateSaveState();
                }
            });

            binding.llCustomField.addView(etCustomField);
        }
    }

    @Override
    public File getProfilePictureFile() {
        return profilePicture;
    }

    @Override
    public String getFirstName() {
        // Values are trimmed before comparison, so typing "Ann " over a stored "Ann" does not
        // enable Save.
        return binding.etFirstName.getText().toString().trim();
    }

    @Override
    public String getLastName() {
        return binding.etLastName.getText().toString().trim();
    }

    @Override
    public String getCompany() {
        return binding.etTitle.getText().toString().trim();
    }

    @Override
    public String getEmail() {
        return binding.etEmail.getText().toString().trim();
    }

    @Override
    public String getPhoneNum() {
        return binding.etPhone.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return binding.etAddress.getText().toString().trim();
    }

    @Override
    public String getBiography() {
        // Not trimmed, so it matches the rendered HTML text exactly when the user has not edited
        // it.
        return binding.etBiography.getText().toString();
    }

    /**
     * When the shown biography still equals the rendered stored HTML, the original HTML is
     * returned so its markup survives; once edited, the plain text is sent instead. Example:
     * stored "<b>Hi</b>" renders "Hi"; unchanged it sends "<b>Hi</b>", edited to "Hi there" it
     * sends "Hi there".
     */
    @Override
    public String getDescription() {
        // check whether getCdPersonnel().getDescription() is the same with getBiography()
        if (!getRenderedDescription().equals(getBiography())) {
            return getBiography();
        }
        return getCdPersonnel().getDescription();
    }

    private String getRenderedDescription() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(getCdPersonnel().getDescription(), Html.FROM_HTML_MODE_COMPACT).toString();
        }
        return Html.fromHtml(getCdPersonnel().getDescription()).toString();
    }

    @Override
    public boolean isSaveEnabled() {
        return enabledSave;
    }

    @Override
    public void setSaveEnabled(boolean enabledSave) {
        this.enabledSave = enabledSave;
    }

    @Override
    public List<CPersonnelCustomEditText> getCustomFieldViews() {
        return cPersonnelCustomEts;
    }

    @Override
    public void setCustomFieldViews(List<CPersonnelCustomEditText> cPersonnelCustomEtList) {
        this.cPersonnelCustomEts = cPersonnelCustomEtList;
    }

    @Override
    public List<CustomPersonnelField> getCustomField() {
        return customPersonnelFields;
    }

    @Override
    public void setCustomField(List<CustomPersonnelField> customPersonnelFields) {
        this.customPersonnelFields = customPersonnelFields;
    }

    @Override
    public List<PersonnelCategoryFieldText> getCategoryFieldText() {
        return categoryFieldTextList;
    }

    private void initListener() {
        // The picker result comes back through onActivityResult under ImageUtil.IMAGE_REQUEST.
        binding.imgProfilePic.setOnClickListener(v -> ImageUtil.requestProfileImage(EditPersonnelFragment.this, 1, 1));
        binding.llFirstName.setOnClickListener(view -> showKeyboard(binding.etFirstName));
        binding.llLastName.setOnClickListener(view -> showKeyboard(binding.etLastName));
        binding.llBiography.setOnClickListener(view -> showKeyboard(binding.etBiography));
        binding.etBiography.setOnClickListener(view -> showKeyboard(binding.etBiography));
        binding.llTitle.setOnClickListener(view -> showKeyboard(binding.etTitle));
        binding.llEmail.setOnClickListener(view -> showKeyboard(binding.etEmail));
        binding.llPhone.setOnClickListener(view -> showKeyboard(binding.etPhone));
        binding.llAddress.setOnClickListener(view -> showKeyboard(binding.etAddress));
        // Back leaves without saving and without asking.
        binding.imgBack.setOnClickListener(view -> {
            hideKeyboard();
            getActivity().finish();
        });
        binding.tvSave.setOnClickListener(view -> {
            // The presenter itself re-checks the save flag and the email before sending anything.
            if (mPresenter != null) {
                mPresenter.updatePersonnel();
            }
        });

        // revalidate save state whenever a field changes
        setOnTextChangedListener(binding.etFirstName, binding.etLastName, binding.etBiography, binding.etTitle, binding.etPhone, binding.etAddress, binding.etEmail);
    }

    /**
     * Watchers call validateSaveState after every change, including the setText calls made by
     * renderData.
     */
    private void setOnTextChangedListener(CEditText... editTexts) {
        for (CEditText editText : editTexts) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    validateSaveState();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the profile picture untouched.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        // Only image requests are handled; other request codes are ignored.
        switch (requestCode) {
        case ImageUtil.IMAGE_REQUEST:
            updateProfilePicture(resultCode, data);
            break;
        default:
            break;
        }
    }

    @Override
    public void updateSaveButtonTextColor() {
        // Save is only faded when disabled; it stays clickable and the presenter ignores taps
        // while the flag is false.
        binding.tvSave.setTextColor(isSaveEnabled() ? colorUtil.getHeaderFgColor() : colorUtil.getHeaderFgOpacityColor());
    }

    @Override
    public void validateSaveState() {
        // Any exception, for example when cdPersonnel is still null, is printed and leaves
        // enabledSave and the Save color unchanged.
        try {
            // Save is enabled when any trimmed core field differs from the record or a picture was
            // picked; because String.equals returns false for null, a stored null field always
            // counts as changed.
            enabledSave = !getFirstName().equals(getCdPersonnel().getFirstname()) ||
                    !getLastName().equals(getCdPersonnel().getLastname()) ||
                    !getCompany().equals(getCdPersonnel().getDepartment()) ||
                    !getEmail().equals(getCdPersonnel().getEmail()) ||
                    !getPhoneNum().equals(getCdPersonnel().getOffice()) ||
                    !getAddress().equals(getCdPersonnel().getAddress()) ||
                    profilePicture != null;
            
            // check whether getCdPersonnel().getDescription() is the same with getBiography()
            if (!getRenderedDescription().equals(getBiography())) {
                enabledSave = true;
            }

            // Each custom field's trimmed text is compared with its starting content, which may
            // come from the category texts; e.g. starting content "Blue" and typed " Blue " stays
            // unchanged.
            if (getCustomFieldViews() != null && getCustomFieldViews().size() > 0) {
                for (CPersonnelCustomEditText cv : getCustomFieldViews()) {
                    if (!cv.getEditText().getText().toString().trim().equals(cv.getContent())) {
                        enabledSave = true;
                    }
                }
            }

            updateSaveButtonTextColor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view and rebuilt on the next onCreateView.
        binding = null;
    }
}
