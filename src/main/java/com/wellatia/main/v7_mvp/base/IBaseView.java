/*
 * Minimal view contract that lets a presenter be attached.
 */
package com.wellatia.main.v7_mvp.base;

public interface IBaseView<T extends BasePresenter> {

    void setPresenter(T presenter);

}
