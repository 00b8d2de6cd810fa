/*
 * Formats AudioRecordingConfiguration objects as brace-wrapped log text, one line per
 * configuration. Which fields appear depends on the Android API level.
 */
package com.tencent.karaoke.recordsdk.media.util

import android.media.AudioRecordingConfiguration
import android.os.Build
import app.context2.CommonUtil

fun AudioRecordingConfiguration.toLogStr(): String {
    // Below Android N, each entry renders as nothing, so a list of three gives only the two CRLF
    // separators.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        return ""
    }
    return StringBuilder().run {
        append("{")
        append("sessionId:").append(this@toLogStr.getClientAudioSessionId()).append(", ")
        // A missing device is logged as type 0.
        append("audioDeviceType:").append(this@toLogStr.getAudioDevice()?.type ?: 0).append(", ")
        append("clientAudioSource:").append(CommonUtil.sourceName(this@toLogStr.getClientAudioSource())).append(", ")
        // audioSource and isClientSilenced are added only from Q on. Every field keeps a trailing
        // comma, e.g. {sessionId:5, audioDeviceType:0, clientAudioSource:..., }.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            append("audioSource:").append(CommonUtil.sourceName(this@toLogStr.getAudioSource())).append(", ")
            append("isClientSilenced:").append(this@toLogStr.isClientSilenced()).append(", ")
        }
        append("}")
    }.toString()
}

fun List<AudioRecordingConfiguration>.toLogStrList(): String {
    // Entries are joined with CRLF, and an empty list gives an empty result.
    return this.joinToString("\r\n") {
        it.toLogStr()
    }
}

/** The active recording configurations as one log text, one entry a line. */
fun describe(configurations: List<AudioRecordingConfiguration>): String = configurations.toLogStrList()
