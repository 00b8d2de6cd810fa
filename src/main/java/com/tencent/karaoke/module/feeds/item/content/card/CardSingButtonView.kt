/*
 * Renders a card's sing button: a tappable area with an image and an animating label, which
 * bindData sets to a duet or a plain sing look from itemData.isHcHalf. Clicks on card_sing_area
 * come back to onClick. onClick forwards the view, the position stored by the last full bind and
 * the area's Int tag to a ClickHandler, whose listener is also set during bind. refreshSingButton
 * starts the label's expand animation. Any call can be taken over by a SwordSwitches bit plus
 * SwordProxy.isSupported.
 */
package com.tencent.karaoke.module.feeds.item.content.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.audio.GlobalRuntime

import app.ui.click.ClickHandler
import app.ui.click.ViewCallback

import card.CardSingButtonData

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

import feed.card.SingButtonView

class CardSingButtonView : ConstraintLayout, SingButtonView, View.OnClickListener {
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.card_sing_button_view, this)
        // The area's tag is set to 38 before it gets this class as click listener; onClick reads
        // that tag back as its Int argument, so the tag must stay an Int.
        findViewById<ConstraintLayout>(R.id.card_sing_area).tag = 38
        findViewById<ConstraintLayout>(R.id.card_sing_area).setOnClickListener(this)
    }

    /**
     * Kotlin runs property initializers before a secondary constructor's body, so clickDelegate
     * already exists when the constructor registers the click listener.
     */
    private val clickDelegate = ClickHandler()
    private var position = 0

    override fun onClick(v: View?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[283].toInt() shr 2 and 1) > 0
                && SwordProxy.proxyOneArg(v, this, 38267).isSupported) {
            return
        }
        // Until bindData sets a listener, clicks reach a delegate with none assigned by this
        // class, and position is still 0.
        clickDelegate.onViewEvent(v, position, v?.tag as Int, null)
    }

    override val view: View
        get() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[284].toInt() shr 6 and 1) > 0) {
            val switches = SwordProxy.proxyOneArg(null, this, 38279)
            if (switches.isSupported) {
                return switches.result as View
            }
        }
        return super.view
    }

    override fun onVisibleChange(visible: Boolean) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[290].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(visible, this, 38327).isSupported) {
            return
        }
        super.onVisibleChange(visible)
    }

    override fun refreshSingButton() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[281].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 38255).isSupported) {
            return
        }
        val widthAnimationTextView = findViewById<WidthAnimationTextView>(R.id.card_sing_text)
        widthAnimationTextView.startExpandAnimation(300, 300)
    }

    override fun bindData(itemData: CardSingButtonData, position1: Int, payload: Any?, callback: ViewCallback?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[280].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(itemData, position1, payload, callback), this, 38244).isSupported) {
            return
        }
        // Partial updates keep the position, listener, label and image from the previous full
        // bind.
        if (payload != null) {
            // 不刷新
            return
        }
        position = position1
        clickDelegate.setListener(callback)

        val textView = findViewById<WidthAnimationTextView>(R.id.card_sing_text)
        // Each full bind sets the label's expand width back to 0 before new text is assigned,
        // whatever an earlier refreshSingButton call left behind.
        textView.setExpandWidth(0)

        // Both branches set the image and the text together, so a recycled view never mixes the
        // duet drawable with the plain sing string.
        if (itemData.isHcHalf) {
            findViewById<ImageView>(R.id.card_sing_image).setImageResource(R.drawable.card_duet_image)
            findViewById<WidthAnimationTextView>(R.id.card_sing_text).text = GlobalRuntime.resources3.getString(R.string.song_select_sing_duet)
        } else {
            findViewById<ImageView>(R.id.card_sing_image).setImageResource(R.drawable.card_sing_image)
            findViewById<WidthAnimationTextView>(R.id.card_sing_text).text = GlobalRuntime.resources3.getString(R.string.sing)
        }
    }
}
