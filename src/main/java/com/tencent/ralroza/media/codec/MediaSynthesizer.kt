/*
 * Builds MP4/M4A output files through a native Mp4Wrapper: each entry point creates a wrapper,
 * initialises it with an output path and track parameters, fills it, and then hands it to
 * optimizeAndRelease. Audio is filled in one of three ways: by software-encoding PCM (optionally
 * after decoding the accompaniment), by copying an already encoded audio track, or, for
 * rebuildVideo, by copying only the video data. optimizeAndRelease is the shared last step: it
 * optimizes the file, adds the watermark when an info object is given, and releases the wrapper on
 * every path it takes. The watermark step rewrites the finished file on disk, so it must run after
 * optimize.
 */
package com.tencent.ralroza.media.codec

import app.audioeffect.AudioMixInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraM4aWaterMark
import com.tencent.karaoke.encodesdk.Mp4Wrapper
import com.tencent.ralroza.media.AudioSaveInfo
import java.io.File
import kotlinx.coroutines.coroutineScope

/**
 * 媒体合成工具
 *
 */
class MediaSynthesizer {
    /**
     * All entry points live in the companion and the class itself holds no state, so each call
     * works only on the wrapper and files it is given.
     */
    companion object {
        private const val TAG = "MediaSynthesizer"

        /**
         * 仅有音轨的合成接口
         */
        suspend fun saveAudio(
            profile: EncodeProfile,
            info: AudioSaveInfo,
            progressUpdate: ProgressListener?,
            decodeObb: Boolean
        ): CodecResult {
            LogUtil.i(TAG, "saveAudio srcMicPath:${info.micPath} exist:${info.micPath != null && File(info.micPath).exists()}")
            // The decodeObb flag only changes which source path gets logged: the accompaniment
            // path when decoding is requested, otherwise the obb path.
            LogUtil.i(TAG, if (decodeObb) "saveAudio srcM4aPath:${info.accompanimentPath} exist:${info.accompanimentPath != null && File(info.accompanimentPath).exists()}" else "saveAudio srcObbPath:${info.obbPath} exist:${info.obbPath != null && File(info.obbPath).exists()}" )
            LogUtil.i(TAG, "saveAudio dstFilePath:${info.dstFilePath} exist: ${info.dstFilePath != null && File(info.dstFilePath).exists()}")
            val start = android.os.SystemClock.elapsedRealtime()
            val encodeWrapper = Mp4Wrapper()
            // A negative init code returns at once, before any encoding, and this path does not go
            // through optimizeAndRelease.
            val ret = encodeWrapper.init(info.dstFilePath, profile.sampleRate, profile.channels, 1024)
            if (ret < 0) {
                LogUtil.i(TAG, "init Mp4Wrapper fail ret: $ret")
                return CodecResult.FACTORY.initFailed(ret)
            }
            val audioRet = encodeAudio(encodeWrapper, profile, info, progressUpdate, decodeObb)
            // Encode failures are passed straight into optimizeAndRelease, which releases the
            // wrapper and returns that same failure unchanged.
            val ret2 = optimizeAndRelease(encodeWrapper, audioRet, profile, info)
            // The logged size is read from the destination path after release, so it shows the
            // watermarked file when a watermark was written.
            LogUtil.i(TAG, "saveAudio cost time: ${android.os.SystemClock.elapsedRealtime() - start} fileSize: ${File(info.dstFilePath).length()}")
            return ret2
        }

        /**
         * 使用 SoftwareAudioEncoderNew 编码并保存音轨
         */
        suspend fun saveAudioNew(
            profile: EncodeProfile,
            info: AudioSaveInfo,
            progressUpdate: ProgressListener?
        ): CodecResult {
            LogUtil.i(TAG, "saveAudioNew srcMicPath:${info.micPath} exist:${info.micPath != null && File(info.micPath).exists()}")
            LogUtil.i(TAG, "saveAudioNew srcM4aPath:${info.accompanimentPath} exist:${info.accompanimentPath != null && File(info.accompanimentPath).exists()}")
            LogUtil.i(TAG, "saveAudioNew dstFilePath:${info.dstFilePath} exist: ${info.dstFilePath != null && File(info.dstFilePath).exists()}")
            val start = android.os.SystemClock.elapsedRealtime()
            val encodeWrapper = Mp4Wrapper()
            val ret = encodeWrapper.init(info.dstFilePath, profile.sampleRate, profile.channels, 1024)
            if (ret < 0) {
                LogUtil.i(TAG, "saveAudioNew init Mp4Wrapper fail ret: $ret")
                return CodecResult.FACTORY.initFailed(ret)
            }
            LogUtil.i(TAG, "saveAudioNew start encode")
            // Unlike saveAudio, this path never runs the accompaniment decode step and always uses
            // SoftwareAudioEncoderNew.
            val encoder = SoftwareAudioEncoderNew(encodeWrapper, profile, info, progressUpdate)
            val audioRet = encoder.startEncode()
            LogUtil.i(TAG, "saveAudioNew encode finished")
            val ret2 = optimizeAndRelease(encodeWrapper, audioRet, profile, info)
            // The comparison depends on how CodecResult defines equality; any result that is not
            // equal to success() is logged as an error, but it is still returned unchanged.
            if (ret2 != CodecResult.FACTORY.success()){
                LogUtil.e(TAG, "saveAudioNew fail ret: $ret2")
            }
            LogUtil.i(TAG, "saveAudioNew cost time: ${android.os.SystemClock.elapsedRealtime() - start} fileSize: ${File(info.dstFilePath).length()}")
            return ret2
        }

        /**
         * 给wrapper 加水印和optimize并且release
         */
        fun optimizeAndRelease(
            mp4Wrapper: Mp4Wrapper,
            retCode: CodecResult,
            profile: EncodeProfile,
            info: AudioSaveInfo?
        ): CodecResult {
            // A failed earlier step skips optimize and the watermark, but the wrapper is still
            // released, so callers never have to release it themselves after this call.
            if (retCode.isFailure()) {
                mp4Wrapper.release()
                return retCode
            }
            LogUtil.i(TAG, "wrapper optimize and release")
            // Optimize runs on the wrapper before the watermark because writeWaterMark reads the
            // finished file from dstFilePath.
            val optRet = mp4Wrapper.optimize()
            if (optRet < 0) {
                LogUtil.w("SoftwareAudioEncoder", "optimize fail ret:$optRet")
                mp4Wrapper.release()
                return CodecResult.FACTORY.optimizeFailed(optRet)
            }
            // Callers pass a null info when no watermark is wanted, as rebuildVideo does, so only
            // optimize and release take place.
            if (info != null) {
                val tagRet = writeWaterMark(profile, info)
                // Any nonzero code counts as failure, whether it is the native write code or the
                // -301 or -302 codes that writeWaterMark sets itself.
                if (tagRet != 0) {
                    LogUtil.w("SoftwareAudioEncoder", "writeQualityTag fail")
                    mp4Wrapper.release()
                    return CodecResult.FACTORY.qualityTagFailed(tagRet)
                }
            }
            mp4Wrapper.release()
            return CodecResult.FACTORY.success()
        }

        /**
         * 给音频加上水印
         */
        fun writeWaterMark(profile: EncodeProfile, info: AudioSaveInfo): Int {
            // Only a bitrate of exactly 320000 gets a watermark; for example, a profile with
            // bitrate 128000 returns 0 here without touching the file.
            if (profile.bitrate == 320000) {
                val tempPath = KaraM4aWaterMark.getTempFilePath(info.dstFilePath)
                val startTime = android.os.SystemClock.elapsedRealtime()
                // The native call writes a watermarked copy to a temporary path next to the
                // destination and leaves the destination itself in place.
                val writeRet = KaraM4aWaterMark.writeWaterMark(info.dstFilePath, tempPath, 7)
                LogUtil.i(TAG, "write WaterMark writeRet:$writeRet")
                val costTime = android.os.SystemClock.elapsedRealtime() - startTime
                if (writeRet == 0) {
                    LogUtil.i("SoftwareAudioEncoder", "write WaterMark cost:$costTime")
                    val tempFile = File(tempPath)
                    if (tempFile.exists()) {
                        val dstFile = File(info.dstFilePath)
                        // The original is deleted first so the temp file can be renamed onto its
                        // path; if the delete works but the rename fails, -301 is returned and the
                        // destination path is left without the original file.
                        if (dstFile.delete() && tempFile.renameTo(dstFile)) {
                            return 0
                        } else {
                            LogUtil.e("SoftwareAudioEncoder", "write WaterMark delete src or rename error")
                            return -301
                        }
                    } else {
                        LogUtil.e("SoftwareAudioEncoder", "write WaterMark tempPath :$tempPath is not exist")
                        return -302
                    }
                } else {
                    LogUtil.i(TAG, "write WaterMark failed. dstFile exist:${File(info.dstFilePath).exists()} dstFile size:${File(info.dstFilePath).length()}")
                }
                // A nonzero native code is passed through unchanged, so a caller can tell it apart
                // from the -301 and -302 file errors.
                return writeRet
            }
            return 0
        }

        /**
         * 合成音轨
         */
        private suspend fun encodeAudio(
            mp4Wrapper: Mp4Wrapper,
            profile: EncodeProfile,
            info: AudioSaveInfo,
            progressUpdate: ProgressListener?,
            decodeObb: Boolean
        ): CodecResult {
            LogUtil.i(TAG, "encodeAudio info:$info, profile:$profile, decodeObbPcm:$decodeObb")
            // 当前只用软件编码
            if (decodeObb && info.mixMode != AudioSaveInfo.MixMode.Dry) {
                LogUtil.i(TAG, "encodeAudio start decode obb")
                val decodeInfo = AudioDecodeInfo(info.accompanimentPath, info.obbPath,
                    info.startTime, info.endTime)
                val decoder = SoftwareAudioDecoder(decodeInfo)
                // If the decode fails, the encoder is never started and that failure is returned
                // to the caller's optimizeAndRelease, which releases the wrapper.
                val decodeRet = decoder.decodeAudio()
                if (decodeRet.isFailure()) {
                    LogUtil.e(TAG, "decode audio pcm fail")
                    return decodeRet
                }
            }
            LogUtil.i(TAG, "encodeAudio start encode")
            val encoder = SoftwareAudioEncoder(mp4Wrapper, profile, info, progressUpdate)
            val code = encoder.startEncode()
            LogUtil.i(TAG, "encodeAudio encode finished with ret $code")
            return code
        }

        /**
         * 添加音轨
         * @param profile 对外编码参数
         * @param info 音频合成即需要的信息
         * @param progressUpdate 进度回调
         * @param needDecodeObb 是否需要先解码伴奏
         */
        suspend fun addAudioToMp4(
            profile: FeedHeaderMapper,
            info: AudioMixInfo,
            progressUpdate: ProgressListener?,
            needDecodeObb: Boolean
        ): CodecResult {
            val audioWrapper = Mp4Wrapper()
            // The wrapper is opened on info.videoSrcPath with both video and audio parameters,
            // while any watermark is later written through info.dstFilePath in optimizeAndRelease.
            val ret = audioWrapper.init(info.videoSrcPath, profile.width, profile.height, 9000, profile.frameRate,
                profile.sampleRate, profile.channels, 1024)
            if (ret < 0) {
                LogUtil.e(TAG, "init Mp4Wrapper fail ret: $ret")
                return CodecResult.FACTORY.initFailed(ret)
            }
            val audioRet = encodeAudio(audioWrapper, profile, info, progressUpdate, needDecodeObb)
            // Both branches call optimizeAndRelease in the same way; the failure branch only adds
            // an error log before doing so.
            if (audioRet.isFailure()) {
                LogUtil.e(TAG, "addAudioToMp4 fail ret: $audioRet")
                return optimizeAndRelease(audioWrapper, audioRet, profile, info)
            }
            val ret2 = optimizeAndRelease(audioWrapper, audioRet, profile, info)
            return ret2
        }

        /**
         * 添加m4a音频轨
         * @param profile 对外编码参数
         * @param info 音频合成即需要的信息
         * @param progressUpdate 进度回调
         */
        fun addM4aAudioToMp4(
            profile: FeedHeaderMapper,
            info: AudioMixInfo,
            progressUpdate: ProgressListener?
        ): CodecResult {
            LogUtil.i(TAG, "addM4aAudioToMp4 videoSrcPath:${info.videoSrcPath} exist: ${File(info.videoSrcPath).exists()}")
            LogUtil.i(TAG, "addM4aAudioToMp4 audioSrcPath:${info.audioSrcPath} exist: ${File(info.audioSrcPath).exists()}")
            LogUtil.i(TAG, "addM4aAudioToMp4 dstPath:${info.dstFilePath} exist: ${File(info.dstFilePath).exists()}")
            val start = android.os.SystemClock.elapsedRealtime()
            val audioWrapper = Mp4Wrapper()
            // Here the wrapper writes to dstFilePath, and the audio track is copied from the
            // encoded file at audioSrcPath instead of being encoded from PCM.
            val ret = audioWrapper.init(info.dstFilePath, profile.width, profile.height, 9000, profile.frameRate,
                profile.sampleRate, profile.channels, 1024)
            if (ret < 0) {
                LogUtil.i(TAG, "init Mp4Wrapper fail ret: $ret")
                return CodecResult.FACTORY.initFailed(ret)
            }
            val codeRet = audioWrapper.copyAudioData(info.audioSrcPath)
            LogUtil.i(TAG, "audioRet:$codeRet")
            // A negative copy code becomes a copyAudioFailed result, which optimizeAndRelease
            // turns into release plus early return; zero or a positive code counts as success.
            val result = if (codeRet < 0) CodecResult.FACTORY.copyAudioFailed(codeRet) else CodecResult.FACTORY.success()
            val ret2 = optimizeAndRelease(audioWrapper, result, profile, info)
            LogUtil.i(TAG, "addM4aAudioToMp4 cost time: ${android.os.SystemClock.elapsedRealtime() - start} fileSize: ${File(info.dstFilePath).length()}")
            return ret2
        }

        /**
         * 重建视频
         * 这里不需要对srcPath进行修改了，
         * 具体操作看具体需求
         * - 是否是deleteOnExit
         * - 是否需要rename destPath -> srcPath
         */
        suspend fun rebuildVideo(profile: FeedHeaderMapper, srcPath: String, destPath: String): CodecResult = coroutineScope {
            val wrapper = Mp4Wrapper()
            // The audio sample rate, channels and the last parameter are all passed as 0, so the
            // wrapper is set up for a video-only copy.
            val ret = wrapper.init(destPath, profile.width, profile.height, 9000, profile.frameRate, 0, 0, 0)
            if (ret < 0) {
                LogUtil.e(TAG, "init Mp4Wrapper fail ret: $ret")
                return@coroutineScope CodecResult.FACTORY.initFailed(ret)
            }
            // A copy failure releases the wrapper directly instead of going through
            // optimizeAndRelease, then returns copyVideoFailed with the native code.
            val ret2 = wrapper.copyVideoData(srcPath)
            if (ret2 < 0) {
                LogUtil.e(TAG, "rebuildVideo fail ret: $ret2")
                wrapper.release()
                return@coroutineScope CodecResult.FACTORY.copyVideoFailed(ret2)
            }
            // Passing a success result together with a null info means the file is only optimized
            // and released, and no watermark is written.
            val ret3 = optimizeAndRelease(wrapper, CodecResult.FACTORY.success(), profile, null)
            ret3
        }
    }
}
