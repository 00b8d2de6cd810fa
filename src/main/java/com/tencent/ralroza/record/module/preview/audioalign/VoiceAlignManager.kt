/*
 * Holds the inputs for vocal alignment and runs a two-stage search for the offset between the
 * files named by obbFilePath and micFilePath. Callers first store file and song identifiers with
 * updateBaseInfoData, and timing and headset state with updateStateData. They then start
 * calculateVoiceAlignOffset with a coroutine scope. PhashAudioAlignManager runs first, and
 * ConfigAudioAlignManager is asked only when the phash stage reports an error. Each outcome is
 * logged and reported through VoiceAlignReporter, and a nonzero offset reaches the listener on the
 * main dispatcher. The callbacks read the stored fields when they fire, so updates made in the
 * meantime change what they record and report.
 */
package com.tencent.ralroza.record.module.preview.audioalign

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.ChannelConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.report.VoiceAlignReporter
import com.lordaren.base.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All state lives in this singleton, so every caller shares one set of inputs, and a later update
 * overwrites an earlier one.
 */
object VoiceAlignManager {
    private var obbFilePath: String? = null
    private var micFilePath: String? = null
    private var songMid: String? = null
    private var obbFileId: String? = null
    private var headSetStatus: Int? = null
    /**
     * Int.MAX_VALUE means no diff value was supplied, and the phash success path then skips
     * recording a diff.
     */
    private var currentDiffValue: Int = Int.MAX_VALUE
    /**
     * Forwarded to both alignment managers. It is subtracted from currentDiffValue only when
     * isJoinChorus and isSegment are both true.
     */
    private var beginTimeMills: Int = 0
    private var isJoinChorus: Boolean = false
    private var isSegment: Boolean = false

    /**
     * Must run before calculateVoiceAlignOffset. Otherwise both stages get null or the values left
     * by an earlier call.
     */
    fun updateBaseInfoData(
        obbFilePath: String?,
        micFilePath: String?,
        songMid: String?,
        obbFileId: String?
    ) {
        // When bit 2 of switches20[197] is set and SwordProxy reports the call as supported, the
        // method returns before storing anything. The other methods and callbacks use the same
        // gate with their own index and bit.
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[197].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(obbFilePath, micFilePath, songMid, obbFileId), this, 47179).isSupported
        ) return

        this.obbFilePath = obbFilePath
        this.micFilePath = micFilePath
        this.songMid = songMid
        this.obbFileId = obbFileId
        LogUtil.i(
            "VoiceAlignManager",
            "updateBaseInfoData(obbFilePath：$obbFilePath, micFilePath:$micFilePath , songMid:$songMid, obbFileId:$obbFileId)"
        )
    }

    /**
     * Stores headSetStatus exactly as given, including null. Only the config fallback later turns
     * null into 0.
     */
    fun updateStateData(
        currentDiffValue: Int,
        headSetStatus: Int?,
        beginTimeMills: Int,
        isJoinChorus: Boolean,
        isSegment: Boolean
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[198].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(currentDiffValue, headSetStatus, beginTimeMills, isJoinChorus, isSegment),
                this,
                47188
            ).isSupported
        ) return

        this.currentDiffValue = currentDiffValue
        this.headSetStatus = headSetStatus
        this.beginTimeMills = beginTimeMills
        this.isJoinChorus = isJoinChorus
        this.isSegment = isSegment
        LogUtil.i(
            "VoiceAlignManager",
            "updateStateData(currentDiffValue:$currentDiffValue, headSetStatus:$headSetStatus, beginTimeMills:$beginTimeMills, isJoinChorus:$isJoinChorus, mIsSegment:$isSegment)"
        )
    }
    
    /**
     * Returns at once, and results arrive only through the callbacks below. The listener is called
     * from a coroutine launched in conScope, so a scope cancelled before then drops the
     * notification.
     */
    fun calculateVoiceAlignOffset(conScope: CoroutineScope, listener: AudioOffsetListener?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[199].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(conScope, listener), this, 47195).isSupported
        ) return

        LogUtil.i("VoiceAlignManager", "calculateVoiceAlignOffset（尝试使用phash同步方案）")

        // In the first stage, the stored inputs go to the phash manager, and its callback decides
        // whether the config stage runs at all.
        PhashAudioAlignManager.calculateVocalAlign(obbFilePath, micFilePath, songMid, obbFileId, beginTimeMills, conScope, object : AlignCallback {
            override fun onSuccess(offsetSource: String, offset: Int, log: String) {
                val switches = SwordSwitches.switches20
                if (switches != null && (switches[196].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(offsetSource, offset, log), this, 47172).isSupported
                ) return

                // Example: with currentDiffValue 300, beginTimeMills 100 and offset 20, the result
                // is 220 in a chorus segment and 320 otherwise. The sum is recorded under the
                // current headset status.
                if (currentDiffValue != Int.MAX_VALUE) {
                    // In a chorus segment the diff is measured relative to the segment start
                    val diffValue = (if (isJoinChorus && isSegment) currentDiffValue - beginTimeMills else currentDiffValue) + offset
                    ConfigAudioAlignManager.recordDiffValue(diffValue, headSetStatus)
                    LogUtil.i(
                        "VoiceAlignManager",
                        "本次推算的耳机状态（$headSetStatus）标准偏差：${ConfigAudioAlignManager.getStandardDeviation(headSetStatus)}"
                    )
                }
                LogUtil.i("VoiceAlignManager", "calculateVoiceAlignOffset:$offsetSource（使用phash同步方案成功！$offset）")
                // Only this success report includes the standard deviation for the current headset
                // status.
                VoiceAlignReporter.reportAlignResult(VoiceOffsetType.PHASH_CHANGE, true, offsetSource, offset, null, log,
                    currentDiffValue, isJoinChorus, isSegment, headSetStatus,
                    ConfigAudioAlignManager.getStandardDeviation(headSetStatus))

                // A zero offset means no adjustment, so neither the toast nor the listener fires.
                if (offset != 0) {
                    conScope.launch(Dispatchers.Main) {
                        if (ChannelConfig.getInstance().isInternalBuild()) {
                            val internalToastStr = StringBuilder()
                            when {
                                // The toast shows the direction and the absolute value. For
                                // example, an offset of -35 is shown as 35 milliseconds with the
                                // other wording.
                                offset > 0 -> internalToastStr.append("Phash自动调节：人声延后").append(offset)
                                else -> internalToastStr.append("Phash自动调节：人声提前").append(-offset)
                            }
                            internalToastStr.append(" 毫秒")
                            ToastUtils.showShort(internalToastStr.toString())//主线程展示吐司
                        }
                        // Called after the toast inside the same main-thread coroutine, with
                        // PHASH_CHANGE as the type.
                        listener?.onAudioOffset(VoiceOffsetType.PHASH_CHANGE, offset)
                    }
                }
            }

            // On phash failure, offset carries an error code, so the report puts it in the error
            // slot and sends no diff value.
            override fun onError(offsetSource: String, offset: Int, log: String) {
                val switches = SwordSwitches.switches20
                if (switches != null && (switches[199].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(offsetSource, offset, log), this, 47196).isSupported
                ) return

                LogUtil.i("VoiceAlignManager", "calculateVoiceAlignOffset:$offsetSource（使用phash同步方案失败！errorCode：$offset, log:$log）")
                VoiceAlignReporter.reportAlignResult(VoiceOffsetType.PHASH_CHANGE, false, offsetSource, null, offset, log,
                    null, isJoinChorus, isSegment, headSetStatus)

                // Fall back to the offset delivered by configuration
                ConfigAudioAlignManager.updateStateData(currentDiffValue, headSetStatus ?: 0, isJoinChorus, isSegment)
                LogUtil.i("VoiceAlignManager", "calculateVoiceAlignOffset（尝试使用动态下发同步方案）")

                // The second stage runs only after a phash failure. The state pushed into
                // ConfigAudioAlignManager just above passes a null headSetStatus as 0, while the
                // reports keep null.
                ConfigAudioAlignManager.calculateVocalAlign(obbFilePath, micFilePath, songMid, obbFileId, beginTimeMills, conScope, object : AlignCallback {
                    override fun onSuccess(offsetSource: String, offset: Int, log: String) {
                        val switches = SwordSwitches.switches20
                        if (switches != null && (switches[195].toInt() shr 5 and 1) > 0 &&
                            SwordProxy.proxyMoreArgs(arrayOf<Any?>(offsetSource, offset, log), this, 47166).isSupported
                        ) return

                        LogUtil.i("VoiceAlignManager", "calculateVoiceAlignOffset（使用动态下发同步方案成功！$offset）")
                        // Unlike the phash success report, this one passes no standard deviation.
                        VoiceAlignReporter.reportAlignResult(VoiceOffsetType.CONFIG_CHANGE, true, offsetSource, offset, null, log,
                            currentDiffValue, isJoinChorus, isSegment, headSetStatus)

                        // Uses the same zero-offset rule and toast format as the phash stage, but
                        // reports CONFIG_CHANGE to the listener.
                        if (offset != 0) {
                            conScope.launch(Dispatchers.Main) {
                                if (ChannelConfig.getInstance().isInternalBuild()) {
                                    val internalToastStr = StringBuilder()
                                    when {
                                        offset > 0 -> internalToastStr.append("偏差下发自动调节：人声延后").append(offset)
                                        else -> internalToastStr.append("偏差下发自动调节：人声提前").append(-offset)
                                    }
                                    internalToastStr.append(" 毫秒")
                                    ToastUtils.showShort(internalToastStr.toString())//主线程展示吐司
                                }
                                listener?.onAudioOffset(VoiceOffsetType.CONFIG_CHANGE, offset)
                            }
                        }
                    }

                    // When both stages have failed, the failure is only reported and logged. The
                    // listener is never called, so callers receive no offset.
                    override fun onError(offsetSource: String, offset: Int, log: String) {
                        val switches = SwordSwitches.switches20
                        if (switches != null && (switches[197].toInt() shr 3 and 1) > 0 &&
                            SwordProxy.proxyMoreArgs(arrayOf<Any?>(offsetSource, offset, log), this, 47180).isSupported
                        ) return

                        VoiceAlignReporter.reportAlignResult(VoiceOffsetType.CONFIG_CHANGE, false, offsetSource, null, offset, log,
                            null, isJoinChorus, isSegment, headSetStatus)

                        LogUtil.i("VoiceAlignManager", "calculateVoiceAlignOffset（动态下发同步方案失败！errorCode：$offset, log:$log）")
                    }
                })
            }
        })
    }
}
