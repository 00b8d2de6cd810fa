package app.callback7;

import app.listener.ErrorListener;

/**
 * Carries only a result code, with no message or payload.
 */
public interface ResultCodeCallback extends ErrorListener {
    void onResultCode(int errorCode);
}
