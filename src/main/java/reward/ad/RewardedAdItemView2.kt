package reward.ad

import com.tencent.karaoke.module.feeds.item.content.rewardad.RewardAdData
import feed2.FeedItem

/**
 * 传统广告流
 */
interface RewardedAdItemView2 : FeedItem<RewardAdData>
