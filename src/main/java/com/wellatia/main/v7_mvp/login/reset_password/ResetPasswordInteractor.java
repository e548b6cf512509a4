/*
 * Passes a password-reset request for an email to the injected DataRepository, which answers
 * through the given callback.
 */
package com.wellatia.main.v7_mvp.login.reset_password;

import android.content.Context;

import com.wellatia.main.data.DataRepository;
import com.wellatia.main.data.Injection;
import com.wellatia.main.v7_mvp.base.BaseCallback;

public class ResetPasswordInteractor {

    private Context mContext;
    private DataRepository dataRepository;

    public ResetPasswordInteractor(Context context) {
        this.mContext = context;
        this.dataRepository = Injection.provideDataRepository();
    }

    public void resetPassword(String email, BaseCallback<String> getCallback) {
        // With no repository, the request is skipped and the callback is never called.
        if (this.dataRepository != null) {
            this.dataRepository.postResetPassword(mContext, email, getCallback);
        }
    }
}
