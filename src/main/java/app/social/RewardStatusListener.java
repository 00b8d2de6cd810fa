/*
 * Callback given whether the query succeeded and whether a reward exists.
 */
package app.social;

import base.ErrorListener;

public interface RewardStatusListener extends ErrorListener {
    void onRewardStatus(boolean success, boolean hasReward);
}
