/*
 * Pairs the email dialog's view, which can show the success dialog, with a presenter that sends
 * email requests and starts downloads.
 */
package com.wellatia.main.v7_mvp.email_dialog;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

public class EmailDialogContract {
    interface View extends BaseView<EmailDialogContract.Presenter> {
        void showEmailSuccessDialog();
    }

    interface Presenter extends BasePresenter<View> {
        void sendEmailRequest(String emailAddress, int contentId, int emailType);

        void downloadFile(int contentId);
    }
}
