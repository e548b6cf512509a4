/*
 * Presenter lifecycle: attaching a view, detaching it, and starting work.
 */
package com.wellatia.main.v7_mvp.base;

public interface BasePresenter<ViewT> {

    void onViewActive(ViewT view);

    void onViewInactive();

    void start();

}
