/*
 * Callback contract that adds failure and no-network outcomes to success.
 */
package com.wellatia.main.v7_mvp.base;

public interface BaseCallback<T> extends IBaseCallback<T> {

    void onFailure(Throwable throwable, String errorMessage);

    void onNetworkFailure();

}
