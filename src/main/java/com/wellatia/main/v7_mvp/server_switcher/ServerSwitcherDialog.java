/*
 * A dialog that acts as its own view. The constructor creates a presenter and starts it, and start
 * calls back into initView. As a result, the window background is made transparent and the layout
 * is inflated and set as content during construction, before onCreate runs.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ServerSwitchDialogBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.Objects;

public class ServerSwitcherDialog extends Dialog implements ServerSwitcherContract.View {

    private ServerSwitcherContract.Presenter mPresenter;

    V7ColorUtil colorUtil;

    public ServerSwitcherDialog(Context context) {
        super(context);

        // The presenter made here holds this dialog as its view; setPresenter can replace it
        // later.
        mPresenter = new ServerSwitcherPresenter(context, this);
        mPresenter.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public void initView() {
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        com.wellatia.main.databinding.ServerSwitchDialogBinding binding = ServerSwitchDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        colorUtil = Injection.provideColorUtil();
    }

    @Override
    public void setPresenter(ServerSwitcherContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
