/*
 * Callback pair: success receives an untyped response object and failure receives an error string.
 */
package com.wellatia.main.shared.misc;

public interface HttpCallback {
    public void success(Object rawjson);
    public void failure(String error);
}
