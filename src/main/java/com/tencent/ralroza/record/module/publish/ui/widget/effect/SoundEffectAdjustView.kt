/*
 * A FrameLayout that inflates the same sound_effect_item layout used for adapter rows and shows an
 * adjust icon over a grey circle. initView runs from init and sets sizes and margins. The icon is
 * 25dp, the start margin is 16dp (right in RTL, left otherwise), and the background has a 5dp
 * inset. onScrolled adds each dx to scrollOffset and turns the total into an alpha between 0 and 1
 * over maxOffset. That alpha fades the circle and scales the start margin. isRtl is read once at
 * construction and decides which margin and sign are used.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.effect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.audio.GlobalRuntime

class SoundEffectAdjustView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private lateinit var root: View
    private lateinit var iconImageView: ImageView
    private lateinit var backgroundImageView: ImageView

    // Scroll distance (half the item size) over which the background fades out
    private val maxOffset = (GlobalRuntime.getResources().getDimension(R.dimen.preview_effect_item_size)/2).toFloat()
    /**
     * itemMargin is 16dp in whole pixels, the margin at full alpha.
     */
    private val itemMargin = DisplayUtil.dipToPx(16f)
    /**
     * scrollOffset is the running sum of every dx passed to onScrolled and is never reset.
     */
    private var scrollOffset = 0
    private val isRtl = RtlUtil.isLayoutRtl()

    /**
     * Kotlin runs property initializers and init blocks in declaration order. initView therefore
     * sees maxOffset, itemMargin and isRtl already set. Moving this block above them would leave
     * the margin at 0 and isRtl false.
     */
    init {
        initView()
    }

    fun initView() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[155].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 22847).isSupported) {
            return
        }

        // inflate with a non-null root attaches the layout and returns that root, so root is this
        // view itself. Its layoutParams are the ones its parent gives it.
        root = LayoutInflater.from(context).inflate(R.layout.sound_effect_item, this)
        iconImageView = root.findViewById(R.id.iv)
        backgroundImageView = root.findViewById(R.id.view_checked)
        // The safe cast skips the icon sizing when the icon's parent is not a RelativeLayout.
        val layout = iconImageView.layoutParams as? RelativeLayout.LayoutParams
        layout?.let {
            it.height = DisplayUtil.dipToPx(25f)
            it.width = DisplayUtil.dipToPx(25f)
            if (isRtl) {
                layout.rightMargin = itemMargin
            } else {
                layout.leftMargin = itemMargin
            }
            iconImageView.layoutParams = layout
        }

        // During construction the parent may not have assigned layout params yet. The cast also
        // needs a LinearLayout parent. In either case the margin is skipped here and only applied
        // later by onScrolled.
        val rootViewLp = root.layoutParams as? LinearLayout.LayoutParams
        rootViewLp?.let {
            if (isRtl) {
                rootViewLp.rightMargin = itemMargin
            } else {
                rootViewLp.leftMargin = itemMargin
            }
            root.layoutParams = rootViewLp
        }
        iconImageView.setImageResource(R.drawable.tab_icon_adjust_selector)
        backgroundImageView.setImageResource(R.drawable.circle_grey_bg)

        // The 5dp inset on every side makes the grey circle smaller than the item.
        val bgLayout = backgroundImageView.layoutParams as? RelativeLayout.LayoutParams

        bgLayout?.let {
            it.bottomMargin = DisplayUtil.dipToPx(5f)
            it.topMargin = DisplayUtil.dipToPx(5f)
            it.rightMargin = DisplayUtil.dipToPx(5f)
            it.leftMargin = DisplayUtil.dipToPx(5f)

            backgroundImageView.layoutParams = it
        }
    }

    /**
     * dy is ignored; only horizontal movement changes the fade.
     */
    fun onScrolled(dx: Int, dy: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[157].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(dx, dy), this, 22864).isSupported) {
            return
        }

        if (isRtl) {
            scrollOffset += dx
            // In RTL, scrolling gives negative dx, hence the plus sign. Int divided by Float is
            // float division. For example, with maxOffset 50 and offset -25, progress is 0.5.
            val progress = 1+scrollOffset/maxOffset

            val alpha = when {
                progress > 1f-> 1f
                progress < 0f -> 0f
                else -> progress
            }
            backgroundImageView.alpha = alpha

            val rootViewLp = root.layoutParams as? LinearLayout.LayoutParams
            rootViewLp?.let {
                // The scaled margin is reassigned to layoutParams so the new value takes effect.
                // At alpha 0.5 it is half of itemMargin.
                rootViewLp.rightMargin = (itemMargin * alpha).toInt()
                root.layoutParams = rootViewLp
            }

        } else {

            scrollOffset += dx
            // With maxOffset 50, an offset of 25 gives 0.5 and an offset of 50 or more gives 0. A
            // negative offset gives more than 1, which is clamped to 1.
            val progress = 1-scrollOffset/maxOffset

            val alpha = when {
                progress > 1f-> 1f
                progress < 0f -> 0f
                else -> progress
            }
            backgroundImageView.alpha = alpha

            val rootViewLp = root.layoutParams as? LinearLayout.LayoutParams
            rootViewLp?.let {
                rootViewLp.leftMargin = (itemMargin * alpha).toInt()
                root.layoutParams = rootViewLp
            }

        }
    }
}
