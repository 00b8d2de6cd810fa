/*
 * Receives only an error code and message, with no payload.
 */
package app.callback7;

import base.ErrorListener;

public interface ErrorCodeCallback extends ErrorListener {
    void onError(int errorCode, String errorMessage);
}
