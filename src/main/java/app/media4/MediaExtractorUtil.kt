/*
 * Extension helpers that read a track's MediaFormat and an extractor's position without throwing
 * on missing keys. Absent integer and long keys read as 0 through the private OrDefault helpers,
 * and an absent mime reads as an empty string. As a result, missing values come back as a zero
 * duration, size, profile or level. selectVideoTrack leaves only the first video track selected
 * and returns its format, and isEndOfStream tells the reading loop when the samples run out.
 */
package app.media4

import android.graphics.SurfaceTexture
import android.media.MediaExtractor
import android.media.MediaFormat
import com.tencent.component.utils.LogUtil
import util.ext.Size2

/**
 * extractor 的总时长
 */
val MediaFormat.durationMillis: Long
    get() = longOrDefault(key = MediaFormat.KEY_DURATION) / 1000

/**
 * 获取视频高度
 */
val MediaFormat.height: Int
    get() = intOrDefault(key = MediaFormat.KEY_HEIGHT)

/**
 * 获取profile ,没有就返回 0，避免返回null
 */
val MediaFormat.profile: Int
    get() = intOrDefault(key = MediaFormat.KEY_PROFILE)

/**
 * 获取level ,没有就返回 0
 */
val MediaFormat.level: Int
    get() = intOrDefault(key = MediaFormat.KEY_LEVEL)

/**
 * 获取视频宽度
 */
val MediaFormat.width: Int
    get() = intOrDefault(key = MediaFormat.KEY_WIDTH)

/**
 * 视频的宽高
 * 通过rotation判断需要宽高是否交换
 */
val MediaFormat.videoSize: Size2
    get() {
        // rotationDegrees = 0 -> 0
        // rotationDegrees = 90 -> 1
        // rotationDegrees = 180 -> 2
        // rotationDegrees = 270 -> 3

        val outputSize = if (rotation / 90 % 2 == 1) {
            // Dividing by 90 gives 1 or 3 for 90 and 270, which are odd, so the axes swap. For
            // example, a 1920x1080 track rotated 90 reports 1080x1920.
            Size2(height, width)
        } else {
            Size2(width, height)
        }
        return outputSize
    }

/**
 * When the key is absent, an empty string makes both the video prefix check and the AVC match fail
 * quietly.
 */
val MediaFormat.mime: String
    get() = getString(MediaFormat.KEY_MIME) ?: ""

val MediaFormat.levelString: String
    get() = levelDeclaration(mime, level)

val MediaFormat.profileString: String
    get() = profileDeclaration(mime, profile)

val MediaFormat.rotation: Int
    get() {
        // Unlike intOrDefault, a missing rotation key is also logged as a warning before
        // defaulting to 0.
        return if (containsKey(MediaFormat.KEY_ROTATION)) {
            getInteger(MediaFormat.KEY_ROTATION)
        } else {
            LogUtil.w("MediaExtractorUtil", "cannot get rotation from video, set as default 0")
            0
        }
    }

/**
 * 获取毫秒
 */
val SurfaceTexture.timestampMillis: Long
    get() = timestamp / 1000000 

/**
 * get with default value
 */
private fun MediaFormat.intOrDefault(key: String): Int {
    return if (containsKey(key)) getInteger(key) else 0
}

/**
 * get with default value
 */
private fun MediaFormat.longOrDefault(key: String): Long {
    return if (containsKey(key)) getLong(key) else 0
}

/**
 * Either a sample time of -1 or a track index of -1 counts as having no current sample.
 */
inline fun MediaExtractor.isEndOfStream(): Boolean {
    return sampleTime == -1L || sampleTrackIndex == -1
}

/**
 * 寻找视频轨道
 * @return null if selection failed
 */
inline fun MediaExtractor.selectVideoTrack(): MediaFormat? {
    return try {
        // Only the first track whose mime starts with video is used, and any later video tracks
        // are ignored.
        val videoTrackIndex = (0 until trackCount).firstOrNull { index ->
            getTrackFormat(index).mime.startsWith("video")
        }

        (0 until trackCount).forEach { index ->
            when (index) {
                // All other tracks are unselected, so reads return only video samples. If there is
                // no video track, every track ends up unselected.
                videoTrackIndex -> selectTrack(index)
                else -> unselectTrack(index)
            }
        }

        // Null when no video track exists, the same result as when the extractor throws.
        videoTrackIndex?.let {
            getTrackFormat(it)
        }
    } catch (e: IllegalStateException) {
        LogUtil.e("MediaExtractorUtil", "select video track: $e")
        null
    } catch (e: IllegalArgumentException) {
        LogUtil.e("MediaExtractorUtil", "select video track: $e")
        null
    }
}
