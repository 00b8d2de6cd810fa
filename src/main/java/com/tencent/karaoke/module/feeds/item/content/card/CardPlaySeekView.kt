/*
 * Shows a card's playback progress. It inflates card_seek_view into itself and, through the
 * SeekView methods, writes preformatted time strings into two TextViews, sets progress on two
 * SeekBars (card_play_progress and card_play_progress_back), and shows or hides the bars and the
 * status layout. Every method first tests one bit of SwordSwitches.switches16. When that bit is
 * set and SwordProxy reports isSupported, the proxy handles the call and the body is skipped.
 * Callers push all state in: the view keeps no fields and looks each child up by id on every call.
 */
package com.tencent.karaoke.module.feeds.item.content.card

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.click.ViewCallback

import card.CardPlaySeekData

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

import feed.card.SeekView

class CardPlaySeekView : ConstraintLayout, SeekView {
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Inflation attaches the layout's children directly to this ConstraintLayout, so every later
     * findViewById resolves against them; the two-argument constructor routes here with
     * defStyleAttr 0.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.card_seek_view, this)
    }

    override val view: View
        get() {
        // The gate reads one bit of one byte: index 290 is shifted right by 2 and masked with 1,
        // so a byte of 4 (binary 100) yields 1 and the proxy is consulted, while 3 yields 0. A
        // null array goes straight to super.view, and an unsupported proxy falls through to it
        // too.
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[290].toInt() shr 2 and 1) > 0) {
            val switches = SwordProxy.proxyOneArg(null, this, 38323)
            if (switches.isSupported) {
                return switches.result as View
            }
        }
        return super.view
    }

    override fun onVisibleChange(visible: Boolean) {
        val switches16 = SwordSwitches.switches16
        // Because && short-circuits, SwordProxy is called only when the bit is set, and a true
        // isSupported skips the inherited handling entirely.
        if (switches16 != null && (switches16[296].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(visible, this, 38372).isSupported) {
            return
        }
        super.onVisibleChange(visible)
    }

    override fun setAllTime(time: String) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[287].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(time, this, 38301).isSupported) {
            return
        }
        findViewById<TextView>(R.id.card_play_seek_status_time_total).text = time
    }

    override fun setCurrentTime(time: String) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[286].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(time, this, 38289).isSupported) {
            return
        }
        findViewById<TextView>(R.id.card_play_seek_status_time_current).text = time
    }

    override fun setSeekBackChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[284].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(listener, this, 38280).isSupported) {
            return
        }
        // Only the back bar gets the listener, so progress changes on card_play_progress report to
        // nothing set by this class.
        findViewById<SeekBar>(R.id.card_play_progress_back).setOnSeekBarChangeListener(listener)
    }

    override fun setSeekBackProgress(progress: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[283].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(progress, this, 38272).isSupported) {
            return
        }
        // SeekBar clamps progress to its range, so with a max of 100 a value of 150 shows as 100
        // and -5 shows as 0.
        findViewById<SeekBar>(R.id.card_play_progress_back).progress = progress
    }

    override fun setSeekBackVis(visible: Boolean) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[281].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(visible, this, 38253).isSupported) {
            return
        }
        // GONE rather than INVISIBLE takes the bar out of layout, so constraints tied to it
        // collapse; setSeekVis and setSeekStatusLayoutVis behave the same way.
        findViewById<SeekBar>(R.id.card_play_progress_back).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setSeekProgress(progress: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[282].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(progress, this, 38263).isSupported) {
            return
        }
        findViewById<SeekBar>(R.id.card_play_progress).progress = progress
    }

    override fun setSeekStatusLayoutVis(visible: Boolean) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[279].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(visible, this, 38239).isSupported) {
            return
        }
        findViewById<ConstraintLayout>(R.id.card_play_seek_status_layout).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setSeekVis(visible: Boolean) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[280].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(visible, this, 38247).isSupported) {
            return
        }
        findViewById<SeekBar>(R.id.card_play_progress).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun bindData(itemData: CardPlaySeekData, position: Int, payload: Any?, callback: ViewCallback?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[288].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(itemData, position, payload, callback), this, 38311).isSupported) {
            return
        }
        // bindData ignores itemData, position, payload and callback and only applies the bundled
        // font to both time labels; createFromAsset builds a new Typeface on every bind and throws
        // if the asset path is missing.
        findViewById<TextView>(R.id.card_play_seek_status_time_total).typeface=Typeface.createFromAsset(context.assets, "fonts/DIN-Alternate-Bold.ttf")
        findViewById<TextView>(R.id.card_play_seek_status_time_current).typeface=Typeface.createFromAsset(context.assets, "fonts/DIN-Alternate-Bold.ttf")
    }

}
