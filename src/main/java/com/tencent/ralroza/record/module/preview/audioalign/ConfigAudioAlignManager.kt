/*
 * Works out how far to shift the accompaniment so that it lines up with the vocals for the current
 * headset type, and reports the result through an AlignCallback. Callers first store the current
 * diff, headset status and two flags with setCalibrationParams or updateStateData, then call
 * calculateVocalAlign. Until that is done, calculateVocalAlign fails with -100. The target value
 * comes from the per-headset cache, or else from a server request, or else from recordDiffValue's
 * averaged diffs (falling back to prefs). applyAlignOffset then subtracts the current diff and
 * accepts the result only within ±500. All of this state lives in this single object and is shared
 * by every caller.
 */
package com.tencent.ralroza.record.module.preview.audioalign

import android.os.Build
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.network.sender.RequestKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import bravenex.GetInstrumentalConfReq
import bravenex.GetInstrumentalConfRsp
import kotlin.math.abs
import kotlin.math.sqrt

object ConfigAudioAlignManager {

    private const val TAG = "ConfigAudioAlignManager"
    private const val EVVIVO_REQ_CMD = "evvivo.get_instrumental_conf"
    private const val MAX_OFFSET_VALUE = 500
    private const val PREF_PHASH_VALUE_0 = "Phash_value_0"
    private const val PREF_PHASH_VALUE_1 = "Phash_value_1"
    private const val PREF_PHASH_VALUE_2 = "Phash_value_2"
    private const val CONFIG_MOD = "SwitchConfig"
    private const val CONFIG_KEY_ALIGN_ENABLE = "ConfigAlignSwitch"
    private const val CONFIG_KEY_USE_PHASH_ENABLE = "ConfigAlignUsePhashSwitch"

    /**
     * Keyed by the headset type that the server response reports. It is filled only when the
     * response asks for proofreading, and it is checked before any request is sent.
     */
    private val headsetProofreadCache = hashMapOf<Int, Int>() // 各个耳机设备对应的校正值缓存

    private val prefs = PrefsUtil.getDefaultPrefs()

    /**
     * Sent in the request together with osVersion, and quoted in the -104 error message.
     */
    private var deviceModel = Build.MODEL

    private var osVersion = Build.VERSION.RELEASE

    // phash时间差值的数组列表
    private val diffValueList = arrayListOf<PhashDiffValue>()

    // 当前这一次调教
    private var currentDiffValue: Int? = null

    /**
     * Stays null until setCalibrationParams runs.
     */
    private var headSetStatus: Int? = null

    /**
     * applyAlignOffset subtracts the begin time only when this flag and useHeadsetOffset are both
     * true.
     */
    private var invertOffset = false

    private var useHeadsetOffset = false

    /**
     * 获取当前耳机设备的人声伴奏偏移值；
     */
    fun calculateVocalAlign(
        songId: String?,
        segmentId: String?,
        songMid: String?,
        extra: String?,
        beginTimeMills: Int,
        conScope: CoroutineScope,
        listener: AlignCallback?
    ) {
        // The config default is true, so alignment stays enabled unless the config turns it off.
        if (!isAlignSwitchOn()) {
            listener?.onError(songMid.orEmpty(), -107, "配置下发方案未启用...")
            return
        }
        // 耳机类型+校准值
        val headSetStatus = headSetStatus
        val currentDiffValue = currentDiffValue
        // Int.MAX_VALUE is rejected here as meaning that no diff has been measured.
        if (currentDiffValue == null || currentDiffValue == Int.MAX_VALUE || headSetStatus == null) {
            listener?.onError(songMid.orEmpty(), -100, "没有自动调节的人声伴奏偏移，因为参数错误")
            return
        }
        // 已缓存的校正值
        val proofValue = headsetProofreadCache[headSetStatus]
        if (proofValue == null) {
            // On a cache miss the result arrives later, through the listener, from a
            // Dispatchers.Default thread rather than the caller's thread.
            conScope.launch(Dispatchers.Default) {
                val req = GetInstrumentalConfReq().apply {
                    strPhoneModel = deviceModel
                    strOSversion = osVersion
                    iHeadsetType = headSetStatus
                }
                val response = RequestKt(EVVIVO_REQ_CMD, req).sendDataAndGetJce() as GetInstrumentalConfRsp?
                LogUtil.i(TAG, "GetInstrumentalConfRsp-RegularDiff: ${response?.iProofreadingValue}")
                // If the scope is cancelled while the request is in flight, neither callback
                // fires.
                if (!this.isActive) {
                    LogUtil.i(TAG, "GetInstrumentalConfRsp be Canceled...")
                    return@launch
                }
                // TODO 这里不应该是线程不安全的
                if (response?.bNeedProofreadSing == true) {
                    headsetProofreadCache[response.iHeadsetType] = response.iProofreadingValue
                    applyAlignOffset(songMid, currentDiffValue, response.iProofreadingValue, beginTimeMills, listener)
                    return@launch
                }
                // Reached when the response is null or does not ask for proofreading.
                val aligned = getAlignedDiffValue(headSetStatus)
                // 没有动态的phash校正值或未启用
                if (!isPhashSwitchOn() || aligned == null) {
                    listener?.onError(
                        songMid.orEmpty(),
                        -104,
                        "获取手机型号：$deviceModel 系统版本：$osVersion 耳机类型的动态偏差值失败或未启用！"
                    )
                    return@launch
                }
                // 有自动校准值，使用自动校准值
                LogUtil.i(TAG, "使用phash计算的$aligned 来计算offset!")
                applyAlignOffset(songMid, currentDiffValue, aligned, beginTimeMills, listener)
            }
            return
        }
        LogUtil.i(TAG, "GetInstrumentalConfRsp-RegularDiff: $proofValue")
        applyAlignOffset(songMid, currentDiffValue, proofValue, beginTimeMills, listener)
    }

    /**
     * 根据 得到的偏移值 计算人声伴奏偏移值
     */
    private fun applyAlignOffset(
        songMid: String?,
        currentDiffValue: Int,
        targetValue: Int,
        beginTimeMills: Int,
        callback: AlignCallback?
    ) {
        // 当前偏差值
        val diffValue = if (invertOffset && useHeadsetOffset) {
            // 两个开关都开启时，当前偏差值需减去开始时间
            currentDiffValue - beginTimeMills
        } else {
            currentDiffValue
        }
        // 我们需要调节伴奏的偏移值
        val offset = targetValue - diffValue
        // Example: target 120 and current diff 300 give -180, which is a success. With both flags
        // on and a begin time of 1000, diff = -700, so offset = 820, which fails with -106.
        if (abs(offset) <= MAX_OFFSET_VALUE) {
            LogUtil.i(TAG, "自动调节人声伴奏偏移：$offset")
            callback?.onSuccess(songMid.orEmpty(), offset, "")
        } else {
            callback?.onError(songMid.orEmpty(), -106, "偏差值过大！offset：$offset")
        }
    }

    private fun getPhashValue(headSetStatus: Int?): Int? {
        if (headSetStatus == null) {
            return null
        }
        // Only statuses 0 to 2 have a prefs slot. An unwritten slot yields Int.MAX_VALUE, and any
        // other status yields null.
        return when (headSetStatus) {
            0 -> prefs.getInt(PREF_PHASH_VALUE_0, Int.MAX_VALUE)
            1 -> prefs.getInt(PREF_PHASH_VALUE_1, Int.MAX_VALUE)
            2 -> prefs.getInt(PREF_PHASH_VALUE_2, Int.MAX_VALUE)
            else -> null
        }
    }

    fun getAlignedDiffValue(headSetStatus: Int?): Int? {
        // A null status matches records stored as 0, but with no records it falls to
        // getPhashValue(null) and so gives null. The mean uses integer division, so [10, 15] gives
        // 12.
        val result = diffValueList.filter { it.headSetStatus == (headSetStatus ?: 0) }
            .map { it.diffValue }
            .let {
                if (it.isNotEmpty()) {
                    it.sum() / it.size
                } else {
                    getPhashValue(headSetStatus)
                }
            }
        return result
    }

    fun isAlignSwitchOn(): Boolean {
        return KaraokeConfigManager.getInstance().getBoolean(CONFIG_MOD, CONFIG_KEY_ALIGN_ENABLE, true)
    }

    private fun isPhashSwitchOn(): Boolean {
        return KaraokeConfigManager.getInstance().getBoolean(CONFIG_MOD, CONFIG_KEY_USE_PHASH_ENABLE, true)
    }

    /**
     * 儲存到偏好設置
     */
    private fun savePhashValue(phashValue: Int?, headSetStatus: Int?) {
        if (headSetStatus == null || phashValue == null) {
            return
        }
        // Statuses outside 0 to 2 are kept in diffValueList but never persisted.
        when (headSetStatus) {
            0 -> prefs.edit().putInt(PREF_PHASH_VALUE_0, phashValue).apply()
            1 -> prefs.edit().putInt(PREF_PHASH_VALUE_1, phashValue).apply()
            2 -> prefs.edit().putInt(PREF_PHASH_VALUE_2, phashValue).apply()
            else -> return
        }
    }

    /**
     * 更新人声伴奏校准矫正值计算相关的参数
     */
    fun setCalibrationParams(currentDiffValue: Int, headSetStatus: Int, invertOffset: Boolean, useHeadsetOffset: Boolean) {
        // Overwrites the previous values. Nothing here clears diffValueList or
        // headsetProofreadCache.
        this.currentDiffValue = currentDiffValue
        this.headSetStatus = headSetStatus
        this.invertOffset = invertOffset
        this.useHeadsetOffset = useHeadsetOffset
    }

    /**
     * 记录实时的时间差值，并进行均值的调节；
     * 根据均值来保存phash的校准值
     */
    fun recordDiffValue(diffValue: Int, headSetStatus: Int?) {
        // Each call appends a record and then persists the mean over all records for that status,
        // so the prefs slot tracks the running mean. A null status is listed as 0, but
        // savePhashValue ignores it.
        diffValueList.add(PhashDiffValue(headSetStatus ?: 0, diffValue))
        // 置入偏好设置中
        val aligned = getAlignedDiffValue(headSetStatus)
        savePhashValue(aligned, headSetStatus)
    }

    /**
     * The spread (standard deviation, rounded) of the diffs recorded under this headset status; a
     * null status counts as 0, and no recorded diff gives 0.
     */
    fun getStandardDeviation(headSetStatus: Int?): Int {
        // This is the population deviation, dividing by the count. Example: diffs 10 and 20 give a
        // mean of 15, a variance of 25 and a result of 5.
        val values = diffValueList.filter { it.headSetStatus == (headSetStatus ?: 0) }.map { it.diffValue.toDouble() }
        if (values.isEmpty()) return 0
        val mean = values.average()
        return Math.round(sqrt(values.sumOf { (it - mean) * (it - mean) } / values.size)).toInt()
    }

    /**
     * setCalibrationParams under the voice aligner's names: in a join-chorus segment the diff is
     * taken from the segment start.
     */
    fun updateStateData(currentDiffValue: Int, headSetStatus: Int, isJoinChorus: Boolean, isSegment: Boolean) =
        setCalibrationParams(currentDiffValue, headSetStatus, isJoinChorus, isSegment)

    /**
     * phash在不同耳机下的记录值
     */
    private data class PhashDiffValue(val headSetStatus: Int, val diffValue: Int)
}
