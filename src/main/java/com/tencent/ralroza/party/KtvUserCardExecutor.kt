/*
 * Handles the "/module_party/ktv_user_card" route. Once uid is injected, executeAfterInject posts
 * an ActivityRefHolderTwo event through EventBusFacade, carrying the uid and the top activity.
 * Whatever subscribes to that event does the rest.
 */
package com.tencent.ralroza.party

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.base.router.InjectableExecutor
import com.lordaren.base.util.ActivityUtil
import app.live.model.ActivityRefHolderTwo
import eventbus.dispatch.EventBusFacade

@Route(path = "/module_party/ktv_user_card")
class KtvUserCardExecutor : InjectableExecutor() {

    @JvmField @Autowired var uid = 0L

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        LogUtil.d(TAG, "SHOW_KTV_USERCARD action uid ： $uid")
        // A uid of 0, the injected default, is treated as absent, and no event is posted.
        if (uid != 0L) {
            // With no top activity, the method returns quietly without posting.
            val currentActivity = ActivityUtil.getTopActivity() ?: return
            LogUtil.d(TAG, "currentActivity:$currentActivity")
            EventBusFacade.postEvent(
                ActivityRefHolderTwo(uid, currentActivity)
            )
        }
    }

    companion object {
        private val TAG = "PartyRouter"
    }
}
