/*
 * Defines the contract between the edit-personnel screen and its presenter as two package-private
 * interfaces. The view reads the form fields, manages the save button and the profile picture
 * file, and holds the custom-field models and their edit views; it also shows the success dialog.
 * The presenter offers three operations: load custom fields, load the personnel record, and update
 * it.
 */
package com.wellatia.main.v7_mvp.personnel.edit;

import android.content.Intent;

import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.shared.model.CustomPersonnelField;
import com.wellatia.main.shared.model.PersonnelCategoryFieldText;
import com.wellatia.main.shared.view.CPersonnelCustomEditText;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.io.File;
import java.util.List;

public class EditPersonnelContractor {

    /**
     * Typed with this contract's Presenter through BaseView.
     */
    interface View extends BaseView<Presenter> {
        void showKeyboard(android.view.View v);

        String getFirstName();

        String getLastName();

        String getCompany();

        String getPhoneNum();

        String getEmail();

        String getDescription();

        String getAddress();

        String getBiography();

        void initStyle();

        void initView();

        /**
         * Works with setSaveEnabled and isSaveEnabled, which set and report the save button's
         * enabled state.
         */
        void validateSaveState();

        void setSaveEnabled(boolean state);

        boolean isSaveEnabled();

        File getProfilePictureFile();

        List<PersonnelCategoryFieldText> getCategoryFieldText();

        int getPersonnelId();

        CDPersonnel getCdPersonnel();

        void setCdPersonnel(CDPersonnel cdPersonnel);

        void renderData();

        void renderCustomField();

        void showSuccessDialog();

        void initSuccessDialog();

        /**
         * Takes the result code and Intent as they come back from an activity result.
         */
        void updateProfilePicture(int resultCode, Intent i);

        int getUserId();

        void getArgumentsData();

        List<CustomPersonnelField> getCustomField();

        List<CPersonnelCustomEditText> getCustomFieldViews();

        /**
         * The field models and their edit views are stored separately, each with its own getter
         * and setter.
         */
        void setCustomField(List<CustomPersonnelField> customField);

        void setCustomFieldViews(List<CPersonnelCustomEditText> customFieldViews);

        void updateSaveButtonTextColor();
    }

    /**
     * Bound to this contract's View through BasePresenter.
     */
    interface Presenter extends BasePresenter<View> {
        void getCustomFields();

        void getCdPersonnel();

        void updatePersonnel();
    }
}
