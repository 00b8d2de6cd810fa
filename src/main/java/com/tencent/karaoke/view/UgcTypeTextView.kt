/*
 * Shows a short type label for a work, either a MarkIconIds text resource or the literal "HQ", and
 * hides the view when no label applies. Each public method reads bit flags from one or more masks
 * and picks at most one resource id. It hands that id to setTextId, which sets the text and the
 * visibility together. setHqStateByMasks sets its visibility and text itself. Every method first
 * checks a bit in SwordSwitches.switches23 and returns early when that bit is set and the
 * SwordProxy call reports isSupported.
 */
package com.tencent.karaoke.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.karaoke.util.FlagUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.party.markicon.MarkIconIds

class UgcTypeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val viewCache = mutableMapOf<Int, View>()

    // region set text by mask
    private fun setTextId(textId: Int?) {
        // Same guard as every method here: if the switch bit is on and the proxy reports the call
        // as supported, the method's own body is skipped.
        val switches = SwordSwitches.switches23
        if (switches != null && ((switches[63].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(textId, this, 53308).isSupported
        ) {
            return
        }
        // A null id hides the view and leaves the previous text in place; a non-null id both shows
        // the view and replaces its text.
        if (textId == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setText(textId)
        }
    }

    /**
     * 根据opus资源mask显示音频、视频等类型
     */
    fun setTextByMasks(recordCnt: Int, mask: Long, vidMask: Long) {
        val switches = SwordSwitches.switches23
        if (switches != null && ((switches[61].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(recordCnt, mask, vidMask), this, 53296).isSupported
        ) {
            return
        }
        // Branch order sets precedence: any recorded count wins over mask bits. For example,
        // recordCnt 0, mask 0x12 gives a non-zero mask and 0x10, so the result is xiaoyinRes.
        val textId = when {
            recordCnt > 0 -> {
                MarkIconIds.rateScoreRes
            }
            (mask and 0x10L) > 0 ||
                (mask and 2L) > 0 ||
                (mask and 0x40L) > 0 -> {
                MarkIconIds.xiaoyinRes
            }
            (vidMask and 1L) > 0 -> {
                MarkIconIds.mvRes
            }
            else -> null
        }
        setTextId(textId)
    }

    /**
     * 根据opus 资源mask 和类型显示音频、视频等类型
     */
    fun setTextByMaskAndType(mask: Long, recordCnt: Int) {
        val switches = SwordSwitches.switches23
        if (switches != null && ((switches[62].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(mask, recordCnt), this, 53303).isSupported
        ) {
            return
        }
        // Same precedence as setTextByMasks: a positive recordCnt wins, then the FlagUtils.hasBit1
        // test on mask, else the view is hidden.
        val textId = when {
            recordCnt > 0 -> {
                MarkIconIds.rateScoreRes
            }
            FlagUtils.hasBit1(mask) -> {
                MarkIconIds.xiaoyinRes
            }
            else -> null
        }
        setTextId(textId)
    }

    /**
     * 根据歌曲或作品mask的HQ标识位显示HQ
     */
    fun setHqStateByMasks(songMask: Long?, ugcMask: Long?) {
        val switches = SwordSwitches.switches23
        if (switches != null && ((switches[60].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(songMask, ugcMask), this, 53288).isSupported
        ) {
            return
        }
        // Only when both masks are null is the view hidden and the method left before the text is
        // touched.
        if (songMask == null && ugcMask == null) {
            visibility = View.GONE
            return
        }
        when {
            // A non-null, non-zero ugcMask decides alone, even when songMask carries its bit. For
            // example, ugcMask 0x1 with songMask 0x1000 gives GONE because bit 0x20000000 is clear
            // in ugcMask.
            ugcMask != null && ugcMask != 0L -> {
                visibility = if ((ugcMask and 0x20000000L) > 0) View.VISIBLE else View.GONE
            }
            songMask != null && songMask != 0L -> {
                visibility = if ((songMask and 0x1000L) > 0) View.VISIBLE else View.GONE
            }
        }
        // The text is set to "HQ" whenever the method gets this far, whether the view ended up
        // visible or gone.
        text = "HQ"
    }
    // endregion

    // region set text by ugcMask
    fun setTextByUgcMaskFlag(originUgcMask: Long?, isShowAcappella: Boolean) {
        val switches = SwordSwitches.switches23
        if (switches != null && ((switches[60].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(originUgcMask, isShowAcappella), this, 53283).isSupported
        ) {
            return
        }
        var textId: Int? = null
        // A null mask skips the whole decision, so textId stays null and setTextId hides the view.
        originUgcMask?.let {
            textId = when {
                // The 0x20000 check runs first and only when isShowAcappella is true, so it
                // outranks every later bit.
                isShowAcappella && ((it and 0x20000L) > 0) -> {
                    MarkIconIds.singSoloRes
                }
                else -> when {
                    (it and 0x2000L) > 0 ||
                        (it and 0x4000L) > 0 ||
                        (it and 0x8000L) > 0 -> {
                        // Any of bits 0x2000, 0x4000 or 0x8000 leads here, and bit 1 then splits
                        // the result. For example, 0x4001 has 0x4000 and bit 1 set but not
                        // 0x4000000, so it gives mvChorusRes.
                        when {
                            (it and 1L) > 0 -> {
                                when {
                                    (it and 0x4000000L) > 0 -> {
                                        MarkIconIds.duetHookRes
                                    }
                                    else -> {
                                        MarkIconIds.mvChorusRes
                                    }
                                }
                            }
                            else -> {
                                MarkIconIds.chorusRes
                            }
                        }
                    }
                    (it and 1L) > 0 -> {
                        // Reached only when bit 1 is set and none of the 0x2000, 0x4000 or 0x8000
                        // bits are.
                        MarkIconIds.mvRes
                    }
                    else -> null
                }
            }
        }
        setTextId(textId)
    }

    fun setTextByUgcMask(originUgcMask: Long?) {
        val switches = SwordSwitches.switches23
        if (switches != null && ((switches[59].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(originUgcMask, this, 53279).isSupported
        ) {
            return
        }
        // Passes true, so the 0x20000 check can pick singSoloRes.
        setTextByUgcMaskFlag(originUgcMask, true)
    }

    fun setTextByUgcMaskWithoutAcappella(originUgcMask: Long?) {
        val switches = SwordSwitches.switches23
        if (switches != null && ((switches[59].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(originUgcMask, this, 53274).isSupported
        ) {
            return
        }
        // Passes false, so the 0x20000 bit is ignored and only the remaining bit rules apply.
        setTextByUgcMaskFlag(originUgcMask, false)
    }
    // endregion
}
