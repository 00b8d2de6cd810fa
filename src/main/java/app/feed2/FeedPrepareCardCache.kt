/*
 * Holds a single feed response fetched ahead of time and hands it to one registered
 * FeedResultCallback. preLoadFeedDataInAd marks a load in flight and asks FeedCacheManager for
 * data. The private callback then routes either the data to dispatchData, which stores the list,
 * time and response and sets loadedInAd, or the error to noticeLoadFail, which records errorCode
 * -1 and the message. register replays whatever is already stored, so a listener gets the result
 * whether it registers before or after it arrives. All state lives in this singleton, and only the
 * two in-ad flags are volatile.
 */
package app.feed2

import app.cardreport.BeaconCardShowAndPlayReport
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.data.JceFeedData
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import app.ranking2.FeedCacheManager
import app.ranking2.FeedResultCallback
import feed.data.ResponseData
import app.monitor.api.PerformanceMonitorWrapper
import torlevex.GetFeedsRsp
import service.ServiceLocator
import java.lang.ref.WeakReference

object FeedPrepareCardCache {

    /**
     * Stores the result and marks it loaded before forwarding it, so a listener that registers
     * later still receives it. The callback passes its code argument here as feedTime, and isMore
     * is always forwarded as false.
     */
    fun dispatchData(feedList: List<JceFeedData>?, feedTime: Long, feedResp: GetFeedsRsp?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[78].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(feedList, feedTime, feedResp), this, 27028).isSupported)
            return
        LogUtil.d(TAG, "FeedPrepareCardData dispatcherData ")
        FeedPrepareCardCache.feedList = feedList
        FeedPrepareCardCache.feedTime = feedTime
        FeedPrepareCardCache.feedResp = feedResp
        setLoadedInAd(true)
        listener?.getFeedBack(feedList, feedTime, feedResp, false)
    }

    fun getTag():String{
        return TAG
    }

    /**
     * Returns true only when no request is in flight and no data has been dispatched. Because
     * noticeLoadFail resets loadedInAd to false, a new load is allowed again after a failure.
     */
    fun canLoadInAd():Boolean{
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[79].toInt() shr 4) and 1) > 0) {
            val result:SwordProxyResult = SwordProxy.proxyOneArg(null, this, 27037)
            if(result.isSupported)
                return result.result as Boolean
        }

        LogUtil.i(TAG, "startLoadInAd $loadingInAd  alreadyGetDataInAd $loadedInAd")
        if(loadingInAd){
            return false
        }

        return if(loadedInAd){
            false
        } else {
            true
        }
    }

    /**
     * Sets errorCode to -1 so that register will replay the error. A null message is stored as an
     * empty string but is forwarded to the current listener as null. feedList is not cleared, so
     * if data was stored earlier, register still replays that data instead of this error.
     */
    fun noticeLoadFail(errMsg:String?){
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[79].toInt() shr 0) and 1) > 0
            && SwordProxy.proxyOneArg(errMsg, this, 27033).isSupported)
            return
        LogUtil.d(TAG, "FeedPrepareCardData noticeLoadFail errMsg $errMsg")
        errorCode = -1
        errorMsg = errMsg ?: ""
        setLoadedInAd(false)
        listener?.sendErrorMessage(errMsg)
    }

    /**
     * Sets loadingInAd before sending the request, so canLoadInAd returns false until the callback
     * clears it on either outcome. The callback goes in a WeakReference, but it stays reachable as
     * a field of this object. The method returns true once the request has been issued.
     */
    fun preLoadFeedDataInAd():Boolean{
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[80].toInt() shr 3) and 1) > 0) {
            val result:SwordProxyResult = SwordProxy.proxyOneArg(null, this, 27044)
            if(result.isSupported)
                return result.result as Boolean
        }

        LogUtil.i(TAG, "执行任务 preLoadFeedDataInAd")
        loadingInAd = true
        BeaconCardShowAndPlayReport.recordTime("3request_feed_time")
        val responseData = ResponseData()
        ServiceLocator.getInstance().getService(FeedCacheManager::class.java)
            .requestUgcDetail(WeakReference(callback), 128, responseData.cacheTime, responseData.rawBytes, responseData.extraData, null, "", null, 1)
        return true
    }

    /**
     * Replaces any earlier listener, and stored data takes precedence over a stored error. A
     * non-null feedList is replayed at once; otherwise a non-zero errorCode replays errorMsg; with
     * neither, the listener waits for dispatchData or noticeLoadFail.
     */
    fun register(feedListener: FeedResultCallback){
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[77].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyOneArg(feedListener, this, 27023).isSupported)
            return
        LogUtil.i(TAG, "FeedPrepareCardData register ")
        listener = feedListener
        feedList?.let {
           //有数据了，直接返回
            listener?.getFeedBack(it,feedTime, feedResp, false)
        }?: run {
            if(errorCode!=0){
                //出现错误，直接通知外层
                listener?.sendErrorMessage(errorMsg)
            }
        }
    }

    fun setLoadedInAd(boolean: Boolean){
        loadedInAd= boolean
    }

    fun setLoaded(boolean: Boolean){
        loaded = boolean
    }

    fun setLoadingInAd(boolean: Boolean){
        loadingInAd = boolean
    }



    /**
     * Drops the listener, so later results are still cached but not forwarded. The cached data and
     * the error fields are left as they are.
     */
    fun reset() {
        loaded = true
        listener = null
    }

    fun isLoaded() = loaded


    private val TAG = "FeedPrepareCardData"


    /**
     * True after data has been dispatched and false after a failure; together with loadingInAd it
     * decides what canLoadInAd returns.
     */
    @Volatile
    private var loadedInAd = false
    @Volatile
    private var loadingInAd = false

    /**
     * These hold the last dispatched result and are replayed to any listener that registers later.
     */
    private var feedList: List<JceFeedData>? = null
    private var feedTime = 0L
    private var feedResp: GetFeedsRsp? = null
    private var loaded = false
    private var listener:FeedResultCallback? = null

    /**
     * 0 means no failure has been recorded. noticeLoadFail sets it to -1, and nothing in this
     * object sets it back.
     */
    @JvmStatic
    private var errorCode = 0
    @JvmStatic
    private var errorMsg:String= ""


    /**
     * Receives the FeedCacheManager result and clears loadingInAd first, then routes it to
     * dispatchData or noticeLoadFail. getFeedBack returns false after dispatching.
     */
    private val callback : FeedResultCallback = object : FeedResultCallback{
        override fun getFeedBack(listFeedData: List<JceFeedData>?, code: Long, feedResp: GetFeedsRsp?, isMore: Boolean): Boolean {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[76].toInt() shr 6) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(listFeedData, code, feedResp, isMore), this, 27015)
                if(result.isSupported)
                    return result.result as Boolean
            }

            FeedPrepareCardCache.apply {
                LogUtil.i(getTag(), "getFeedBack listFeedData ${listFeedData?.size}")
                setLoadingInAd(false)
                BeaconCardShowAndPlayReport.recordTime("4get_feedback_time")
                dispatchData(listFeedData, code, feedResp)
                PerformanceMonitorWrapper.dataReady(Page.RECOMMEND_CARD)
            }
            return false
        }

        override fun sendErrorMessage(errMsg: String?) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[77].toInt() shr 5) and 1) > 0
                && (SwordProxy.proxyOneArg(errMsg, this, 27022).isSupported))
                return
            FeedPrepareCardCache.apply {
                LogUtil.i(getTag(), "sendErrorMessage errMsg $errMsg")
                setLoadingInAd(false)
                noticeLoadFail(errMsg)
            }
        }
    }





}
