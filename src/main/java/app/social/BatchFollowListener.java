/*
 * Callback given the uid list, a success flag and a message after a batch follow.
 */
package app.social;

import base.ErrorListener;

import java.util.ArrayList;

public interface BatchFollowListener extends ErrorListener {
    void setBatchFollowResult(ArrayList<Long> uidList, boolean success, String message);
}
