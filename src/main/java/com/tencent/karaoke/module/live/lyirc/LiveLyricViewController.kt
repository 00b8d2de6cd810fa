/*
 * Drives the live room's lyric view and tracks whether the lyrics have really started. Each
 * position update redraws the lyrics. The first update only records a baseline position. A later,
 * larger position sets lyricStarted, but only while the lyric layout is visible. stop() and
 * resetState() clear both fields, so the next session starts again from the baseline step.
 */
package com.tencent.karaoke.module.live.lyirc

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.tencent.lyric.widget.LyricView
import com.tencent.lyric.widget.LyricViewController
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 直播间歌词显示控制
 */
class LiveLyricViewController(lyricView: LyricView, lifecycle: Lifecycle) :
    LyricViewController(lyricView, lifecycle) {

    // 歌词布局可见且进度超过首次记录的位置后置为 true
    @JvmField
    @Volatile
    var lyricStarted = false

    // 首次回调时的播放位置，-1 表示尚未记录
    @JvmField
    @Volatile
    var initialPosition = -1

    override fun stop() {
        val switches7 = SwordSwitches.switches7
        // If the switch bit is set and the proxy reports the call as supported, the override
        // returns before stopping or resetting anything.
        if (switches7 != null && ((switches7[129].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 15434).isSupported
        ) {
            return
        }
        super.stop()
        // Runs after super.stop() so the flag and the baseline are cleared for the next playback.
        resetState()
    }

    fun resetState() {
        lyricStarted = false
        initialPosition = -1
    }

    override fun onPositionUpdate(position: Int, length: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[128].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(position, length), this, 15427).isSupported
        ) {
            return
        }
        updateLyric(position, length, lyricStarted)
        if (lyricStarted) return

        // 首次回调只记录位置
        if (initialPosition == -1) {
            initialPosition = position
            return
        }

        // For example, a first update at 5000 stores 5000. A later update at 5000 leaves the flag
        // false, and one at 5200 sets it only if the layout is visible.
        if (position > initialPosition) {
            // 歌词布局已显示时才标记为已开始
            val layout: FrameLayout? = lyricLayout
            if ((layout != null) && (layout.visibility == View.VISIBLE)) {
                lyricStarted = true
            }
        }
    }
}
