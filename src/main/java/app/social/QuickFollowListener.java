/*
 * Callback given a boxed success flag and a message for a quick follow.
 */
package app.social;

import base.ErrorListener;

public interface QuickFollowListener extends ErrorListener {
    void onQuickFollowResult(Boolean success, String message);
}
