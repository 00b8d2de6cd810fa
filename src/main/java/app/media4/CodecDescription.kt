/*
 * Turns raw MediaCodec profile and level integers into readable labels for logging. The
 * declaration functions put a name on the value only when the mime is AVC, compared
 * case-insensitively. They always append the raw number in hex, so values without a name can still
 * be traced.
 */
package app.media4

import android.media.MediaCodecInfo
import android.media.MediaFormat

/**
 * 获取profile描述
 */
fun profileName(profile: Int): String = when (profile) {
    // Only AVC profile constants are mapped, and any other value falls through to Unknown.
    MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline -> "Baseline"
    MediaCodecInfo.CodecProfileLevel.AVCProfileMain -> "Main"
    MediaCodecInfo.CodecProfileLevel.AVCProfileExtended -> "Extended"
    MediaCodecInfo.CodecProfileLevel.AVCProfileHigh -> "High"
    MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10 -> "High10"
    MediaCodecInfo.CodecProfileLevel.AVCProfileHigh422 -> "High422"
    MediaCodecInfo.CodecProfileLevel.AVCProfileHigh444 -> "High444"
    else -> "Unknown"
}

/**
 * 获取level描述
 */
fun levelName(level: Int): String = when (level) {
    // Only AVC level constants are mapped, and any other value falls through to Unknown.
    MediaCodecInfo.CodecProfileLevel.AVCLevel1 -> "Level1"
    MediaCodecInfo.CodecProfileLevel.AVCLevel1b -> "Level1b"
    MediaCodecInfo.CodecProfileLevel.AVCLevel11 -> "Level11"
    MediaCodecInfo.CodecProfileLevel.AVCLevel12 -> "Level12"
    MediaCodecInfo.CodecProfileLevel.AVCLevel13 -> "Level13"
    MediaCodecInfo.CodecProfileLevel.AVCLevel2 -> "Level2"
    MediaCodecInfo.CodecProfileLevel.AVCLevel21 -> "Level21"
    MediaCodecInfo.CodecProfileLevel.AVCLevel22 -> "Level22"
    MediaCodecInfo.CodecProfileLevel.AVCLevel3 -> "Level3"
    MediaCodecInfo.CodecProfileLevel.AVCLevel31 -> "Level31"
    MediaCodecInfo.CodecProfileLevel.AVCLevel32 -> "Level32"
    MediaCodecInfo.CodecProfileLevel.AVCLevel4 -> "Level4"
    MediaCodecInfo.CodecProfileLevel.AVCLevel41 -> "Level41"
    MediaCodecInfo.CodecProfileLevel.AVCLevel42 -> "Level42"
    MediaCodecInfo.CodecProfileLevel.AVCLevel5 -> "Level5"
    MediaCodecInfo.CodecProfileLevel.AVCLevel51 -> "Level51"
    MediaCodecInfo.CodecProfileLevel.AVCLevel52 -> "Level52"
    else -> "Unknown"
}

/**
 * int to hex string
 */
fun Int.toHex(): String = "0x${this.toString(16)}"

/**
 * The result is the mime, a name and the hex value. For example, 255 gives 0xff, and a non-AVC
 * mime such as video/hevc prints UnknownProfile but keeps the hex. Negative input keeps its sign
 * after the prefix, so -1 gives 0x-1.
 */
fun profileDeclaration(mime: String, profile: Int): String = "$mime: ${
    if (MediaFormat.MIMETYPE_VIDEO_AVC.equals(mime, true)) {
        profileName(profile)
    } else {
        "UnknownProfile"
    }
}(${profile.toHex()})"

/**
 * Built the same way as profileDeclaration, with UnknownLevel for any mime that is not AVC.
 */
fun levelDeclaration(mime: String, level: Int): String = "$mime: ${
    if (MediaFormat.MIMETYPE_VIDEO_AVC.equals(mime, true)) {
        levelName(level)
    } else {
        "UnknownLevel"
    }
}(${level.toHex()})"
