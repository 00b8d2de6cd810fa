/*
 * Reads a media file's duration metadata with MediaMetadataRetriever and releases the retriever on
 * every path.
 */
package com.lordaren.base.extension

import android.media.MediaMetadataRetriever
import java.io.File

/**
 * 获取音频/视频时长，单位ms
 */
fun File.getDuration(): Int {
    var duration = 0
    try {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(absolutePath);
            // Missing metadata yields 0; text that is not a number or does not fit an Int throws,
            // is caught below, and also leaves 0.
            duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt() ?: 0
        } finally {
            mediaMetadataRetriever.release()
        }
    }catch (e : Exception) {
        e.printStackTrace()
    }
    return duration
}
