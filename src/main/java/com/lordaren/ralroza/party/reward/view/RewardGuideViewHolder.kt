/*
 * Inflates the reward guide layer from the room's ViewStub, holds it only by weak reference, and
 * makes a click on it call disMiss.
 */
package com.lordaren.ralroza.party.reward.view

import android.view.View
import android.view.ViewStub
import com.ralroza.module_partylive_common.reward.RewardGuideView
import com.ralroza.party.base.RoomViewHolder
import com.belrinor.singpal.R
import java.lang.ref.WeakReference

/**
 * 打赏引导浮层，点击后关闭
 */
class RewardGuideViewHolder(roomRootView: View?) : RoomViewHolder {

    var rewardGuideViewRef: WeakReference<RewardGuideView>? = null

    init {
        (roomRootView?.findViewById<ViewStub>(R.id.party_room_view_stub_reward_guide))?.let {
            it.setLayoutResource(R.layout.party_room_item_reward_guide_layer)
            rewardGuideViewRef = WeakReference(it.inflate() as RewardGuideView)
        }
        // Nothing is wired when the root or stub is missing, as the reference then stays null.
        rewardGuideViewRef?.get()?.let { view2 ->
            view2.setOnClickListener {
                view2.disMiss()
            }
        }
    }
}
