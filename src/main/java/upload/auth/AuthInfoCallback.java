/*
 * Receives a temporary auth token with its expiry time, and errors via ErrorListener.
 */
package upload.auth;

import base.ErrorListener;

public interface AuthInfoCallback extends ErrorListener {
    void onTempAuthResult(String tempToken, long expireTime);
}
