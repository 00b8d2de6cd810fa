/*
 * A LinearLayout holding a single async gift icon, implementing GiftIconView so callers can show
 * it with an image URL, style its background and toggle it. setIconUrl and setIconClickListener
 * hand their work to ToastUtils.runOnMainThread. setIconBackground and setShowOrGone change the
 * views directly on the calling thread. Each show or hide done through setIconUrl is reported to
 * onVisibilityChanged.
 */
package com.tencent.karaoke.module.quadelio.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.karaoke.util.StringUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R

class GiftExternalView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle), GiftIconView {

    var mGiftIcon1 : AsyncImageView? = null
    // Called with the show flag after each setIconUrl update, once the icon and container have
    // already been shown or hidden.
    var onVisibilityChanged : ((Boolean) -> Unit)? = null

    init {
        initViews()
    }

    fun getViewId() = R.id.gift_external_impl

    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gift_external, this)
        mGiftIcon1 = view.findViewById(R.id.gift_1)
        ViewUtils.setPressAlpha(mGiftIcon1, 0.5f, 1f)
    }

    override val giftIcon1: AsyncImageView?
        get() = mGiftIcon1

    override val externalView: View
        get() = this

    override fun reset() {
        ViewUtils.applyPressAlpha(this)
    }

    override fun setIconUrl(show: Boolean, url: String?) {
        ToastUtils.runOnMainThread {
            updateImageVisibility(show, url)
        }
    }

    private fun updateImageVisibility(show : Boolean, url : String?) {
        // Both the icon and this container are toggled, so hiding removes the whole view from
        // layout.
        ViewUtils.setVisibleOrGone(mGiftIcon1, show)
        ViewUtils.setVisibleOrGone(this, show)
        // The image is loaded only when showing. Hiding keeps any earlier image, and setShowOrGone
        // relies on that image when deciding visibility.
        if (show) {
            mGiftIcon1?.setAsyncImage(url)
        }
        onVisibilityChanged?.invoke(show)
    }

    // Three cases: disabled clears both backgrounds; a given resource goes on the container and
    // the icon's background is cleared; null puts bg_cyclo_trans on the icon alone. For example,
    // setIconBackground(true, null) leaves any earlier container background in place.
    override fun setIconBackground(enable : Boolean, bgResource : Int?) {
        if (!enable) {
            mGiftIcon1?.background = null
            background = null
            return
        }
        if (bgResource != null) {
            setBackgroundResource(bgResource)
            mGiftIcon1?.background = null
        } else {
            mGiftIcon1?.setBackgroundResource(R.drawable.bg_cyclo_trans)
        }
    }

    fun setIconClickListener(listener: OnClickListener) {
        ToastUtils.runOnMainThread {
            mGiftIcon1?.setOnClickListener(listener)
        }
    }

    override fun setShowOrGone(show : Boolean) {
        // An icon with no image URL stays GONE even when show is true, for example before any
        // setIconUrl(true, url) has run.
        if (StringUtils.isEmpty(mGiftIcon1?.asyncImage)) {
            visibility = View.GONE
            return
        }
        visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object

}
