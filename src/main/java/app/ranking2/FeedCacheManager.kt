/*
 * Declares the contract for a feed presenter observed through FeedObserver. It covers reading
 * cached feed lists by category, saving, reading and deleting UGC entries, caching pages of
 * SingleFeed items, and issuing feed, more-feed and UGC-detail requests. Callers are held only
 * through WeakReference.
 */
package app.ranking2

import taskpool.TaskExecutor
import com.tencent.karaoke.common.database.entity.feeds.data.JceFeedData
import dbcache.UgcCacheData
import services.BasePresenter
import app.ranking2.RankingListener as AudienceVideoController
import torlevex.GPS
import torlevex.SingleFeed
import java.lang.ref.WeakReference

/**
 * 功能概述：Feed/动态数据存取与请求抽象接口，提供动态列表与 UGC 数据的加载、缓存与删除能力。
 *
 * 主要功能：
 *   - 按类别获取缓存的动态列表，拉取多种来源的动态列表；
 *   - 保存、获取、删除 UGC 数据；
 *   - 缓存一页 Feed 数据，删除单条 Feed；
 *   - 绑定 Feed 相关监听。
 *
 */
interface FeedCacheManager : BasePresenter<FeedObserver> {
    /**
     * The result is nullable, so callers must handle an absent entry.
     */
    fun getUgcData(ugc_id: String?): UgcCacheData?

    fun getCachedFeeds(category: Int): List<JceFeedData?>?

    fun saveUgcData(ugcCacheData: UgcCacheData?)

    /**
     * Keyed by a ugc id string, while removeFeedById takes the numeric feed id.
     */
    fun removeFeed(ugcid: String?)

    fun deleteUgc(ugcId: String?)

    fun bindFeedListener(callback: WeakReference<AudienceVideoController>, ugcId: String?, added: Boolean)

    /**
     * The outcome reaches the weakly held FeedResultCallback, whose getFeedBack takes an isMore
     * flag. passBack and locationId carry byte payloads.
     */
    fun requestFeeds(
        callback: WeakReference<FeedResultCallback?>?, hostUid: Long, feedType: Byte,
        feedTimestamp: Long, gps: GPS?, gpsMode: Byte, offset: Int, tabType: Long,
        passBack: ByteArray?, locationId: Map<String?, ByteArray?>?
    )

    fun requestUgcDetail(
        callback: WeakReference<FeedResultCallback?>?,
        ugcListKey: Long,
        feedId: Long,
        hostId: ByteArray?,
        showState: Map<String?, ByteArray?>?,
        locationId: GPS?,
        preUgcId: String?,
        originUgcIds: ArrayList<String?>?,
        count: Int
    )

    /**
     * Builds a TaskExecutor.Task2 from one UgcCacheData. Both the argument and the result may be
     * null.
     */
    fun buildUgcRequest(ugcDataCacheData: UgcCacheData?): TaskExecutor.Task2<Any?>?

    fun removeFeedById(feedId: Long)

    /**
     * Takes the same arguments as requestUgcDetail except count.
     */
    fun requestMoreFeeds(
        callback: WeakReference<FeedResultCallback?>?,
        ugcListKey: Long,
        feedId: Long,
        hostId: ByteArray?,
        showState: Map<String?, ByteArray?>?,
        locationId: GPS?,
        preUgcId: String?,
        originUgcIds: ArrayList<String?>?
    )

    fun cacheFeeds(singleFeedList: ArrayList<SingleFeed?>?, pos: Long)
}
