/*
 * Mixes accompaniment and microphone PCM through a native mixer. The mixer is built from a
 * SwitchPlan of switch times, switch channels and a transition duration. `mix` and `release` are
 * both synchronized on the instance, so processing and freeing never overlap.
 */
package com.tencent.wesing.media.codec

import app.audioeffect.AudioBuffer
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.media.codec.SwitchPlan
import com.tencent.solinker.SoLoader

class CrossPcmMixer(config: SwitchPlan) {

    private val tag = "CrossPcmMixer"

    /**
     * Kotlin runs initializers in declaration order, so the library loads here before `nativePtr`
     * calls into it.
     */
    init {
        SoLoader.loadSo("pcmmixer")
        // A count mismatch is only logged; the two lists are still passed with their own sizes.
        if (config.switchChannelList.size != config.switchTimeList.size) {
            LogUtil.w(tag, "switchTimeMillList not match")
        }
    }

    private val nativePtr: Long = nativeInit(
        config.switchTimeList.toIntArray(),
        config.switchTimeList.size,
        config.switchChannelList.toIntArray(),
        config.switchChannelList.size,
        config.transitionDuration
    )

    @Synchronized
    fun mix(obbData: AudioBuffer?, micData: AudioBuffer?, resultData: AudioBuffer): Int {
        // -1 signals a missing input, and `resultData` is left unchanged.
        if (obbData == null || micData == null) {
            return -1
        }
        // `resultData.length` goes in as the output capacity and is replaced by the byte count the
        // native side returns.
        resultData.length = nativeProcess(
            nativePtr,
            obbData.buffer,
            obbData.length,
            micData.buffer,
            micData.length,
            resultData.buffer,
            resultData.length
        )
        return resultData.length
    }

    @Synchronized
    fun release() {
        nativeRelease(nativePtr)
    }

    private external fun nativeInit(
        obbSegment: IntArray,
        obbSegmentLen: Int,
        micSegment: IntArray,
        micSegmentLen: Int,
        transDuration: Int
    ): Long

    private external fun nativeProcess(
        ptr: Long,
        obbData: ByteArray,
        obbDataLen: Int,
        micData: ByteArray,
        micDataLen: Int,
        outData: ByteArray,
        outDataLen: Int
    ): Int

    private external fun nativeRelease(ptr: Long)
}
