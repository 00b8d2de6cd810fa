package app.social;

import app.common.ErrorListener;

/**
 * uid names the followee the result belongs to.
 */
public interface CancelFollowListener extends ErrorListener {
    void setCancelFollowResult(long uid, boolean resultOk);
}
