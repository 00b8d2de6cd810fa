/*
 * Adapts the shared PK countdown badge for live rooms. It styles the base class's container and
 * adds a rank label, a punishment label and a time icon. It also overlays a PAG warning animation
 * while the countdown is low. updatePkState switches between the PK and punishment modes, and
 * setVerticalLayout stacks or lines up the container's children. isMarginless checks the current
 * live controller's PK type.
 */
package com.tencent.karaoke.module.pk.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.base.Global
import com.tencent.karaoke.LiveContext
import com.ralroza.common.party.process.ui.PKCountDownTimeView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import org.libpag.PAGFile
import org.libpag.PAGView

class LivePKCountDownTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    PKCountDownTimeView(context, attrs, defStyle) {

    private var timeIcon: ImageView? = null

    private var punishmentText: TextView? = null

    private var rankTimeText: TextView? = null

    private var warnAnimView: PAGView? = null

    /**
     * The null check means only one animation is created. It is added at index 0 so it sits behind
     * the container, and its -8 dp bottom margin together with clipChildren = false lets it reach
     * past the badge edge. The container background is cleared so the animation replaces it.
     */
    override fun onCountdownLow() {
        if (warnAnimView == null) {
            mContainer?.background = null
            warnAnimView = PAGView(context)
            warnAnimView?.setScaleMode(2)
            warnAnimView?.setRepeatCount(0)
            val params = FrameLayout.LayoutParams(DisplayUtil.dipToPx(165f), DisplayUtil.dipToPx(40f))
            params.bottomMargin = -DisplayUtil.dipToPx(8f)
            addView(warnAnimView, 0, params)
            val composition = PAGFile.Load(context.assets, "live_pk_time_warn.pag")
            warnAnimView?.setComposition(composition)
            warnAnimView?.play()
        }
    }

    /**
     * Detaching the view and nulling the field lets the next low call build a new animation. The
     * container background is not restored here; updatePkState sets it again itself.
     */
    override fun onCountdownNormal() {
        if (warnAnimView != null) {
            if (warnAnimView?.parent != null) {
                (warnAnimView?.parent as ViewGroup).removeView(warnAnimView)
            }
        }
        warnAnimView = null
    }

    /**
     * Children are added before super.initView(), in the order rank label, punishment label, icon,
     * which sets their left-to-right or top-to-bottom order.
     */
    override fun initView() {
        clipChildren = false
        mContainer?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dipToPx(32f)).apply {
            gravity = Gravity.CENTER
        }
        mContainer?.setPaddingRelative(DisplayUtil.dipToPx(20f), 0, DisplayUtil.dipToPx(20f), 0)
        mContainer?.setBackgroundResource(R.drawable.live_pk_countdown_bg)
        addTimeTexts()
        addIconView()

        super.initView()
    }

    /**
     * In PK mode a true isHorizontal gives the stacked layout with the rank label. Punishment mode
     * always lines the children up horizontally, restores the badge background and drops any
     * warning animation.
     */
    fun updatePkState(isPkState: Boolean, isHorizontal: Boolean) {
        mIsPkState = isPkState
        if (isPkState) {
            timeIcon?.visibility = View.VISIBLE
            punishmentText?.visibility = View.GONE
            setVerticalLayout(isHorizontal)
        } else {
            timeIcon?.visibility = View.GONE
            punishmentText?.visibility = View.VISIBLE
            // The trailing space separates the title from the time that follows it.
            punishmentText?.text = Global.getContext().getString(R.string.live_pk_punishment_title_time) + " "
            punishmentText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
            mContainer?.setBackgroundResource(R.drawable.live_pk_countdown_bg)
            onCountdownNormal()
            setVerticalLayout(false)
        }
    }

    fun addIconView() {
        val view = ImageView(context).apply {
            visibility = View.GONE
            setImageResource(R.drawable.live_pk_time_icon)
            // Starts hidden at 15 × 9 dp; updatePkState decides when it is shown.
            this.layoutParams = LinearLayout.LayoutParams(DisplayUtil.dipToPx(15f), DisplayUtil.dipToPx(9f))
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        timeIcon = view
        mContainer?.addView(timeIcon)
    }

    private fun addTimeTexts() {
        punishmentText = TextView(context).apply {
            visibility = View.GONE
            this.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.setTextColor(Color.parseColor("#FFFFFF"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            includeFontPadding = false
        }

        rankTimeText = TextView(context).apply {
            visibility = View.GONE
            this.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.setTextColor(Color.parseColor("#FFFFFF"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            includeFontPadding = false
            this.text = Global.getContext().getString(R.string.live_pk_rank_title_time) + " "
        }
        mContainer?.addView(rankTimeText)
        mContainer?.addView(punishmentText)
    }

    /**
     * The horizontal branch leaves timeIcon alone, so whatever the caller set for the icon stays.
     */
    private fun setVerticalLayout(isVertical: Boolean) {
        if (isVertical) {
            mContainer?.orientation = LinearLayout.VERTICAL
            mContainer?.gravity = Gravity.CENTER
            rankTimeText?.visibility = View.VISIBLE
            timeIcon?.visibility = View.GONE
        } else {
            mContainer?.orientation = LinearLayout.HORIZONTAL
            rankTimeText?.visibility = View.GONE
        }
        mContainer?.invalidate()
    }

    override fun isMarginless(): Boolean {
        val controller = LiveContext.getLiveController()
        val controllerInfo = controller?.controllerInfo
        if (controllerInfo != null) {
            val pkInfo = controllerInfo.pkInfo
            // True only when a live controller, its info and its pkInfo all exist and uPkType is
            // 1; any missing link gives false.
            if (pkInfo != null && pkInfo.uPkType == 1L) {
                return true
            }
        }
        return false
    }
}
