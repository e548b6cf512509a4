/*
 * Generic callback that delivers a successful response of type T.
 */
package com.wellatia.main.v7_mvp.base;

public interface IBaseCallback<T> {

    void onSuccess(T response);

}
