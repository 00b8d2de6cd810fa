/*
 * A RelativeLayout that inflates a layout holding a rounded async image, a wrapper around it and a
 * progress bar, and implements QuadeLioLayoutListener so callers can drive it through that
 * interface. Inflation happens once from the init block. After that, every override reaches the
 * child views through nullable fields, so a call does nothing when the layout lacks that child.
 * The progress maximum, current value and colour pass straight to GiftBatterProgressBar. Click
 * listeners go either to this whole view or only to the icon wrapper.
 */
package com.tencent.karaoke.module.quadelio.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.tencent.karaoke.module.quadelio.animation.widget.GiftBatterProgressBar
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R

class BatterIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        RelativeLayout(context, attrs, defStyle), QuadeLioLayoutListener {

    private var iconView : CornerAsyncImageView? = null
    /**
     * Holds what inflate returns with this as root, which is this view itself, not the inflated
     * layout's top element.
     */
    private var rootView : View? = null
    private var iconWrapView : RelativeLayout? = null
    private var progressBar : GiftBatterProgressBar? = null

    fun initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.batter_icon, this)
        iconWrapView = rootView?.findViewById<RelativeLayout>(R.id.batter_icon_warp)
        iconView = rootView?.findViewById<CornerAsyncImageView>(R.id.batter_icon)
        progressBar = rootView?.findViewById<GiftBatterProgressBar>(R.id.batter_progress)
    }

    override fun getIconView(): View? {
        return iconView
    }

    override fun getIconWrapView(): View? {
        return iconWrapView
    }

    override fun onBoundsChanged(left: Int, top: Int, right: Int, bottom: Int) {
        // The bounds become this view's own padding, so they inset the children rather than move
        // or resize the view.
        setPadding(left, top, right, bottom)
    }

    override fun onHide() {
        ViewUtils.applyPressAlpha(this)
    }

    override fun setProcessMax(mAxLong: Long) {
        progressBar?.mMax = mAxLong
    }

    override fun setProgress(progressLong: Long) {
        progressBar?.mProcess = progressLong
    }

    override fun setBatterClickListener(listener: (View)->Unit) {
        setOnClickListener { listener.invoke(it) }
    }

    /**
     * This listener is separate from the whole-view one above, and both can be set at once.
     */
    override fun setBatterIconClickListener(listener: (View)->Unit) {
        iconWrapView?.setOnClickListener { listener.invoke(it) }
    }

    override fun setProcessColor(color: String) {
        progressBar?.setColor(color)
    }

    override fun setShowOrGone(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The init block sits after the field declarations, so their null initialisers run first and
     * do not overwrite what initViews assigns.
     */
    init {
        initViews()
    }

}
