/*
 * Requests pages of recommended feeds and passes filtered results to a listener. requestData
 * blocks overlapping requests through isRequesting and resets paging state for a first page. It
 * then sends the passBack cursor fields to the FeedCacheManager service, or in test mode replays
 * cached feeds. feedBackListener gets the answer: it updates the cursor, converts the raw items to
 * FeedData, optionally keeps only songs or videos, notifies listener and clears isRequesting. Ids
 * given to setTopUgcIds go out once, with the next first-page request.
 */
package com.tencent.karaoke.module.feeds.ui

import android.text.TextUtils
import app.cardreport.BeaconCardShowAndPlayReport
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.ChannelConfig
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.database.entity.feeds.data.JceFeedData
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.karaoke.module.card.RecommendUtil
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import app.ranking2.FeedCacheManager
import app.ranking2.FeedResultCallback
import feed.data.ResponseData
import app.feed.FeedDataFactory
import app.feed2.FeedPrepareCardCache
import java.lang.ref.WeakReference
import app.monitor.api.PerformanceMonitorWrapper
import torlevex.GPS
import torlevex.GetFeedsRsp
import service.ServiceLocator
import taskpool.ThreadPools

class RecommendDataManager(private val fragment: KtvBaseFragment) {

    companion object {
        const val TAG = "RecommendDataManager"
    }
    /**
     * Receives both results and errors, always from feedBackListener, so it may be swapped between
     * requests.
     */
    var listener: RecommendDataRequestListener? = null
    /**
     * Set by requestData and cleared only in feedBackListener's two callbacks, so every call to
     * requestData in between returns without doing anything.
     */
    var isRequesting = false
        private set

    private var mTopicId = 0L
    private var mTopicName: String? = ""
    /**
     * Sent with the next first-page request and then set to null, so each set of ids goes out
     * once.
     */
    private var topUgcIds: ArrayList<String>? = null

    private fun getCacheData() {
        // 测试固定卡片
        val instance = ServiceLocator.getInstance().getService(FeedCacheManager::class.java)
        // Null entries are dropped; a null or empty list only logs and returns, so no callback
        // runs.
        val cacheData: List<JceFeedData>? = instance.getCachedFeeds(128)?.filterNotNull()
        if (cacheData == null || cacheData.isEmpty()) {
            LogUtil.w(TAG, "getCacheData: list is null")
            return
        }
        //  获取缓存的数据 列表
        LogUtil.i(TAG, "list size " + cacheData.size)
        for (jceFeedData in cacheData) {
            LogUtil.i(TAG, "" + jceFeedData.common.feedId)
        }
        // No response object is passed, so refreshPassBack returns early and the paging cursor
        // stays as it was.
        feedBackListener.getFeedBack(cacheData as MutableList<JceFeedData>, 0, null, false)
    }

    /**
     * Paging cursor sent with each request; requestData replaces it with a fresh ResponseData for
     * every first-page request.
     */
    private var passBack = ResponseData()
    /**
     * Reset to 1 for first-page requests and raised by one on each delivered result.
     */
    private var requestPage = 1

    fun getMainPrepareData() {
        LogUtil.i(TAG, "RecommendDataManager getMainPrepareData")
        ThreadPools.getDefaultThreadPool().submit {
            // Registers the same callback used for normal requests, so prepared cards reach
            // listener through the same path.
            FeedPrepareCardCache.register(feedBackListener)
        }
    }

    private fun isFirstPage(): Boolean {
        // Both fields null means no cursor has been stored since the last reset, which marks the
        // answer as a first page.
        return passBack.rawBytes == null && passBack.extraData == null
    }

    private val feedBackListener = object : FeedResultCallback {
        override fun getFeedBack(
            listFeedData: List<JceFeedData>?,
            code: Long,
            feedResp: GetFeedsRsp?,
            isMore: Boolean
        ): Boolean {
            LogUtil.i(TAG, "getFeedBack: listFeedData.size=[${listFeedData?.size}], fragment $fragment")
            BeaconCardShowAndPlayReport.recordTime("4get_feedback_time")
            PerformanceMonitorWrapper.dataReady(Page.RECOMMEND_CARD)
            requestPage++
//            当前请求是否是第一页,某些地方要用到
            val firstPage = isFirstPage()
            refreshPassBack(firstPage, feedResp, listFeedData)
            val feedDataList = FeedDataFactory.buildFeedList(listFeedData, 128)

            //按配置筛选视频还是歌曲
            val targetList = feedDataList.filter {
                return@filter if (ChannelConfig.getInstance().isInternalBuild) {
                    if (RecommendUtil.onlyShowAudio() && RecommendUtil.onlyShowVideo()) {
                        it.isSongFeed() || it.isVideoFeed()
                    } else if (RecommendUtil.onlyShowAudio()) {
                        it.isSongFeed()
                    } else if (RecommendUtil.onlyShowVideo()) {
                        it.isVideoFeed()
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
            // hasMore comes from cHasMore > 0 in the latest response; a null response leaves the
            // earlier value in place.
            listener?.onGetRecommendData(firstPage, passBack.enabled, targetList)
            isRequesting = false
            return false
        }

        override fun sendErrorMessage(errorMessage: String?) {
            LogUtil.e(TAG, "sendErrorMessage ->  errMsg=[$errorMessage]")
            isRequesting = false
            // -1 stands in for both requestReason and errorCode, because neither is known here.
            listener?.onError(-1, -1, errorMessage)
        }
    }

    /**
     * A null response leaves the cursor untouched. Otherwise the next cursor is the last item's
     * feedPassBack when there are items and this is a first page or more pages exist. For example,
     * a later page with cHasMore 0 sets rawBytes to null.
     */
    private fun refreshPassBack(firstPage: Boolean, rsp: GetFeedsRsp?, list: List<JceFeedData>?) {
        if (rsp == null) {
            return
        }
        passBack.extraData = rsp.mapPassBack
        passBack.cacheTime = rsp.uRefreshTime
        passBack.enabled = rsp.cHasMore > 0
        if (list.isNullOrEmpty()) {
            passBack.rawBytes = null
        } else if (firstPage || passBack.enabled) {
            passBack.rawBytes = list[list.size - 1].feedPassBack
        } else {
            passBack.rawBytes = null
        }
    }

    /**
     * Makes the check and set of isRequesting one step for concurrent callers of requestData.
     */
    @Synchronized
    fun requestData(
        isFirstPage: Boolean, requestReason: Int = 0, gps: GPS? = null, geoHashString: String? = null, pageType: Int = 128
    ) {
        if (isRequesting) {
            return
        }
        isRequesting = true
        if (isFirstPage) {
            passBack = ResponseData()
            requestPage = 1
        }
        // Because a first-page request has already reset requestPage to 1, stored top ids are
        // added to the first first-page request after setTopUgcIds and then cleared.
        val ids = ArrayList<String?>().apply {
            if (requestPage == 1 && topUgcIds != null && isFirstPage) {
                addAll(topUgcIds ?: emptyList())
                topUgcIds = null
            }
        }
        LogUtil.i(TAG, "requestData: requestPage=[$requestPage], type=[$requestReason],fragment $fragment")
        BeaconCardShowAndPlayReport.recordTime("3request_feed_time")
        // Test mode replays cached feeds in place of a network request, and that result goes
        // through the same feedBackListener.
        if (RecommendUtil.showTestFixedContentCard()) {
            LogUtil.i(TAG, " 进入固定卡片测试 ")
            getCacheData()
        } else {
            val instance = ServiceLocator.getInstance().getService(FeedCacheManager::class.java)
            // The callback is held weakly here; the feedBackListener field of this manager is what
            // keeps it alive while the request runs.
            instance.requestUgcDetail(
                WeakReference(feedBackListener), requestReason.toLong(),
                passBack.cacheTime, passBack.rawBytes, passBack.extraData, null, "", ids, 1
            )
        }
    }

    /**
     * Never returns null: empty or null input, or a split with no parts, gives an empty list.
     */
    private fun parseTopUgcId(strIds: String?): ArrayList<String> {
        if (!TextUtils.isEmpty(strIds)) {
            val split = FeedData.splitIds(strIds)
            if (split.size > 0) {
                return ArrayList(split)
            }
        }
        return ArrayList()
    }

    interface RecommendDataRequestListener {
        fun onError(requestReason: Int, errorCode: Int, errorMsg: String?)
        /**
         * Has an empty default body, so implementers only need onError.
         */
        fun onGetRecommendData(isFirstPage: Boolean, hasMore: Boolean, dataList: List<FeedData>, offset: Int = 0) {}
    }

    fun setTopUgcIds(ids: String?) {
        topUgcIds = parseTopUgcId(ids)
    }

    fun setTopicBindData(id: Long, name: String?) {
        mTopicId = id
        mTopicName = name
    }

}
