/*
 * Checks whether a decoder can handle a video format, finds the top profile level a decoder
 * advertises, and holds two process-wide counters. checkFormatSupport asks the codec's
 * capabilities about the format as given. For portrait sizes it asks again with width and height
 * swapped. getHighestProfileLevel reduces a capability list to one profile and level pair.
 */
package app.video.decoder

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Build
import app.media4.height
import app.media4.level
import app.media4.mime
import app.media4.profile
import app.media4.width
import com.tencent.component.utils.LogUtil
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

/**
 * Count of live codecs, raised when a decoder is created and lowered when it is released.
 */
internal val codecCount = AtomicInteger(0)

/**
 * Incremented once per decoder instance to give each log tag a distinct suffix.
 */
internal val instanceCount = AtomicInteger(0)

internal fun MediaCodec.checkFormatSupport(videoFormat: MediaFormat): Boolean {
    // On API 21 the frame-rate entry is blanked before the capability query runs.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP &&
        videoFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
    ) {
        videoFormat.setString(MediaFormat.KEY_FRAME_RATE, null)
    }

    val capabilities = try {
        val info = codecInfo.getCapabilitiesForType(videoFormat.mime)
        if (info == null) {
            LogUtil.w("VideoDecoder", "getCapabilitiesForType is failed.")
            return false
        }

        if (info.isFormatSupported(videoFormat)) {
            return true
        }
        info
    } catch (e: ClassCastException) {
        // A ClassCastException from the capability query counts as unsupported.
        return false
    }

    // Only a portrait format gets the retry, so a failed landscape or square format is
    // unsupported. Example: 720x1280 is retried as 1280x720.
    if (videoFormat.width < videoFormat.height) {
        LogUtil.i("VideoDecoder", "format not supported, try swap width/height...")
        val f = MediaFormat.createVideoFormat(
            videoFormat.mime,
            videoFormat.height,
            videoFormat.width
        ).apply {
            // Profile and level are copied only when both are present, so the retry never carries
            // half of the pair.
            if (
                videoFormat.containsKey(MediaFormat.KEY_PROFILE) &&
                videoFormat.containsKey(MediaFormat.KEY_LEVEL)
            ) {
                setInteger(MediaFormat.KEY_PROFILE, videoFormat.profile)
                setInteger(MediaFormat.KEY_LEVEL, videoFormat.level)
            }
        }
        return try {
            val supported = capabilities.isFormatSupported(f)
            LogUtil.i("VideoDecoder", "format supported after swap width/height? $supported")
            supported
        } catch (e: ClassCastException) {
            false
        }
    }
    return false
}

/**
 * Picks the numerically highest profile and, within it, the highest level. Example:
 * (1,256),(8,512),(8,1024),(2,2048) gives profile 8 and level 1024. An empty list gives 0 and 0.
 */
fun getHighestProfileLevel(capabilities: MediaCodecInfo.CodecCapabilities): MediaCodecInfo.CodecProfileLevel {
    var profile = 0
    var level = 0
    for (p in capabilities.profileLevels) {
        if (p.profile == profile) {
            level = max(level, p.level)
        } else if (p.profile > profile) {
            profile = p.profile
            level = p.level
        }
    }

    return MediaCodecInfo.CodecProfileLevel().apply {
        this.profile = profile
        this.level = level
    }
}
