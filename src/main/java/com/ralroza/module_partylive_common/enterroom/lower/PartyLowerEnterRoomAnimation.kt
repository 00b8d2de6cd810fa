/*
 * Places one EnterRoomWidgetLayer bar vertically using the topMargin of its layout params,
 * relative to a gift user bar. The bar starts gone at TOP + HEIGHT + standard spacing. On each
 * notifyResult the bar is bound, and setupEnterParam then moves it using the user bar's marginTop
 * and showing flag. That call always makes the bar visible. barParams is the same object set as
 * the bar's layoutParams, so changing its topMargin changes the bar's params.
 */
package com.ralroza.module_partylive_common.enterroom.lower

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.audio.GlobalRuntime
import app.enterroom.ui.EnterRoomCallback
import app.enterroom.ui.EnterRoomWidgetLayer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.visibleOrGone
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import gift.animate.GiftUserBar2

class PartyLowerEnterRoomAnimation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), EnterRoomCallback {
    private var enterBar : EnterRoomWidgetLayer? = null
    private var barParams: LayoutParams? = null
    /**
     * TOP is 200dp in pixels. HEIGHT is the gift user bar height dimension.
     */
    val TOP = DisplayUtil.dipToPx(200f)
    val HEIGHT = GlobalRuntime.getResources().getDimensionPixelSize(R.dimen.gift_user_bar_height)
    /**
     * LIVE_TOP is the screen height minus the status bar, the chat list bottom dimension, the top
     * and bottom bars and HEIGHT. These values are read once, when the view is constructed.
     */
    val LIVE_TOP = ScreenUtil.getRealScreenHeight() - RalroZaConstants.STATUS_BAR_HEIGHT - GlobalRuntime.getResources().getDimensionPixelSize(R.dimen.live_chat_listview_audience_bottom) - RalroZaConstants.TOP_BAR_HEIGHT - RalroZaConstants.BOTTOM_BAR_HEIGHT - HEIGHT

    init {
        initViews()
    }

    private fun initViews() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[112].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 29700).isSupported){
            return
        }

        barParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            DisplayUtil.dipToPx(24f)
        )

        enterBar = EnterRoomWidgetLayer(context, null)
        // The starting position is below a bar at TOP that is HEIGHT tall, plus the standard
        // spacing.
        barParams?.topMargin = TOP + HEIGHT + GlobalRuntime.getResources().getDimensionPixelSize(R.dimen.spacingStandard)
        enterBar?.layoutParams = barParams
        // The bar stays gone, taking no space, until the first notifyResult shows it.
        enterBar.visibleOrGone(false)
        addView(enterBar)
        LogUtil.d(TAG, "initEnterRoomBar")
    }

    private fun setupEnterParam(marginTopDiff: Int, isOpenSendFlower: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[115].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(marginTopDiff, isOpenSendFlower), this, 29724).isSupported) {
            return
        }

        barParams?.apply {
            // When the flower sending is open, the bar sits 8dp below a user bar placed at
            // LIVE_TOP. Only the shared params object is updated here.
            if(isOpenSendFlower) {
                topMargin = LIVE_TOP + HEIGHT + DisplayUtil.dipToPx(8f)
            }
            // This check runs second, so a positive marginTopDiff overrides the flower position.
            // For example, with marginTopDiff 300, HEIGHT 120 and 8dp = 24px, topMargin becomes
            // 444. A marginTopDiff of 0 or less leaves the margin unchanged.
            if (marginTopDiff > 0) {
                topMargin = marginTopDiff + HEIGHT + DisplayUtil.dipToPx(8f)
                enterBar?.layoutParams = this
            }
            LogUtil.d(TAG, "setupEnterParam topMargin: $topMargin")
        }

        enterBar.visibleOrGone(true)
    }

    override fun notifyResult(info: EnterRoomInfo, userBar: GiftUserBar2?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[114].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(info, userBar), this, 29714).isSupported){
            return
        }

        enterBar?.apply {
            bind(info)
        }
        // A null userBar gives 0 and false. Neither branch then changes the margin, and the bar is
        // only shown.
        setupEnterParam(userBar?.marginTop ?: 0, userBar?.isUserBarShowing ?: false)
    }

    companion object {
        private const val TAG = "PartyLowerEnterRoomAnimation"
    }
}
