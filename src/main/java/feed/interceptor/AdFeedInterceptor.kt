/*
 * Adds ad entries to feed lists. intercept works only on non-cached data: it first places feed-ad
 * entries at one fixed spacing, then reward-ad entries at another, with both spacings taken from
 * RewardAdManager. Each kind keeps its next insert position in a field that carries across calls
 * and resets only when isFirstPage is true. When no reward ad is ready, insertRewardAds starts a
 * load and stops. rewardAdListener later inserts entries straight into the fragment's feed list
 * and refreshes the adapter.
 */
package feed.interceptor

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.reward.RewardAdManager
import service.ServiceLocator2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feeds.ui.FeedBaseFragment
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdLoadListener

/**
 * 信息流插入广告
 */
class AdFeedInterceptor(feedFragment: FeedBaseFragment) : BaseFeedInterceptor() {
    var feedFragment: FeedBaseFragment
        private set

    //下次插入广告的位置
    private var nextInsertIndex = 0

    //插入激励广告的偏移值
    private var rewardAdOffset = 0

    //是否正在加载激励广告
    private var rewardAdLoading = false
    private val TAG = "AdFeedInterceptor"

    /**
     * Runs when a reward ad load started by insertRewardAds finishes. rewardAdLoading is cleared
     * whether the load succeeds or fails.
     */
    private val rewardAdListener: RewardedAdLoadListener = object : RewardedAdLoadListener {
        override fun onLoaded(isSuccess: Boolean) {
            val _switches12 = SwordSwitches.switches12
            // When this switch bit is set and SwordProxy reports the call supported, the body is
            // skipped; the other methods here that check SwordSwitches follow the same pattern.
            if (_switches12 != null && (_switches12[74].toInt() shr 3 and 1) > 0) {
                val _proxy = SwordProxy.proxyOneArg(isSuccess, this, 26996);
                if (_proxy.isSupported) {
                    return
                }
            }
            // Only a success while a load is pending inserts anything. A success with
            // rewardAdLoading already false is ignored, and any failure clears the flag.
            if (rewardAdLoading && isSuccess) {
                // The cast throws ClassCastException if the feed list uses another layout manager,
                // so the list must use LinearLayoutManager.
                val layoutManager: LinearLayoutManager =
                    feedFragment.getFeedList2().getLayoutManager() as LinearLayoutManager
                var index: Int = layoutManager.findLastVisibleItemPosition() + 1
                val data1: FeedData = FeedData()
                // 激励广告条目
                data1.setFeedState(5632)
                // The position is kept between rewardAdOffset and the current feed count. For
                // example, last visible 7 gives 8, an offset of 10 raises it to 10, and with only
                // 9 feeds it drops to 9, which appends.
                if (index < rewardAdOffset) {
                    index = rewardAdOffset
                }
                if (index > feedFragment.getAllFeeds().size) {
                    index = feedFragment.getAllFeeds().size
                }
                feedFragment.getAllFeeds().add(index, data1)
                feedFragment.setPageIndex(index)
                LogUtil.i(TAG, "feed RewardAd loaded, insertPos = $index")
                // Later reward slots follow every getShowTime() entries after the one just
                // inserted, filling each slot inside the list as sized after that first insert.
                rewardAdOffset =
                    (index + ServiceLocator2.getService(RewardAdManager::class).getShowTime()).toInt()
                val size = feedFragment.getAllFeeds().size
                // size is read once, so entries added here do not extend the bound. With index 4,
                // showTime 5 and size 15, entries go in at 9 and 14, and rewardAdOffset ends at
                // 19.
                while (rewardAdOffset < size) {
                    val gdtDeleted: FeedData = FeedData()
                    gdtDeleted.setFeedState(5632)
                    feedFragment.getAllFeeds().add(rewardAdOffset, gdtDeleted)
                    LogUtil.i(TAG, "feed RewardAd loaded, insertPos = $rewardAdOffset")
                    rewardAdOffset = (rewardAdOffset + ServiceLocator2.getService(RewardAdManager::class).getShowTime()).toInt()
                }
                val adapter: RecyclerView.Adapter<*>? = feedFragment.getFeedList2().getAdapter()
                adapter?.notifyDataSetChanged()
                rewardAdLoading = false
            } else if (!isSuccess) {
                rewardAdLoading = false
            }
        }
    }

    init {
        this.feedFragment = feedFragment
    }

    override fun intercept(
        sourceFeedDatas: MutableList<FeedData>,
        isFirstPage: Boolean,
        isCache: Boolean,
        hasMore: Boolean
    ): MutableList<FeedData> {
        val _switches12 = SwordSwitches.switches12
        if (_switches12 != null && (_switches12[77].toInt() shr 2 and 1) > 0) {
            val _proxy = SwordProxy.proxyMoreArgs(
                arrayOf(
                    sourceFeedDatas,
                    isFirstPage,
                    isCache,
                    hasMore
                ), this, 27019
            );
            if (_proxy.isSupported) {
                return _proxy.result as MutableList<FeedData>
            }
        }
        val adTypeName: String = ServiceLocator2.getService(RewardAdManager::class).getAdTypeName(feedFragment.feedType)
        val adUnitId: String = ServiceLocator2.getService(RewardAdManager::class).adUnitId
        // Cached data gets no ads from either branch. Feed-ad entries go in first, so reward-ad
        // positions count the feed-ad entries already added.
        if (ServiceLocator2.getService(RewardAdManager::class).hasRewardedAd(adTypeName) &&
            !TextUtils.isEmpty(adTypeName) && !isCache
        ) {
            insertAdsAtInterval(sourceFeedDatas, isFirstPage)
        }
        if (ServiceLocator2.getService(RewardAdManager::class).canShowAd(adUnitId) &&
            !TextUtils.isEmpty(adUnitId) && !isCache
        ) {
            insertRewardAds(sourceFeedDatas, isFirstPage)
        }
        return sourceFeedDatas
    }

    /**
     * 每隔固定条数插入广告
     */
    fun insertAdsAtInterval(list: MutableList<FeedData>, isFirstPage: Boolean) {
        val _switches12 = SwordSwitches.switches12
        if (_switches12 != null && (_switches12[78].toInt() shr 5 and 1) > 0) {
            val _proxy = SwordProxy.proxyMoreArgs(arrayOf(list, isFirstPage), this, 27030);
            if (_proxy.isSupported) {
                return
            }
        }
        // Only the first page resets the start position; later calls continue from where the
        // previous call stopped.
        if (isFirstPage) {
            nextInsertIndex = ServiceLocator2.getService(RewardAdManager::class).getLoadDuration().toInt()
        }
        val size: Int = list.size
        // With start 3, spacing 5 and 10 items, entries go in at 3 and 8, and nextInsertIndex ends
        // at 13. size is read before the loop, so inserted entries do not raise the bound, and a
        // zero spacing is excluded.
        if (rewardAdOffset >= 0 && ServiceLocator2.getService(RewardAdManager::class).getAdExpireTime() > 0) { //每了N条内容 插入一个广告
            while (nextInsertIndex <= size) {
                val adData = FeedData()
                // 信息流广告条目
                adData.setFeedState(5376)
                list.add(nextInsertIndex, adData)
                nextInsertIndex += ServiceLocator2.getService(RewardAdManager::class).getAdExpireTime().toInt()
            }
        }
    }

    /**
     * 插入激励广告
     */
    fun insertRewardAds(list: MutableList<FeedData>, isFirstPage: Boolean) {
        val _switches12 = SwordSwitches.switches12
        if (_switches12 != null && (_switches12[79].toInt() shr 6 and 1) > 0) {
            val _proxy = SwordProxy.proxyMoreArgs(arrayOf(list, isFirstPage), this, 27039);
            if (_proxy.isSupported) {
                return
            }
        }
        if (isFirstPage) {
            rewardAdOffset = ServiceLocator2.getService(RewardAdManager::class).getLastLoadTime().toInt()
        }
        // Nothing is added while an earlier load is still pending, and a positive getShowTime()
        // keeps the loop advancing.
        if (!rewardAdLoading &&
            rewardAdOffset >= 0 && ServiceLocator2.getService(RewardAdManager::class).getShowTime() > 0L
        ) { //每了N条内容 插入一个广告
            val feedsSize = list.size
            LogUtil.i(TAG, "fillRewardAds rewardAdOffset = $rewardAdOffset, feedsSize = $feedsSize")
            // With offset 4, showTime 6 and 12 items, entries go in at 4 and 10 while the ad stays
            // ready, and rewardAdOffset ends at 16.
            while (rewardAdOffset <= feedsSize) {
                // When no ad is ready, a load starts and the loop stops with rewardAdOffset
                // unchanged, so rewardAdListener can later insert from that position.
                if (!ServiceLocator2.getService(RewardAdManager::class)
                        .isAdReady(ServiceLocator2.getService(RewardAdManager::class).adUnitId)) {
                    rewardAdLoading = true
                    ServiceLocator2.getService(RewardAdManager::class).loadRewardedAd(
                        feedFragment.activity,
                        ServiceLocator2.getService(RewardAdManager::class).adUnitId,
                        rewardAdListener
                    )
                    LogUtil.i(TAG, "fillRewardAds insertFail, rewardAdOffset = $rewardAdOffset")
                    break
                }
                rewardAdLoading = false
                //插入广告
                val adData: FeedData = FeedData()
                adData.setFeedState(5632)
                adData.extra.adTag = ServiceLocator2.getService(RewardAdManager::class).getAdTag()
                adData.extra.adPosition = ServiceLocator2.getService(RewardAdManager::class).getAdPosition()
                list.add(rewardAdOffset, adData)
                LogUtil.i(TAG, "fillRewardAds insertSuccess, rewardAdOffset = $rewardAdOffset")
                rewardAdOffset += ServiceLocator2.getService(RewardAdManager::class).getShowTime().toInt()
            }
        }
    }

    override fun onRecycled() {
    }



}
