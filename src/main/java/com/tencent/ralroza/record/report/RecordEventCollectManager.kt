/*
 * Keeps an in-memory timeline of recording events. Each event carries a snapshot of the current
 * recording context. Callers set the public context fields and add events through the
 * addRecordEvent overloads, which all lead into the three-argument form. Setting isNormalRecording
 * to true or false registers or unregisters this object for app foreground and background
 * callbacks, and those callbacks add their own events. Most methods first test a bit of
 * SwordSwitches.switches20; when that bit is set and the proxy reports the call as supported, the
 * method returns without running its body. All state lives in this singleton and is shared by
 * every caller.
 */
package com.tencent.ralroza.record.report

import android.app.Activity
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.AppUtils
import java.util.concurrent.CopyOnWriteArrayList

@Suppress("MemberVisibilityCanBePrivate")
object RecordEventCollectManager : ActivityCallbacks.AppStatusChangedListener {

    private const val TAG = "RecordEventCollectManager"

    /**
     * The setter runs doInit or doDestroy before it stores the value. If either throws, the flag
     * keeps its old value. When the proxy takes the call, the field is not updated and the
     * listener is neither registered nor unregistered.
     */
    var isNormalRecording: Boolean = false
        set(value) {
            // 热补丁开关命中时交由补丁处理
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[229].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 47439).isSupported
            ) {
                return
            }
            if (value) {
                doInit()
            } else {
                doDestroy()
            }
            field = value
        }

    /**
     * Read into every event at the moment it is added, so change it before adding the events of a
     * new round.
     */
    var recordIndex: Int = 0 // 录音轮次

    var currentRecordDuration: Int? = null // 当前片段录制时长

    var originFileDuration: Int? = null // 原始片段时长

    var obbFileDuration: Int? = null // 配乐片段时长

    var recorderType: String? = null // 录音模式

    var briviTiaType: String? = null

    /**
     * Controls whether briviTiaType and isBlueTooth appear in BaseRecordInfo.toString. It is
     * non-null here, although BaseRecordInfo accepts null.
     */
    var isHaveEarPhone: Boolean = false

    var isBlueTooth: Boolean? = null

    /** isBlueTooth under the name the headset handler sets. */
    var blueTooth: Boolean?
        get() = isBlueTooth
        /**
         * Kotlin already generates setBlueTooth on the JVM for isBlueTooth, so this setter needs a
         * different JVM name to avoid a signature clash.
         */
        @JvmName("setBlueToothValue") set(value) {
            isBlueTooth = value
        }

    var isVideo: Boolean? = null

    /**
     * Copy-on-write: each add copies the backing array, so a thread iterating the list never sees
     * a ConcurrentModificationException while another thread appends.
     */
    val recordCacheEventLst: CopyOnWriteArrayList<RecordEvent> = CopyOnWriteArrayList()

    /**
     * Reached only when isNormalRecording is set to false. It undoes the listener registration
     * made in doInit.
     */
    private fun doDestroy() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[232].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 47463).isSupported
        ) {
            return
        }
        AppUtils.unregisterAppStatusChangedListener(this)
    }

    /**
     * Reached only when isNormalRecording is set to true. The registration makes onBackground and
     * onForeground add events.
     */
    private fun doInit() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[232].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 47458).isSupported
        ) {
            return
        }
        AppUtils.registerAppStatusChangedListener(this)
    }

    fun addRecordEvent(eventName: String) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[237].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(eventName, this, 47502).isSupported
        ) {
            return
        }
        // The time is taken here in epoch milliseconds, so the event is stamped when it is added
        // rather than when it is later read.
        addRecordEvent(eventName, null, System.currentTimeMillis())
    }

    fun addRecordEvent(eventName: String, extraInfo: String?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[236].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(eventName, extraInfo), this, 47494).isSupported
        ) {
            return
        }
        addRecordEvent(eventName, extraInfo, System.currentTimeMillis())
    }

    /**
     * Copies the current context fields into a new BaseRecordInfo, so later changes to the fields
     * do not alter events already cached. For example, an event added while recordIndex is 2 still
     * shows 2 after recordIndex becomes 3.
     */
    fun addRecordEvent(eventName: String, extraInfo: String?, operateTimestamp: Long) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[235].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(eventName, extraInfo, operateTimestamp), this, 47482).isSupported
        ) {
            return
        }
        recordCacheEventLst.add(
            RecordEvent(
                eventName = eventName,
                baseRecordInfo = BaseRecordInfo(
                    recordIndex = recordIndex,
                    recorderType = recorderType,
                    briviTiaType = briviTiaType,
                    isHaveEarPhone = isHaveEarPhone,
                    isBlueTooth = isBlueTooth,
                    isVideo = isVideo
                ),
                extraInfo = extraInfo,
                operateTimestamp = operateTimestamp
            ).also {
                // Logs each event once, as it is added, using RecordEvent.toString.
                LogUtil.i(TAG, it.toString())
            }

        )
    }

    /**
     * Reached through the listener registered in doInit. It adds an APP_BACKGROUND event with the
     * current time.
     */
    override fun onBackground(activity: Activity?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[234].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(activity, this, 47476).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onBackground")
        addRecordEvent(RecordEvent.APP_BACKGROUND)
    }

    override fun onForeground(activity: Activity?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[233].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(activity, this, 47469).isSupported
        ) {
            return
        }
        addRecordEvent(RecordEvent.APP_FOREGROUND)
    }

    data class BaseRecordInfo(
        val recordIndex: Int,
        val recorderType: String?,
        val briviTiaType: String?,
        val isHaveEarPhone: Boolean?,
        val isBlueTooth: Boolean?,
        val isVideo: Boolean?
    ) {
        /**
         * When the proxy takes the call, its result is cast to String, so any other type throws
         * ClassCastException.
         */
        override fun toString(): String {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[229].toInt() shr 7) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 47440)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // With recordIndex 2, recorderType "solo" and isVideo null, this gives "recordIndex=2,
            // recorderType=solo, isVideo=null". Null values print as the text null.
            var msg = "recordIndex=%s, recorderType=%s, isVideo=%s"
                .format(recordIndex, recorderType, isVideo)
            // Brivitia and Bluetooth values are logged only when isHaveEarPhone is exactly true.
            // Both false and null leave them out.
            if (isHaveEarPhone == true) {
                msg += ", isHaveEarPhone=%s, briviTiaType=%s, isBlueTooth=%s"
                    .format(isHaveEarPhone, briviTiaType, isBlueTooth)
            }
            return msg
        }
    }

    /**
     * baseRecordInfo is nullable, yet addRecordEvent always fills it in.
     */
    data class RecordEvent(
        val eventName: String,
        val baseRecordInfo: BaseRecordInfo?,
        val extraInfo: String?,
        val operateTimestamp: Long
    ) {
        /**
         * Names passed as eventName. onForeground and onBackground use the first two.
         */
        companion object {

            // 切到前台 事件名
            const val APP_FOREGROUND = "foreground"
            // 切到后台 事件名
            const val APP_BACKGROUND = "background"
            // 插入耳机 事件名
            const val HEADSET_PLUG = "headPlug"
            // 拔出耳机 事件名
            const val HEADSET_UNPLUG = "headUnPlug"
            // seek事件名
            const val RECORD_SEEK = "seek"
            // pause 事件名
            const val RECORD_PAUSE = "pause"
            // resume事件名
            const val RECORD_RESUME = "resume"
            // remixChange 事件名
            const val RECORD_REMIX_CHANGE = "remixChange"
            // error事件名
            const val RECORD_ERROR = "recordError"
            // 开始录音 事件名
            const val RECORD_START = "start"
            // 重录 事件名
            const val RECORD_RESTART = "restart"
            // 停止录音 事件名
            const val RECORD_FINISH = "finish"
            // 音频焦点切换事件名
            const val CHANGE_AUDIO_FOCUS = "audioFocusChange"
            // shiftChange 事件名
            const val RECORD_Shift_CHANGE = "shiftChange"
            // feedbackOpen 事件名
            const val FEEDBACK_OPEN = "feedbackOpen"
            // feedbackClose 事件名
            const val FEEDBACK_CLOSE = "feedbackClose"
            // 进入直播间
            const val IN_LIVE_ROOM = "inLiveRoom"
            // 离开直播间
            const val OUT_LIVE_ROOM = "outLiveRoom"
            // 进入房间
            const val IN_PARTY_ROOM = "inEvbeRo"
            // 离开房间
            const val OUT_PARTY_ROOM = "outEvbeRo"
        }

        override fun toString(): String {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[229].toInt() shr 3) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 47436)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // The nested BaseRecordInfo text is inlined, for example "operateTimestamp=1000,
            // recordIndex=2, recorderType=solo, isVideo=null, eventName='pause', extraInfo=null".
            // A null baseRecordInfo or extraInfo prints as null.
            return "operateTimestamp=%s, %s, eventName='%s', extraInfo=%s"
                .format(
                    operateTimestamp,
                    baseRecordInfo,
                    eventName,
                    extraInfo
                )
        }
    }
}
