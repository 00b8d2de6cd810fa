/*
 * Handles the set-activity-report route. When the injected tag is "contest", it parses rid as an
 * integer and stores the result in FeedBaseConstants.noTabIndex.
 */
package com.tencent.karaoke.router

import android.content.Context
import app.feed2.FeedBaseConstants
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.util.StringUtil
import com.lordaren.base.router.InjectableExecutor

@Route(path = "/mainpage/set_activity_report")
class SetActivityReportExecutor : InjectableExecutor() {
    @JvmField
    @field:Autowired(name = "tag")
    var theTag: String? = ""

    @JvmField
    @field:Autowired
    var rid: String? = ""

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        if (!StringUtil.isEmpty(theTag) && "contest" == theTag) {
            // A rid of "7" sets noTabIndex to 7. A null or non-numeric rid such as "7a" leaves it
            // unchanged.
            rid?.toIntOrNull()?.let { FeedBaseConstants.noTabIndex = it }
        }
    }
}
