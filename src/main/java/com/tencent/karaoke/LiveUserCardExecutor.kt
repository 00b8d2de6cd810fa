/*
 * Handles the live user-card route. After the router injects uid, it posts an ActivityRefHolder
 * carrying the uid and the current top activity to the event bus for its subscribers. If a set bit
 * in SwordSwitches.switches6 meets a supported SwordProxy result, the call ends before anything is
 * logged or posted.
 */
package com.tencent.karaoke

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.router.InjectableExecutor
import com.lordaren.base.util.ActivityUtil
import eventbus.dispatch.EventBusFacade
import app.live.model.ActivityRefHolder

@Route(path = "/module_live/live_user_card")
class LiveUserCardExecutor : InjectableExecutor() {
    /**
     * Zero, the default when the parameter is missing, means no event is posted.
     */
    @JvmField
    @Autowired
    public var uid: Long = 0L

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[268].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                        context, postcard),
                this,
                14149).isSupported) {

            return
        }

        LogUtil.d(TAG, "SHOW_KTV_USERCARD action uid ： $uid")
        if (uid != 0L) {
            // A missing top activity also means no event is posted.
            val activity =
                ActivityUtil.getTopActivity() ?: return
            EventBusFacade.postEvent(ActivityRefHolder(uid, activity))
        }
    }

    private companion object {
        private const val TAG = "LiveRouter"
    }
}
