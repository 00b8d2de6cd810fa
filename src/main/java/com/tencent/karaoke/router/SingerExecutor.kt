/*
 * Handles the singer route. After its fields are injected, it looks up ShareCallback through
 * ServiceLocator and calls showShareResult with the top activity and the singer mid, name and
 * search id.
 */
package com.tencent.karaoke.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.util.StringUtil
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.router.InjectableExecutor
import com.lordaren.base.util.ActivityUtil
import service.ServiceLocator
import share.callback.ShareCallback

@Route(path = "/mainpage/singer")
class SingerExecutor : InjectableExecutor() {
    @JvmField
    @field:Autowired(name = "singer_mid")
    var singerMid: String? = ""

    @JvmField
    @field:Autowired(name = "singer_name")
    var singerName: String? = ""

    @JvmField
    @field:Autowired(name = "searchId")
    var searchId: String? = ""

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        // Nothing is shown if the top activity is not a KtvBaseActivity.
        val activity = ActivityUtil.getTopActivity() as? KtvBaseActivity ?: return
        // Only singerMid is checked. singerName and searchId are passed as they are, even when
        // empty or null.
        if (!StringUtil.isEmpty(singerMid)) {
            ServiceLocator.getInstance()
                .getService(ShareCallback::class.java)
                .showShareResult(activity, singerMid, singerName, searchId)
        }
    }
}
