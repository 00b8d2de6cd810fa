/*
 * Shows a topic's lyrics in the lyric view. When the pack carries a primary or fallback lyric, it
 * passes the primary, fallback and translation lyrics to the inherited controller, then sets a
 * segment taken from the topic; otherwise it hides the view.
 */
package com.tencent.karaoke.common.player

import BRIVERO.UgcTopic
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.lyric.widget.LyricView
import com.tencent.lyric.widget.LyricViewController
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class LyricViewControllerAdv(lyricViewSingleLine: LyricView) : LyricViewController(lyricViewSingleLine) {

    companion object {
        const val TAG = "LyricViewControllerAdv"
    }

    /**
     * Keeps the constructor's view so the branch with no lyrics can hide it.
     */
    private val lyricView: LyricView = lyricViewSingleLine

    fun showTopicLyric(topic: UgcTopic, lyricPack: LyricPack?) {
        val sword = SwordSwitches.switches18
        if (sword != null && ((sword[258].toInt() shr 6) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(topic, lyricPack), this, 42871).isSupported) {
                return
            }
        }
        if (lyricPack?.fallbackLyric != null || lyricPack?.primaryLyric != null) {
            // This cannot be null here, because the check above found one of its lyrics non-null.
            val pack = lyricPack!!
            setLyric(pack.primaryLyric, pack.fallbackLyric, pack.translationLyric)
            topic.song_info?.let { info ->
                LogUtil.i(TAG, "topic.song_info is_segment:${info.is_segment} segment_start:${info.segment_start} segment_end:${info.segment_end}")
            }
            val songInfo = topic.song_info
            if (songInfo != null && songInfo.is_segment) {
                setSegment(songInfo.segment_start.toInt(), songInfo.segment_end.toInt())
            }
            val multiFiles = topic.mapMultiFile
            if (multiFiles != null) {
                val musicFile = multiFiles[1]
                // A zero on either bound skips this segment. It is set after the song_info
                // segment, so when both apply, this call comes last.
                if (musicFile != null && musicFile.uRelativeStartTime > 0 && musicFile.uRelativeEndTime > 0) {
                    LogUtil.i(TAG, " topic.mapMultiFile._E_HOOK_DUET: relativeStartTime:${musicFile.uRelativeStartTime} relativeEndTime:${musicFile.uRelativeEndTime}")
                    setSegment(musicFile.uRelativeStartTime.toInt(), musicFile.uRelativeEndTime.toInt())
                }
            }
        } else {
            // This only hides the view; this class never sets it back to visible.
            lyricView.visibility = View.GONE
        }
    }
}
