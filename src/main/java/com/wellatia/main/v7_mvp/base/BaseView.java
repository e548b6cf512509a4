/*
 * View contract that adds loading, keyboard and toast hooks to presenter binding.
 */
package com.wellatia.main.v7_mvp.base;

public interface BaseView<T extends BasePresenter>
        extends IBaseView<T> {

    void showLoading();

    void hideLoading();

    void hideKeyboard();

    void showToastMessage(int stringId);

}
