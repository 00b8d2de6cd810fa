/*
 * Receives one BindInfo result with an error code, a message and a cache flag.
 */
package app.callback7;

import RENLARO.BindInfo;

import base.ErrorListener;

public interface BindInfoCallback extends ErrorListener {
    void onSetBindInfo(int errorCode, String errorMessage, BindInfo bindInfo, boolean isCache);
}
