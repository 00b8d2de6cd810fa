/*
 * Handles the "/module_party/start_ktv_room" route. It picks the report page from fromPage or
 * fromReport and parses it into an int page value. It then asks the party service to open the
 * party page from the top activity with that value. The value stays 0 when no page string is
 * present or the string is not numeric. Nothing opens when there is no top activity.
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

@Route(path = "/module_party/start_ktv_room")
class StartKtvRoomExecutor : InjectableExecutor() {
    @JvmField @Autowired(name = "fromreport") var fromReport: String? = null
    @JvmField @Autowired(name = "from_page") var fromPage: String? = null

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        LogUtil.d(TAG, "creat room action")
        LogUtil.d(TAG, " from_page = $fromPage fromreport: $fromReport")
        // fromReport is used only when from_page is empty
        val reportPage = when {
            !StringUtils.isEmpty(fromPage) -> fromPage
            !StringUtils.isEmpty(fromReport as String?) -> fromReport as String?
            else -> null
        }
        // Defaults to 0 so the party page still opens when reportPage is null, empty or
        // unparsable.
        var pageValueToPartyPageToDc = 0
        if (!StringUtils.isEmpty(reportPage) && reportPage != null) {
            try {
                // "7" gives 7. "abc" throws NumberFormatException, which the catch below logs
                // while the value stays 0.
                pageValueToPartyPageToDc = Integer.parseInt(reportPage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Parsing runs before this check, so its work is simply dropped when no activity is on
        // top.
        val currentActivity = ActivityUtil.getTopActivity() ?: return
        LogUtil.d(TAG, "currentActivity:$currentActivity")
        Modular.getPartyService().openPartyPage(currentActivity, pageValueToPartyPageToDc)
    }

    companion object {
        private val TAG = "PartyRouter"
    }
}
