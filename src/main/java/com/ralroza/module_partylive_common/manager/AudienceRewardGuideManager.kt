/*
 * Schedules a reward-guide event one minute after start is called with state 2. start cancels any
 * earlier timer, stores the state and launches a coroutine on the Default dispatcher. After 60000
 * ms that coroutine creates a KTVRewardGuideEvent, keeps it and adds it to RewardGuideEventCenter,
 * provided the state is still 2. release removes the kept event, cancels the timer and resets the
 * state to 0.
 */
package com.ralroza.module_partylive_common.manager

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import rewardguide.RewardGuideEventCenter

class AudienceRewardGuideManager {
    private var mState = 0
    private var mEvent: Any? = null
    private var mJob: Job? = null

    fun release() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[185].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30287).isSupported
        ) {
            return
        }
        synchronized(this) {
            if (mEvent is KTVRewardGuideEvent) {
                RewardGuideEventCenter.getInstance().removeEvent(mEvent as KTVRewardGuideEvent)
            }
            mJob?.cancel()
            mState = 0
        }
    }

    fun start(state: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[184].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(state, this, 30276).isSupported
        ) {
            return
        }
        synchronized(this) {
            mJob?.cancel()
            mState = state
        }
        val time = 60000L
        // 延时后若仍处于状态 2，则下发打赏引导事件
        mJob = CoroutineScope(Dispatchers.Default).launch {
            delay(time)
            synchronized(this@AudienceRewardGuideManager) {
                // isActive and mState are checked under the same lock that release takes, so a
                // release that gets the lock first keeps the event from being added.
                if (isActive && mState == 2) {
                    val center = RewardGuideEventCenter.getInstance()
                    val event = KTVRewardGuideEvent()
                    mEvent = event
                    center.addEvent(event)
                }
            }
        }
    }

    companion object {
    }
}
