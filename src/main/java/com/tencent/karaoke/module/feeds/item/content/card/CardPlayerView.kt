/*
 * Hosts a card's video player. It inflates card_player_view and hands its children out through the
 * VideoView2 getters, so callers manipulate the audio cover, play icon, debug text and texture
 * view directly. onClick does nothing and the view keeps no fields; each getter looks its child up
 * by id on every call. Each getter first tests a SwordSwitches.switches16 bit. When SwordProxy
 * then reports isSupported, the getter returns the proxy's result cast to the expected type
 * instead.
 */
package com.tencent.karaoke.module.feeds.item.content.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

import feed.card.TextureDisplay
import feed.card.VideoView2
import feed.card.CardItemData
import app.ui.click.ViewCallback

class CardPlayerView : ConstraintLayout, VideoView2, View.OnClickListener {
    companion object {}

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.card_player_view, this)
        // Integer tags are stored on the play icon and the debug text; getPlayerIcon and
        // getDebugView return these same view instances, so a caller reading their tag gets 40 or
        // 41.
        findViewById<ImageView>(R.id.recommend_media_play).tag = 40
        findViewById<TextView>(R.id.debug_text_view).tag = 41
    }

    /** The player's views are driven by the card's controllers; the bound data sets nothing here. */
    override fun bindData(itemData: CardItemData, position: Int, extra: Any?, feedClickListener: ViewCallback?) {
    }

    /**
     * A click passed to this listener changes nothing.
     */
    override fun onClick(v: View?) {

    }

    override fun getAudioDefaultCover(): ImageView {
        val switches16 = SwordSwitches.switches16
        // Bit 0 of byte 283 gates the proxy; if that bit is clear, switches16 is null, or
        // isSupported is false, the audio_cover view from the inflated layout is returned.
        if (switches16 != null && (switches16[283].toInt() shr 0 and 1) > 0) {
            val switches = SwordProxy.proxyOneArg(null, this, 38265)
            if (switches.isSupported) {
                return switches.result as ImageView
            }
        }
        return findViewById(R.id.audio_cover)
    }

    override fun getDebugView(): TextView {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[281].toInt() shr 7 and 1) > 0) {
            val switches = SwordProxy.proxyOneArg(null, this, 38256)
            if (switches.isSupported) {
                return switches.result as TextView
            }
        }
        return findViewById(R.id.debug_text_view)
    }

    override fun getDisplayTextureView(): TextureDisplay {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[280].toInt() shr 1 and 1) > 0) {
            val switches = SwordProxy.proxyOneArg(null, this, 38242)
            if (switches.isSupported) {
                return switches.result as TextureDisplay
            }
        }
        // The view under recommend_video_content is looked up as TextureDisplay and returned
        // as TextureDisplay. The layout must supply a view of that type or the return fails with a
        // cast error.
        return findViewById<TextureDisplay>(R.id.recommend_video_content)
    }

    override fun getPlayerIcon(): ImageView {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[281].toInt() shr 1 and 1) > 0) {
            val switches = SwordProxy.proxyOneArg(null, this, 38250)
            if (switches.isSupported) {
                return switches.result as ImageView
            }
        }
        return findViewById(R.id.recommend_media_play)
    }

    /**
     * Uses the same gate as the other getters; without a proxy result the inherited view getter
     * decides what is returned.
     */
    override val view: View
        get() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[285].toInt() shr 7 and 1) > 0) {
            val switches = SwordProxy.proxyOneArg(null, this, 38288)
            if (switches.isSupported) {
                return switches.result as View
            }
        }
        return super.view
    }

    override fun onVisibleChange(visible: Boolean) {
        val switches16 = SwordSwitches.switches16
        // A supported proxy call swallows the visibility change; otherwise the inherited
        // onVisibleChange runs unchanged.
        if (switches16 != null && (switches16[291].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(visible, this, 38333).isSupported) {
            return
        }
        super.onVisibleChange(visible)
    }
}
