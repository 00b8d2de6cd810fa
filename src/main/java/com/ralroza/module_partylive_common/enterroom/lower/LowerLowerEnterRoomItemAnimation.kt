/*
 * Hosts one EnterRoomWidgetLayer bar, 24dp tall, that starts invisible. On each notifyResult the
 * bar is bound and shown, then measured with no constraints. This container is then measured to
 * exactly the bar's width and laid out at left 0, keeping its current top. The userBar argument is
 * not used here.
 */
package com.ralroza.module_partylive_common.enterroom.lower

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.enterroom.ui.EnterRoomCallback
import app.enterroom.ui.EnterRoomWidgetLayer
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.visibleOrGone
import com.lordaren.base.extension.visibleOrInvisible
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import displayutil.DisplayUtil
import gift.animate.GiftUserBar2

class LowerLowerEnterRoomItemAnimation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), EnterRoomCallback {
    /**
     * Nullable because it is created in initViews. Every access therefore goes through ?. so calls
     * do nothing while it is null.
     */
    private var enterBar : EnterRoomWidgetLayer? = null
    private var barParams: LayoutParams? = null

    init {
        initViews()
    }

    private fun initViews() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[111].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 29692).isSupported){
            return
        }

        barParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            DisplayUtil.dipToPx(24f)
        )
        enterBar = EnterRoomWidgetLayer(context, null)
        enterBar?.layoutParams = barParams
        addView(enterBar)
        // Invisible rather than gone, so the bar still takes its space in this layout until
        // notifyResult shows it.
        enterBar?.visibleOrInvisible(false)
    }

    override fun notifyResult(info: EnterRoomInfo, userBar: GiftUserBar2?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[113].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(info, userBar), this, 29707).isSupported){
            return
        }

        enterBar?.apply {
            bind(info)
            visibleOrGone(true)
            // An UNSPECIFIED width lets the bar report the natural width of the text it was just
            // bound to.
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

            // Size this container to the bar's measured width
            val measuredWidth = measuredWidth
            // The width is pinned to the bar's measured width, for example 180px if the bar
            // measured 180px. The height stays unconstrained.
            this@LowerLowerEnterRoomItemAnimation.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
            // Calling layout directly sets this view's bounds to left 0 and the new measured size,
            // with the top it already had.
            this@LowerLowerEnterRoomItemAnimation.layout(0, this@LowerLowerEnterRoomItemAnimation.top, this@LowerLowerEnterRoomItemAnimation.measuredWidth, this@LowerLowerEnterRoomItemAnimation.top + this@LowerLowerEnterRoomItemAnimation.measuredHeight)
        }
    }

    companion object
}
