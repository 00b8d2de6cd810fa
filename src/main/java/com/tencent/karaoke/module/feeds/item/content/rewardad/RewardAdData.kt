/*
 * Holds one rewarded-ad feed entry: an optional ad id and an optional reward count.
 */
package com.tencent.karaoke.module.feeds.item.content.rewardad

data class RewardAdData(val adId: String?,
                        val rewardCount: Int?)
