/*
 * Shows a creator card with the obb name and a description, and sends taps on its two areas to the
 * bound listener with codes 37 and 27. Only a full bind, with a null update, stores the position
 * and listener and fills the text, so partial updates have no effect. startObbAnim and stopObbAnim
 * toggle the name's selected state and spin the obb image, reusing one animator made on the first
 * start.
 */
package com.tencent.karaoke.module.feeds.item.content.card

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import card.CardObbInfoData
import app.ui.click.ClickHandler
import app.ui.click.ViewCallback
import com.belrinor.singpal.R
import feed.card.ObbView

/**
 * 创作者信息卡模块
 */
class CardObbInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ObbView, View.OnClickListener {
    private var position: Int = 0

    private val clickDispatcher = ClickHandler()
    private var rotationAnimator: Animator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.card_obb_info_view, this)
        findViewById<ConstraintLayout>(R.id.card_user_obb_info).tag = 37
        findViewById<ConstraintLayout>(R.id.card_user_description_area).tag = 27

        findViewById<ConstraintLayout>(R.id.card_user_obb_info).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.card_user_description_area).setOnClickListener(this)
    }

    /**
     * Makes one full turn every 5000ms at constant speed and repeats until cancelled.
     */
    private fun createRotationAnimator(v: View): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(v, "rotation", 0f, 360f)
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 5_000
        return animator
    }

    override fun bindData(itemData: CardObbInfoData, position: Int, update: Any?, listener: ViewCallback?) {
        if (update == null) {
            this.position = position
            clickDispatcher.setListener(listener)
            findViewById<TextView>(R.id.card_user_obb_name).text = itemData.obbName
            // Fades the name's horizontal edges over 200 pixels, so overflowing text trails off
            // instead of being cut hard.
            findViewById<TextView>(R.id.card_user_obb_name).isHorizontalFadingEdgeEnabled = true
            findViewById<TextView>(R.id.card_user_obb_name).setFadingEdgeLength(200)
            // When there is no description, the more view is shown in its place.
            if (itemData.description.isNullOrEmpty()) {
                findViewById<TextView>(R.id.card_user_description).visibility = GONE
                findViewById<TextView>(R.id.card_user_more).visibility = VISIBLE
            } else {
                findViewById<TextView>(R.id.card_user_description).text = itemData.description
                findViewById<TextView>(R.id.card_user_description).visibility = VISIBLE
                findViewById<TextView>(R.id.card_user_more).visibility = GONE
            }
        }
    }

    override fun startObbAnim() {
        findViewById<TextView>(R.id.card_user_obb_name).isSelected = true
        // Built once and kept, so repeated starts reuse the same animator, and each start runs it
        // again from 0 degrees.
        if (rotationAnimator == null) rotationAnimator = createRotationAnimator(findViewById<ImageView>(R.id.card_user_obb_img))
        rotationAnimator?.start()
    }

    override fun stopObbAnim() {
        findViewById<TextView>(R.id.card_user_obb_name).isSelected = false
        // Cancelling leaves the image at its current angle rather than resetting it.
        rotationAnimator?.cancel()
    }

    /**
     * The tag must be an Int code, and the event goes to the listener set by the last full bind.
     */
    override fun onClick(v: View?) {
        clickDispatcher.onViewEvent(v, position, v?.tag as Int, null)
    }
}
