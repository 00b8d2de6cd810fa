/*
 * Route for paths that failed validation: once the inherited injection has filled path from the
 * postcard, it fetches the DegradeService through Router and passes the postcard to onLost.
 */
package com.lordaren.base.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import router.Router

/**
 * 路由失败时重定向到的path_error，交给DegradeService处理
 */
@Route(path = "/base/path_error")
class BasePathErrorExecutor : InjectableExecutor() {
    @Autowired
    @JvmField
    var path = ""

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        // If navigation returns no DegradeService, onLost is skipped and nothing else happens.
        Router.getInstance().navigation(DegradeService::class.java)?.onLost(context, postcard)
    }
}
