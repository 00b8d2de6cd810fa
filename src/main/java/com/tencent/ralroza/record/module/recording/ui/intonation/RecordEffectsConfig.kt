/*
 * Holds one recording-screen effect style: its id, lyric theme and score-panel icon colours,
 * animation resource address, optional grove Lottie path, note-line type, bitmaps, lyric colour
 * set and a selected flag. Equality, hashing and the string form each first let a SwordProxy hook
 * answer, and otherwise compare, hash or print all ten properties.
 */
package com.tencent.ralroza.record.module.recording.ui.intonation

import android.graphics.Bitmap
import androidx.annotation.ColorInt
import app.lyric.color.LyricColorConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * animResUrl, snapshotBitmap and selected are var and feed equals and hashCode, so reassigning any
 * of them changes both results; an instance kept in a hash-based collection must not have them
 * changed while it is stored.
 */
data class RecordEffectsConfig(
    val styleId: Int = RecordEffectsConfigManager.STANDARD_STYLE_ID,
    @ColorInt val themeColor: Int, // 歌词主题色
    @ColorInt val scorePanelIconColor: Int,
    var animResUrl: String, // 从配置拉取的动画资源地址
    val groveLottiePath: String? = null,
    val noteLineType: Int = 0,
    val flyAnimBitmap: Bitmap? = null,
    var snapshotBitmap: Bitmap? = null,
    val lyricColorConfig: LyricColorConfig? = null,
    var selected: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        val switches10 = SwordSwitches.switches10
        // When this bit of SwordSwitches.switches10 is set and the proxy reports the call
        // supported, its Boolean replaces the comparison below; hashCode and toString open with
        // the same guard.
        if (switches10 != null && (switches10[265].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 23721)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Identity short-cut, then a type check, then one property at a time in declaration order,
        // returning false at the first mismatch.
        if (this === other) return true
        if (other !is RecordEffectsConfig) return false

        if (styleId != other.styleId) return false
        if (themeColor != other.themeColor) return false
        if (scorePanelIconColor != other.scorePanelIconColor) return false
        if (animResUrl != other.animResUrl) return false
        if (groveLottiePath != other.groveLottiePath) return false
        if (noteLineType != other.noteLineType) return false
        if (flyAnimBitmap != other.flyAnimBitmap) return false
        if (snapshotBitmap != other.snapshotBitmap) return false
        if (lyricColorConfig != other.lyricColorConfig) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[262].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23704)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // A fold with multiplier 31 over the same ten properties equals uses, with null counted as
        // 0 and selected as 1 or 0, so equal instances hash alike; e.g. styleId 1 then themeColor
        // 2 gives 31*1+2 = 33 before the next step.
        var result = styleId
        result = 31 * result + themeColor
        result = 31 * result + scorePanelIconColor
        result = 31 * result + animResUrl.hashCode()
        result = 31 * result + (groveLottiePath?.hashCode() ?: 0)
        result = 31 * result + noteLineType
        result = 31 * result + (flyAnimBitmap?.hashCode() ?: 0)
        result = 31 * result + (snapshotBitmap?.hashCode() ?: 0)
        result = 31 * result + (lyricColorConfig?.hashCode() ?: 0)
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[261].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23695)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "RecordEffectsConfig(styleId=$styleId, themeColor=$themeColor, scorePanelIconColor=$scorePanelIconColor, animResUrl=$animResUrl, groveLottiePath=$groveLottiePath, noteLineType=$noteLineType, flyAnimBitmap=$flyAnimBitmap, snapshotBitmap=$snapshotBitmap, lyricColorConfig=$lyricColorConfig, selected=$selected)"
    }
}
