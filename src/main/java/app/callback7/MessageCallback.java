/*
 * Receives an error code and message through onMessage, with no payload.
 */
package app.callback7;

import base.ErrorListener;

public interface MessageCallback extends ErrorListener {
    void onMessage(int errorCode, String errorMessage);
}
