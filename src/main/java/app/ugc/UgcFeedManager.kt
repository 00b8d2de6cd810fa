/*
 * Implements FeedCacheManager as a thin delegate. Cache reads, writes and deletes go to the
 * FeedDbService singleton, while feed loading and like updates go to the FeedBusiness singleton.
 * Listeners are passed on only as WeakReferences. The only state kept here is the context given to
 * onCreate and the observer set through setAdapter or injectAdapter. Cached feeds are converted by
 * FeedBusiness.convertFeeds before they are returned.
 */
package app.ugc

import android.content.Context
import app.db.FeedDbService
import app.feed3.FeedBusiness
import app.feed3.FeedClearTask
import app.ranking2.FeedCacheManager
import app.ranking2.FeedObserver
import app.ranking2.FeedResultCallback
import app.ranking2.RankingListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.data.JceFeedData
import dbcache.UgcCacheData
import torlevex.GPS
import torlevex.SingleFeed
import taskpool.TaskExecutor
import java.lang.ref.WeakReference

/**
 * UGC缓存管理器
 */
internal class UgcFeedManager : FeedCacheManager {
    /**
     * Null until onCreate runs; the methods below never read it.
     */
    private var context: Context? = null
    /**
     * Stored here only; the shown methods never read it.
     */
    private var adapter: FeedObserver? = null

    /**
     * 设置 adapter
     *
     * @param adapter adapter
     */
    fun setAdapter(adapter: FeedObserver) {
        this.adapter = adapter
    }

    /**
     * Goes through setAdapter, so both entry points set the same field.
     */
    override fun injectAdapter(adapter: FeedObserver) {
        setAdapter(adapter)
    }

    /**
     * 根据 ugc id 获取缓存的 ugc 数据
     *
     * @param ugcId ugc id
     * @return UgcDataCacheData
     */
    override fun getUgcData(ugcId: String?): UgcCacheData {
        return FeedDbService.getInstance().getUgcData(ugcId)
    }

    override fun getCachedFeeds(category: Int): List<JceFeedData?> {
        // Reads the stored rows for the category and converts them into JceFeedData before
        // returning.
        return FeedBusiness.convertFeeds(FeedDbService.getInstance().getFeedsByCategory(category))
    }

    /**
     * 保存 UGC 缓存数据
     *
     * @param ugcDataCacheData UgcDataCacheData
     */
    override fun saveUgcData(ugcDataCacheData: UgcCacheData?) {
        FeedDbService.getInstance().saveUgcData(ugcDataCacheData)
    }

    /**
     * 以 uid 初始化缓存
     *
     * @param uid 用户 id
     */
    override fun removeFeed(uid: String?) {
        FeedDbService.getInstance().init(uid)
    }

    /**
     * 根据 UGC ID 删除 UGC 数据
     *
     * @param ugcId UGC ID
     */
    override fun deleteUgc(ugcId: String?) {
        FeedDbService.getInstance().deleteUgcData(ugcId)
    }

    override fun bindFeedListener(
        reference: WeakReference<RankingListener>,
        ugcId: String?,
        give: Boolean
    ) {
        // Forwards the like (give) state for the ugc id, together with the weakly held listener,
        // to FeedBusiness.
        FeedBusiness.getInstance().updateGiveLike(reference, ugcId, give)
    }

    override fun requestFeeds(
        listener: WeakReference<FeedResultCallback?>?,
        uid: Long,
        height: Byte,
        timestamp: Long,
        gps: GPS?,
        width: Byte,
        lastfetch: Int,
        icount: Long,
        passBack: ByteArray?,
        attach_info: Map<String?, ByteArray?>?
    ) {
        // All paging and location arguments are passed through unchanged, in the same order.
        FeedBusiness.getInstance()
            .loadUserPageFeeds(
                listener,
                uid,
                height,
                timestamp,
                gps,
                width,
                lastfetch,
                icount,
                passBack,
                attach_info
            )
    }

    override fun requestUgcDetail(
        callBackWr: WeakReference<FeedResultCallback?>?,
        uid: Long,
        height: Long,
        passBack: ByteArray?,
        attach_info: Map<String?, ByteArray?>?,
        gps: GPS?,
        ugcId: String?,
        ugcList: ArrayList<String?>?,
        feedsNum: Int
    ) {
        // The safe call makes a null ugcList log the text "null" rather than throw.
        LogUtil.i("getfeed", " ugcList " + ugcList?.size)
        // Unlike requestMoreFeeds, this passes the caller's feedsNum on to loadFeeds.
        FeedBusiness.getInstance()
            .loadFeeds(
                callBackWr,
                uid,
                height,
                passBack,
                attach_info,
                gps,
                ugcId,
                ugcList,
                feedsNum
            )
    }

    override fun onCreate(context: Context?) {
        this.context = context
    }

    override fun buildUgcRequest(ugcDataCacheData: UgcCacheData?): TaskExecutor.Task2<Any?>? {
        // Only builds the task from the cache data; whoever receives it is responsible for running
        // it.
        return FeedClearTask(ugcDataCacheData)
    }

    override fun removeFeedById(feedId: Long) {
        // Passes feedId as the category argument to deleteFeedsByCategory.
        FeedDbService.getInstance().deleteFeedsByCategory(feedId)
    }

    override fun requestMoreFeeds(
        cWr: WeakReference<FeedResultCallback?>?,
        uid: Long,
        height: Long,
        passBack: ByteArray?,
        attach_info: Map<String?, ByteArray?>?,
        pos: GPS?,
        ugcId: String?,
        ugcList: ArrayList<String?>?
    ) {
        LogUtil.i("getfeed", " ugcList " + ugcList?.size)
        // Uses the same loadFeeds path as requestUgcDetail, but with the feed count fixed at 0.
        FeedBusiness.getInstance()
            .loadFeeds(cWr, uid, height, passBack, attach_info, pos, ugcId, ugcList, 0)
    }

    override fun cacheFeeds(items: ArrayList<SingleFeed?>?, feedId: Long) {
        // Stores the items under feedId; a null list is passed on to saveFeeds as is.
        FeedDbService.getInstance().saveFeeds(items, feedId)
    }
}
