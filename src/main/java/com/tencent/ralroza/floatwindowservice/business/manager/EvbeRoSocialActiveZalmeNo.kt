/*
 * Shows the party-room activity float layer and its lottery entry. createViewHolder supplies
 * party-specific layouts, an indicator drawable and two dp sizes converted to pixels, and
 * createLotteryViewHolder supplies the lottery holder. resume inflates the float into the party
 * service's mic container and attaches the lottery holder to the lottery container, while
 * releaseResources clears the mic container, both on the main dispatcher.
 */
package com.tencent.ralroza.floatwindowservice.business.manager

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.floatwindowservice_interface.interfaces.BaseViewHolder
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import market.RecInfo
import app.lottery.ActiveFloatViewHolder
import app.lottery.LotteryActiveViewHolder
import java.lang.ref.WeakReference

/**
 * 派对房活动浮层
 */
class EvbeRoSocialActiveZalmeNo(activityReflect: WeakReference<Activity>, extraMsg: String) :
    ActiveZalmeNo(activityReflect, extraMsg, 2) {

    companion object {
        const val TAG = "EvbeRoSocialActiveZalmeNo"
    }

    override val tag: String get() {
        return TAG
    }

    /**
     * The 107 dp and 40 dp sizes reach the holder already converted to pixels by dipToPx.
     */
    override fun createViewHolder(): BaseViewHolder<RecInfo> {
        return ActiveFloatViewHolder(
            activityRef,
            R.layout.party_room_social_float_active_layer,
            R.layout.party_social_float_active_item_layer,
            R.drawable.social_bg_float_indicator,
            DisplayUtil.dipToPx(107f),
            DisplayUtil.dipToPx(40f)
        )
    }

    override fun createLotteryViewHolder(): BaseViewHolder<RecInfo> {
        return LotteryActiveViewHolder()
    }

    @Synchronized
    override fun resume() {
        isViewCreated = true
        GlobalScope.launch(Dispatchers.Main) {
            // 获取房间内浮层容器
            val floatingParent: ViewGroup? = Modular.getPartyService2().getMikeContainer()
            LogUtil.d(TAG, "setupFloatView floatingParent:$floatingParent")
            activityRef?.get()?.let { activity ->
                val holder = viewHolder
                // With a non-null parent, inflate adds the layout to it and returns the parent, so
                // attachView receives the container.
                holder?.attachView(
                    LayoutInflater.from(activity).inflate(holder.itemViewType, floatingParent)
                )

                // The lottery container is prepared before it is fetched and attached.
                Modular.getPartyService2().prepareLotteryContainer()
                val lotteryContainer = Modular.getPartyService2().getLotteryContainer()
                lotteryViewHolder?.attachView(lotteryContainer)
            }
        }
    }

    override fun releaseResources() {
        GlobalScope.launch(Dispatchers.Main) {
            activityRef?.get()?.let {
                // Every child of the mic container is removed, not only this layer's views.
                Modular.getPartyService2().getMikeContainer()?.removeAllViews()
            }
        }
    }
}
