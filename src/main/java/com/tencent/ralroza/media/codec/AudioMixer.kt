/*
 * Mixes two PCM audio buffers into one output buffer, using the strategy chosen by info.mixMode.
 * The constructor builds the needed processor once: an AudioProcessor2 or AudioEffectController
 * for Mix, or a CrossPcmMixer for CROSS. The other modes need no processor. mixData is then called
 * for each block of audio. It returns the number of bytes produced, or a negative code that tells
 * which input was missing. release frees whichever processor was built.
 */
package com.tencent.ralroza.media.codec

import android.text.TextUtils
import app.audioeffect.AudioBuffer
import app.audioeffect.AudioEffectController
import app.audioeffect.AudioProcessor2
import com.tencent.wesing.media.codec.CrossPcmMixer
import audioeffect.DownloadNote
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.media.AudioSaveInfo
import java.io.File

class AudioMixer(
    profile: EncodeProfile,
    private val info: AudioSaveInfo
) {
    private var effectController: AudioProcessor2? = null
    private var crossMixer: CrossPcmMixer? = null

    init {
        when {
            // Mix mode with a null mixConfig falls through to the else branch, so no processor
            // exists and every later Mix call to mixData returns -1.
            info.mixMode == AudioSaveInfo.MixMode.Mix && info.mixConfig != null -> {
                // Without an effect config, a plain processor is created and initialised. With
                // one, the controller is built from the profile's channel count, sample rate and
                // the config's note buffer.
                if (info.audioEffectConfig == null) {
                    effectController = AudioProcessor2()
                    effectController?.init()
                    LogUtil.i(TAG, "mix without aeConfig")
                } else {
                    effectController = AudioEffectController(
                        profile.channelCount, profile.sampleRate,
                        info.audioEffectConfig.noteBuf
                    )
                    (effectController as AudioEffectController).setNewChainSupported(true)
                    if (info.audioEffectConfig.isOneMixEnabled) {
                        (effectController as AudioEffectController).oneMixEnabled = true
                    }
                    (effectController as AudioEffectController).setEnvStageType(2)
                    (effectController as AudioEffectController).applyAudioEffectConfig(info.audioEffectConfig)
                    val audioDumpDir = info.audioEffectDumpDir
                    LogUtil.i(TAG, "mix with aeConfig: ${info.audioEffectConfig} " +
                        "audioDumpDir:$audioDumpDir")
                    // Debug timing and dumps are turned on only when the dump directory is
                    // non-empty and already exists on disk.
                    if (!TextUtils.isEmpty(audioDumpDir) && File(audioDumpDir).exists()) {
                        LogUtil.i(TAG, "setDebugSaveEnable")
                        (effectController as AudioEffectController).setDebugTimeEnable(true)
                        (effectController as AudioEffectController).setDebugSaveEnable(true, audioDumpDir)
                    }
                }
                // The mix config is applied in both branches, after the processor is set up.
                effectController?.setMixConfig(info.mixConfig)
            }
            info.mixMode == AudioSaveInfo.MixMode.CROSS -> {
                crossMixer = CrossPcmMixer(info.crossMixConfig)
            }
            else -> LogUtil.i(TAG, "no audio mix")
        }
        LogUtil.i(TAG, "audioEffectEncoder init")
    }

    fun mixData(
        leftData: AudioBuffer?,
        rightData: AudioBuffer?,
        resultData: AudioBuffer
    ): Int {
        return when (info.mixMode) {
            // Return codes: -4 for no mode, -1 when Mix lacks an input or processor, -2 when
            // Separate lacks either input, and -3 when Dry lacks the right input.
            null -> -4
            AudioSaveInfo.MixMode.Mix -> {
                if (leftData == null || rightData == null ||
                    effectController == null
                ) {
                    -1
                } else {
                    effectController?.process(leftData, rightData, resultData) ?: -1
                }
            }
            AudioSaveInfo.MixMode.Separate -> {
                if (leftData != null && rightData != null) {
                    DownloadNote.mix(
                        leftData.buffer, rightData.buffer,
                        resultData.buffer
                    )
                    // The output length is taken from the left buffer only, so the left side sets
                    // the reported size.
                    resultData.length = leftData.length
                    leftData.length
                } else {
                    -2
                }
            }
            AudioSaveInfo.MixMode.Dry -> {
                if (rightData == null) {
                    -3
                } else {
                    // Dry ignores leftData. The output is cleared and then overwritten with the
                    // first rightData.length bytes. If right holds 3000 bytes, the rest of
                    // resultData stays zero.
                    resultData.buffer.fill(0)
                    rightData.buffer.copyInto(
                        resultData.buffer,
                        0,
                        0,
                        rightData.length
                    )
                    resultData.length = rightData.length
                    rightData.length
                }
            }

            AudioSaveInfo.MixMode.CROSS -> {
                // crossMixer is only built when the mode is CROSS, so the -1 fallback covers a
                // processor that is absent.
                crossMixer?.mix(leftData, rightData, resultData) ?: -1
            }
        }
    }

    fun release() {
        effectController?.release()
        crossMixer?.release()
        LogUtil.i(TAG, "audioEffectEncoder release")
    }

    companion object {
        private const val TAG = "AudioMixer"
    }
}
