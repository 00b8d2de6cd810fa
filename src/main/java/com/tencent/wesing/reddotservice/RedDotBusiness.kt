/*
 * A process-wide singleton (getInstance) that sends red-dot requests through the sender manager
 * with itself as the reply handler, so their replies and errors come back into onHandleReply and
 * onHandleError. A good index answer goes to onRedDots, which merges its counts into the two maps,
 * keeps the whole response for the lookup calls, saves a valid update offer through
 * RedDotDbService, and then tells request listeners before observers. Clearing a type drops its
 * local count before the request goes out. Upgrade queries differ: their reply goes to the
 * caller's listener, not here.
 */
package com.tencent.wesing.reddotservice

import android.app.Activity
import app.callback4.Callback
import app.callback4.UpgradeCallback
import app.callback4.UpgradeListener
import app.reddot.RedDotHost
import app.reddot.check.UpdateInfoChecker
import app.report.KaraokeConfig
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.business.CommonBusiness
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.wesing.reddotservice.database.RedDotDbService
import com.tencent.wesing.reddotservice_interface.listenter.RedDotRequestListener
import com.tencent.wesing.reddotservice_interface.model.RedDotInfoCacheData
import com.tencent.wesing.reddotservice_interface.model.TaskType
import draravan.GetIndexRedDotsRsp
import draravan.MailDesc
import draravan.TipsInfo
import reddot.ClearRedDotsRequest
import reddot.GetRedDotsRequest
import reddot.GetUpgradeReddotRequest
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sends the index red-dot requests and keeps their answer: the count of each red-dot type, the
 * extra red dots, the mail and visitor marks and the update offer (kept in RedDotDbService too).
 * Request listeners hear each request's outcome, observers each new answer.
 */
class RedDotBusiness : CommonBusiness() {

    private var redDotServiceAdapter: RedDotHost? = null
    @Volatile
    private var redDotsRsp: GetIndexRedDotsRsp? = null
    /**
     * Counts per red-dot type, merged from each answer's mapRedDots; a type missing from a later
     * answer keeps its earlier count until it is reset or cleared.
     */
    private val redDots = ConcurrentHashMap<Int, Long>()
    private val extraRedDots = ConcurrentHashMap<Int, Long>()
    private val requestListeners = CopyOnWriteArrayList<RedDotRequestListener>()
    private val observers = CopyOnWriteArrayList<Callback>()
    private val showRedDotPages = CopyOnWriteArrayList<Class<out Activity>>()
    @Volatile
    private var redDotsTimeStamp = 0L

    fun setRedDotServiceAdapter(adapter: RedDotHost) {
        redDotServiceAdapter = adapter
    }

    fun sendRedDotsRequest() = sendRedDotsRequest(TaskType.ALL)

    fun sendRedDotsRequest(taskType: TaskType) {
        LogUtil.d(TAG, "sendRedDotsRequest $taskType")
        // Passes this object as the reply handler, so the answer arrives in onHandleReply; a fresh
        // empty HashMap goes as the first argument on every call.
        KaraokeProvider.getSenderManager().sendData(GetRedDotsRequest(HashMap(), taskType), this)
    }

    fun clearRedDotsRequest(redDotType: Long) = clearRedDotsRequest(redDotType, 0L)

    /** Asks the server to clear one red-dot type and drops its count here at once. */
    fun clearRedDotsRequest(redDotType: Long, bombingPanelType: Long) {
        // Removed before sending, so lookupRedDot reads 0 at once, even if the clear request later
        // fails; the Long type is narrowed to the Int key the map uses.
        redDots.remove(redDotType.toInt())
        KaraokeProvider.getSenderManager().sendData(ClearRedDotsRequest(redDotType, bombingPanelType), this)
    }

    fun lookupRedDotsRsp(): GetIndexRedDotsRsp? = redDotsRsp

    fun lookupMailDesc(): MailDesc? = redDotsRsp?.stMailDesc

    fun lookupVisitorTimeStamp(): Long = redDotsRsp?.uVisitorTimeStamp ?: 0L

    fun lookupVersionInfo(): TipsInfo? = redDotsRsp?.tipsInfo

    /**
     * A type never reported, or already reset, reads 0; the stored Long is narrowed to Int.
     */
    fun lookupRedDot(redDotType: Int): Int = (redDots[redDotType] ?: 0L).toInt()

    fun lookupExtraRedDot(redDotType: Int): Int = (extraRedDots[redDotType] ?: 0L).toInt()

    /** The count shown on the message tab: the sum of the message red dots. */
    fun getRedNum(): Long = MESSAGE_TYPES.sumOf { redDots[it] ?: 0L }

    /**
     * Drops only the per-type counts; the extra red dots, the kept response and the database row
     * stay, unlike in clearRedDots.
     */
    fun resetRedDot() = redDots.clear()

    fun resetRedDot(redDotType: Int) {
        redDots.remove(redDotType)
    }

    fun resetExtraRedDot(redDotType: Int) {
        extraRedDots.remove(redDotType)
    }

    /** Forgets every red dot, here and in the database. */
    fun clearRedDots() {
        redDots.clear()
        extraRedDots.clear()
        redDotsRsp = null
        RedDotDbService.getInstance().deleteRedDots()
    }

    fun getRedDotsCacheData(): RedDotInfoCacheData? = RedDotDbService.getInstance().getRedDotInfoCacheData()

    fun setRedDotsTimeStamp(timeStamp: Long) {
        redDotsTimeStamp = timeStamp
    }

    fun getUpgradeRedDotInfo(listener: UpgradeCallback) {
        // The listener is handed to the sender as the reply handler and, weakly referenced, to the
        // request, so only an UpgradeListener can take the reply; any other callback is never
        // called.
        if (listener !is UpgradeListener) {
            LogUtil.w(TAG, "getUpgradeRedDotInfo: ${listener.javaClass.name} takes no answer")
            return
        }
        KaraokeProvider.getSenderManager().sendData(GetUpgradeReddotRequest(KaraokeConfig.getInstance().qua, WeakReference(listener)), listener)
    }

    fun registerShowRedDotPage(activity: Class<out Activity>) {
        if (!showRedDotPages.contains(activity)) showRedDotPages.add(activity)
    }

    fun registerDiscoryRetDotInfoObserver(observer: Callback) {
        // Registering the same observer twice adds it once, so it hears each answer once.
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun unregisterDiscoryRetDotInfoObserver(observer: Callback) {
        observers.remove(observer)
    }

    fun registerRedDotRequestListener(listener: RedDotRequestListener) {
        if (!requestListeners.contains(listener)) requestListeners.add(listener)
    }

    fun removeRedDotRequestListener(listener: RedDotRequestListener) {
        requestListeners.remove(listener)
    }

    override fun onHandleReply(request: Request?, response: Response?): Boolean {
        // Only index red-dot replies are handled here; clear-request replies pass through with
        // nothing done.
        if (request is GetRedDotsRequest) {
            // A reply with no GetIndexRedDotsRsp body, a null response included, counts as a
            // failure for the request listeners; observers hear nothing then.
            val rsp = response?.busiRsp as? GetIndexRedDotsRsp
            if (rsp == null) requestListeners.forEach { it.callBack(false, null) } else onRedDots(rsp)
        }
        return true
    }

    override fun onHandleError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        LogUtil.w(TAG, "onHandleError ${request?.cmd} $errCode $errMsg")
        // Errors of other requests, such as a clear, are only logged.
        if (request is GetRedDotsRequest) requestListeners.forEach { it.callBack(false, null) }
        return false
    }

    private fun onRedDots(rsp: GetIndexRedDotsRsp) {
        // putAll overwrites and adds but never removes: with {2: 3, 8: 1} held and {2: 5}
        // answered, the map becomes {2: 5, 8: 1}.
        rsp.mapRedDots?.let { redDots.putAll(it) }
        rsp.mapExtraRedDots?.let { extraRedDots.putAll(it) }
        // Stored after the maps are merged, so the mail, visitor-time and version lookups read the
        // new answer.
        redDotsRsp = rsp
        val tips = rsp.tipsInfo
        // Only tips info that the checker accepts replaces the database row; otherwise the offer
        // saved earlier stays.
        if (UpdateInfoChecker.isValidTipsInfo(tips)) {
            val data = RedDotInfoCacheData()
            data.UpdateUrl = tips!!.strDownLoadUrl
            data.UpdateVersion = tips.strReleaseCode
            RedDotDbService.getInstance().saveRedDotInfoCacheData(data)
        }
        // Request listeners hear the answer before observers; both lists iterate over a snapshot,
        // so a callback that unregisters itself does not disturb the loop.
        requestListeners.forEach { it.callBack(true, rsp) }
        observers.forEach { it.onChanged(rsp, true) }
    }

    companion object {
        private const val TAG = "RedDotBusiness"
        // The message red dots that MessageRedDotNotifier reads.
        private val MESSAGE_TYPES = intArrayOf(2, 1024, 4096, 0x400000)
        /**
         * Created with the companion, so every caller of getInstance shares the same maps and
         * listener lists.
         */
        private val instance = RedDotBusiness()

        @JvmStatic
        fun getInstance(): RedDotBusiness = instance
    }
}
