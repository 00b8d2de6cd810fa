/*
 * Receives a bare integer code through onResultCode, with no message.
 */
package app.callback7;

import base.ErrorListener;

public interface ResultCodeCallback extends ErrorListener {
    void onResultCode(int errorCode);
}
