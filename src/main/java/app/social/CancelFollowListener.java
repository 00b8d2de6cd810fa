/*
 * Callback given a uid and whether cancelling the follow succeeded.
 */
package app.social;

import base.ErrorListener;

public interface CancelFollowListener extends ErrorListener {
    void setCancelFollowResult(long uid, boolean resultOk);
}
