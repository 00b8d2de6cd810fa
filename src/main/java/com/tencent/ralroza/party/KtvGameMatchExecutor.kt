/*
 * Handles the "/module_party/game_match" route. After the six fields are injected,
 * executeAfterInject picks a report page, turns the view position into an int, and asks the party
 * service to launch with the top activity. If there is no top activity, the method returns after
 * the first log line and launches nothing.
 */
package com.tencent.ralroza.party

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.StringUtils
import com.lordaren.base.router.InjectableExecutor
import com.lordaren.base.util.ActivityUtil

@Route(path = "/module_party/game_match")
class KtvGameMatchExecutor : InjectableExecutor() {
    @JvmField @Autowired(name = "game_appid") var gameId: String? = null
    @JvmField @Autowired(name = "fromreport") var fromReport: String? = null
    @JvmField @Autowired(name = "from_page") var fromPage: String? = null
    /**
     * Only the exact string "1" becomes true in the launchParty call. Any other value, including
     * the default "", becomes false.
     */
    @JvmField @Autowired(name = "deep_link") var fromDeferredDeepLink = ""
    @JvmField @Autowired(name = "view_position") var viewPosition: String? = null
    @JvmField @Autowired(name = "pageCloseAction") var pageCloseAction: String? = null

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        LogUtil.d(TAG, "KtvGameMatchExecutor gameId: $gameId  fromReport: $fromReport  fromDeferredDeepLink: $fromDeferredDeepLink")
        val currentActivity = ActivityUtil.getTopActivity() ?: return
        LogUtil.d(TAG, "KtvGameMatchExecutor gameId: $gameId fromPage : $fromPage  fromReport: $fromReport  fromDeferredDeepLink: $fromDeferredDeepLink")
        // fromPage wins when it is non-empty. For example, fromPage "" and fromReport "12" gives
        // "12", and both empty gives null.
        val reportPage = when {
            !StringUtils.isEmpty(fromPage) -> fromPage
            !StringUtils.isEmpty(fromReport) -> fromReport
            else -> null
        }
        val partyService = Modular.getPartyService()
        // A missing or unparsable position falls back to 0
        var position = 0
        try {
            // toInt accepts only plain digits with an optional sign. "3" gives 3, while "abc" or "
            // 3" throws and leaves position at 0.
            position = viewPosition?.toInt() ?: 0
        } catch (e: NumberFormatException) {
        }
        partyService.launchParty(
            currentActivity,
            gameId,
            reportPage,
            fromDeferredDeepLink == "1",
            position,
            pageCloseAction
        )
    }

    companion object {
        private val TAG = "PartyRouter"
    }
}
