/*
 * Builds the same kind of floating window as the detail variant, but places it inside
 * layerContainerView at the origin. It hands its own layouts, indicator drawable and a 107 by 40
 * dp size to the view holder. It also has a lottery view holder, which createFloatView attaches to
 * lotteryContainer after the float window is requested. Creation and dismissal are posted to the
 * main thread and skipped when the activity is gone. closeFloatView dismisses only the tagged
 * float window.
 */
package com.tencent.ralroza.floatwindowservice.business.manager

import app.account.AccountFacade
import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.floatwindowservice_interface.interfaces.BaseViewHolder
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.lottery.ActiveFloatViewHolder
import app.lottery.LotteryActiveViewHolder
import market.RecInfo
import java.lang.ref.WeakReference

class LiveActiveZalmeNo(activityReflect: WeakReference<Activity>, extraMsg:String,
                             private val layerContainerView: FrameLayout, private val lotteryContainer:ViewGroup)
    : ActiveZalmeNo(activityReflect, extraMsg, 3) {

    companion object{
        const val TAG ="LiveActiveZalmeNo"
        val FLOAT_WINDOW_TAG = "live_active_float_window_tag_${AccountFacade.lastLoginTime}"
    }
    override val tag: String get() = TAG
    override fun createViewHolder(): BaseViewHolder<RecInfo> {
        return ActiveFloatViewHolder(
            activityRef,
            R.layout.party_room_social_float_active_layer,
            R.layout.party_social_float_active_item_layer,
            R.drawable.social_bg_float_indicator,
            DisplayUtil.dipToPx(107F),
            DisplayUtil.dipToPx(40F)
        )
    }

    override fun createLotteryViewHolder(): BaseViewHolder<RecInfo> = LotteryActiveViewHolder()

    @Synchronized
    override fun resume() {
        // Set synchronously before the post, so it is already true while creation is still queued.
        this.isViewCreated = true
        ToastUtils.runOnMainThread {
            createFloatView()
        }
    }

    override fun releaseResources() {
        ToastUtils.runOnMainThread {
            closeFloatView()
        }
    }

    /**
     * Top-left of layerContainerView; it is never reassigned.
     */
    private var position3 : Pair<Int, Int> = 0 to 0


    private fun createFloatView(){
        LogUtil.d(TAG,  "createFloatView")
        val view = activityRef?.get()?:return

        viewHolder?.also {holder->
            recCache?.createFloatWindow(view, FLOAT_WINDOW_TAG, roomId, position3, holder, layerContainerView)
        }
        // Attached even when the float window was skipped for a missing viewHolder.
        lotteryViewHolder?.also { holder->
            holder.attachView(lotteryContainer)
        }
    }


    private fun closeFloatView(){
        LogUtil.d(TAG,  "closeFloatView")
        val view = activityRef?.get()?:return
        recCache?.dismissOnUiThread(view, FLOAT_WINDOW_TAG)
    }
}
