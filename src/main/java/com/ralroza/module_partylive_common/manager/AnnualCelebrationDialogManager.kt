/*
 * Delays and rate-limits a celebration popup received over IM. onReceiveCelebrationDialog stores
 * the room id, PopWindowInfo, fromType and creation time, then replaces any pending run of one
 * Runnable on the worker handler with a new run delayed by receiveTime. When the Runnable runs, it
 * rechecks that the user is in a live or party room and that this creation time is new for the
 * room. It then checks a SharedPreferences counter keyed by the popup's frequency key: under
 * uLimitTimes it opens the web page, otherwise it may pass the room horn to the Listener.
 * cancelShow removes the pending run.
 */
package com.ralroza.module_partylive_common.manager

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ActivityUtil
import app.audio.PrefsUtil
import ralvibex.PopMsgRoomHorn
import ralvibex.PopWindowInfo
import app.ralroza.webservice.WebBridge
import service.ServiceLocator2

class AnnualCelebrationDialogManager {

    interface Listener {
        fun onPopMsgRoomHorn(popMsgRoomHorn: PopMsgRoomHorn)

        /**
         * 在 web 页面打开之前
         */
        fun onBeforeWebOpen()
    }

    /**
     * Stays 1 until the first accepted message; it is substituted into the fromType query
     * parameter of the web page URL.
     */
    private var mFromType = 1

    /**
     * Reads the fields at run time, not at post time, so it always shows the data of the latest
     * accepted message.
     */
    private val showCelebrationDialogRunnable: Runnable = Runnable {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[191].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(this, null, 30336).isSupported
        ) {
            return@Runnable
        }
        // isNeedShowDialog records mCreateTime for mRoomId before the activity and popup checks
        // below, so a run that stops at those checks still counts, and each creation time passes
        // at most once per room.
        if (!isValidActivity() || !isNeedShowDialog(mCreateTime, mRoomId)) {
            return@Runnable
        }
        val currentActivity: Activity = ActivityUtil.getTopActivity() ?: return@Runnable
        if (mPopWindowInfo == null) {
            LogUtil.i(TAG, "showCelebrationDialogRunnable mPopWindowInfo == null")
            return@Runnable
        }
        val pref: SharedPreferences = PrefsUtil.openPrefs(KEY_PREF_COMMON_FILE_NAME, 0)
        // Count of earlier runs for this frequency key, or 0 if none is stored; popups that share
        // strFrequencyKey share one limit.
        var countCache: Long = pref.getLong(KEY_CELEBRATION_FREQUENCY + mPopWindowInfo!!.strFrequencyKey, 0)
        LogUtil.i(TAG, "showCelebrationDialogRunnable currentActivity " + currentActivity.javaClass.name + "  count: " + countCache + " limit: " + mPopWindowInfo!!.uLimitTimes + "  uIsShowPopMsgRoomHorn: " + mPopWindowInfo!!.uIsShowPopMsgRoomHorn + "   strText: " + mPopWindowInfo?.stPopMsgRoomHorn?.strText)
        // Example: with uLimitTimes 2, the first two runs (counts 0 and 1) open the web page. From
        // the third run on, only the room horn is shown, and only when uIsShowPopMsgRoomHorn is 1
        // and a horn is present.
        if (countCache >= mPopWindowInfo!!.uLimitTimes) {
            if (mPopWindowInfo!!.uIsShowPopMsgRoomHorn == 1L && mPopWindowInfo!!.stPopMsgRoomHorn != null) {
                mListener?.onPopMsgRoomHorn(mPopWindowInfo!!.stPopMsgRoomHorn)
            }
        } else {
            // The Listener is told before the web activity is started.
            mListener?.onBeforeWebOpen()
            val url: String = "http://app.example/universal_dialog?evvivo=universal_dialog" + "&_wv=4097&isPopLayer=true" + "&fromType=%s".replace("%s", mFromType.toString())
            val bundle = Bundle()
            bundle.putString("url", url)
            ServiceLocator2.getService(WebBridge::class).startWebActivity(currentActivity, bundle)
        }
        // Incremented on both branches, so horn-only runs also add to the stored count.
        countCache++
        pref.edit().putLong(KEY_CELEBRATION_FREQUENCY + mPopWindowInfo!!.strFrequencyKey, countCache).apply()
    }
    private var mRoomId: String? = null

    private var mCreateTime: Long = 0

    private var mPopWindowInfo: PopWindowInfo? = null

    private var mListener: Listener? = null

    companion object {
        private const val TAG: String = "AnnualCelebrationDialogManager"
        private const val KEY_CELEBRATION_FREQUENCY: String = "key_frequencyKey"
        private const val KEY_PREF_COMMON_FILE_NAME: String = "PrefAnnualCelebrationDialog"
        private const val KEY_PRE_ROOM_CREATE_TIME: String = "key_pre_room_"
    }

    /**
     * 是否需要弹出对话框.
     * 这里的直播间信息更新时需要根据 roomId 是否一致来判断直播间是否切换
     *
     * @param roomCreateTime 进房间时的创建时间戳
     * @param roomId         进房间时的id
     */
    fun isNeedShowDialog(roomCreateTime: Long, roomId: String?): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[188].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomCreateTime, roomId), this, 30310)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // A creation time of zero or less, or a null or empty room id, returns false and writes
        // nothing.
        if (roomCreateTime > 0 && !StringUtils.isEmpty(roomId)) {
            val pref: SharedPreferences = PrefsUtil.openPrefs(KEY_PREF_COMMON_FILE_NAME, 0)
            val preRoomCreateTime: Long = pref.getLong(KEY_PRE_ROOM_CREATE_TIME + roomId, 0)
            LogUtil.i(TAG, "isNeedShowDialog value: $preRoomCreateTime  createTime: $roomCreateTime roomId: $roomId")
            // An equal stored value means this creation time was already handled for the room;
            // otherwise the new value is stored, so the next call with it returns false.
            if (preRoomCreateTime == roomCreateTime) {
                return false
            } else {
                // 更新当前直播间的创建时间戳
                pref.edit().putLong(KEY_PRE_ROOM_CREATE_TIME + roomId, roomCreateTime).apply()
                return true
            }
        }
        return false
    }

    /**
     * 当前是否在直播间或派对房间中
     */
    fun isValidActivity(): Boolean {
        val switches13 = SwordSwitches.switches13
        // If the tested SwordSwitches bit is set and SwordProxy supports the call, its result
        // replaces the room check.
        if (switches13 != null && ((switches13[189].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 30319)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // True when either the live service or the party service reports the user inside a room.
        return Modular.getLiveService2().isInLiveRoom() || Modular.getPartyService2().isInEvbeRo()
    }

    /**
     * 取消弹窗
     */
    fun cancelShow() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[191].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30329).isSupported
        ) {
            return
        }
        // Removes only a pending run; a run already executing finishes.
        KaraokeProvider.getWorkerHandler().removeCallbacks(showCelebrationDialogRunnable)
    }

    /**
     * 收到 IM 消息后的处理：保存数据并延时弹窗
     *
     * @param roomId        房间 id
     * @param popWindowInfo 弹窗信息
     * @param fromType      跳转到周年庆 web 页面中的 fromType
     * @param receiveTime   弹窗前的延时毫秒数
     */
    fun onReceiveCelebrationDialog(
        roomId: String?,
        popWindowInfo: PopWindowInfo,
        fromType: Int, receiveTime: Long,
    ) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[185].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomId, popWindowInfo, fromType, receiveTime), this, 30288).isSupported
        ) {
            return
        }
        val isCurrentRoom: Boolean = isValidActivity()
        LogUtil.i(TAG, "onReceiveCelebrationDialog popWindowInfo isValidActivity: $isCurrentRoom roomId: $roomId fromType: $fromType winType: ${popWindowInfo.iJumpType}  winUrl: ${popWindowInfo.strJumpUrl}  title: ${popWindowInfo.strTextTitle}  text: ${popWindowInfo.strText} createTime: ${popWindowInfo.uCreateTime}")
        // Outside a live or party room the message is dropped before any field changes, so an
        // earlier pending popup keeps its own data.
        if (!isCurrentRoom) {
            return
        }
        mFromType = fromType

        mRoomId = roomId
        mPopWindowInfo = popWindowInfo
        mCreateTime = popWindowInfo.uCreateTime

        // 去掉可能存在的上次弹窗
        KaraokeProvider.getWorkerHandler().removeCallbacks(showCelebrationDialogRunnable)
        // 延时弹出
        KaraokeProvider.getWorkerHandler().postDelayed(showCelebrationDialogRunnable, receiveTime)
    }

    /**
     * With null, both listener calls in the Runnable are skipped.
     */
    fun setListener(listener: Listener?) {
        mListener = listener
    }
}
