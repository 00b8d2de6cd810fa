/*
 * Runs the audience side of a live room. isInLive returns roomReset, which starts true and is set
 * back to true by onLiveStop, and the reward guide manager is released when the floating live
 * window closes.
 */
package com.tencent.karaoke.module.live.business

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.live.ui.AudienceLiveFragment
import com.ralroza.module_partylive_common.manager.AudienceRewardGuideManager

open class AudienceLiveController : LiveController() {

    // 是否在房间内
    var roomReset = true

    // 打赏引导
    val rewardGuideManager = AudienceRewardGuideManager()

    override fun onLiveStart() {
        LogUtil.i("AudienceLiveController", "onFloatEnterRoom")
        // The fragment gets the login data before the base start logic runs, and only while it is
        // active.
        if (isFragmentActive) {
            liveFragment.onFloatEnterLoginData()
        }
        super.onLiveStart()
    }

    override fun onLiveStop() {
        LogUtil.d("AudienceLiveController", "resetLiveRoom")
        roomReset = true
    }

    override fun isInLive(): Boolean {
        return roomReset
    }

    /**
     * The quality selector is shown only when the fragment is an AudienceLiveFragment.
     */
    override fun onRoomEnter() {
        (liveFragment as? AudienceLiveFragment)?.showQualitySelector()
    }

    override fun onLiveDestroy() {
    }

    override fun closeFloatLive() {
        super.closeFloatLive()
        rewardGuideManager.release()
    }

    companion object
}
