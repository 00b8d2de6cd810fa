/*
 * Picks the video Recorder for a recording and reports why it was chosen. A forced software
 * setting wins outright. Otherwise, a device with no AVC encoder in MediaCodecList falls back to
 * SoftwareEncoder. If it has one, a hardware VideoEncoder is built on the current EGL context, and
 * a software encoder is used if that throws. Each path returns the result code paired with the
 * encoder it chose.
 */
package com.tencent.ralroza.media.video.probe

import android.media.MediaCodecList
import android.media.MediaFormat
import android.opengl.EGL14
import androidx.annotation.RequiresApi
import app.encode.SoftwareEncoder
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.codec.VideoEncoder
import com.tencent.wesing.media.video.hard.HardwareEncoder
import com.tencent.wesing.media.video.interfaces.RecordConfig
import com.tencent.ralroza.media.video.probe.MVEncoderDetector.EncodeInitResult.InitFailed
import com.tencent.ralroza.media.video.probe.MVEncoderDetector.EncodeInitResult.NoSupportCodec
import com.tencent.ralroza.media.video.probe.MVEncoderDetector.EncodeInitResult.UseHard
import com.tencent.ralroza.media.video.probe.MVEncoderDetector.EncodeInitResult.UseSoft
import recorder.Recorder
import java.io.File

/**
 * 视频录制编码器检测类
 */
class MVEncoderDetector {

    /**
     * 编码检测结果
     *
     */
    enum class EncodeInitResult {
        UseHard,
        UseSoft,
        NoSupportApi,
        NoSupportCodec,

        /**
         * 不支持硬编，软编也可能失败
         */
        InitFailed
    }

    companion object {
        private const val TAG = "MVEncoderDetector"

        /**
         * 检测编码器支持情况
         *
         * @return 支持硬编返回UseHard，否则返回NoSupportCodec
         */
        fun getEncodeSupport(): EncodeInitResult {
            if (!isAvcSupported()) {
                LogUtil.w(TAG, "current device is not support media codec")
                return NoSupportCodec
            }
            return UseHard
        }

        /**
         * 创建录制编码器
         *
         * @param recordConfig 录制配置
         * @return 编码检测结果及对应的编码器
         */
        fun createEncoder(recordConfig: RecordConfig): Pair<EncodeInitResult, Recorder> {
            // Skips the AVC probe entirely, so no MediaCodecList query is made.
            if (recordConfig.encodeConfig.forceSoftEncode) return UseSoft to SoftwareEncoder(recordConfig)

            val result = getEncodeSupport()
            if (result != UseHard) return result to SoftwareEncoder(recordConfig)
            var wrapper: VideoEncoder? = null
            try {
                // eglGetCurrentContext reads the calling thread's current EGL context. This must
                // run on the GL thread, or the encoder gets EGL_NO_CONTEXT.
                wrapper = VideoEncoder.EncoderFactory.createEncoder(
                    File(recordConfig.outputPath),
                    recordConfig.fps,
                    recordConfig.outputWidth,
                    recordConfig.outputHeight,
                    recordConfig.encodeConfig.bitrate,
                    EGL14.eglGetCurrentContext()
                )
            } catch (e: Exception) {
                // The exception is swallowed here, and wrapper staying null is what selects
                // InitFailed below.
                LogUtil.w(
                    TAG,
                    "HardwareEncoderWrapper create failed, use software",
                    e
                )
            }
            return if (wrapper != null) {
                UseHard to HardwareEncoder(wrapper, recordConfig)
            } else {
                InitFailed to SoftwareEncoder(recordConfig)
            }
        }

        /**
         * 是否支持 AVC 编码
         */
        @RequiresApi(21)
        fun isAvcSupported(): Boolean {
            val codecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
            codecList.codecInfos.filter { it.isEncoder }.forEach { info ->
                info.supportedTypes.forEach { type ->
                    if (type == MediaFormat.MIMETYPE_VIDEO_AVC) {
                        // The first encoder listing video/avc is enough. Its profiles and sizes
                        // are not checked.
                        return true
                    }
                }
            }
            return false
        }
    }
}
