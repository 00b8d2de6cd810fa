/*
 * Plain holder that pairs a user id and a timestamp with a LevelUpReward; its fields are public
 * and can be set after the no-arg constructor.
 */
package com.tencent.karaoke.module.user.data;

import renvolin.LevelUpReward;

public class LevelUpRewardData {
    public long userId;
    public long timestamp;
    public LevelUpReward reward;

    public LevelUpRewardData() {
    }

    public LevelUpRewardData(long userId, long timestamp, LevelUpReward reward) {
        this.userId = userId;
        this.timestamp = timestamp;
        this.reward = reward;
    }
}
