package app.social;

import app.common.ErrorListener;

/**
 * hasReward is meaningful only when success is true.
 */
public interface RewardStatusListener extends ErrorListener {
    void onRewardStatus(boolean success, boolean hasReward);
}
