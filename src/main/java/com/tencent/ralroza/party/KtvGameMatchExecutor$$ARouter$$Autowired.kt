/*
 * Copies six route parameters into a KtvGameMatchExecutor. inject casts the target, then reads
 * each of the six string fields from the intent extras under its route key. A field keeps its
 * current value, which is the executor's declared default, when the intent has no extras bundle or
 * the key is missing. The executor's executeAfterInject reads these fields, so it sees whatever
 * inject stored.
 */
package com.tencent.ralroza.party

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `KtvGameMatchExecutor$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    // Copies the route parameters from the intent extras into the executor
    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        // The cast throws ClassCastException if anything other than a KtvGameMatchExecutor is
        // passed in.
        val ktvGameMatchExecutor: KtvGameMatchExecutor = `object` as KtvGameMatchExecutor
        // Bundle.getString(key, default) returns the default when the key is absent or maps to
        // null. So extras without "game_appid" leave gameId unchanged, null by default.
        ktvGameMatchExecutor.gameId = if (ktvGameMatchExecutor.intent.extras == null) ktvGameMatchExecutor.gameId else ktvGameMatchExecutor.intent.extras!!.getString(
            "game_appid",
            ktvGameMatchExecutor.gameId
        )
        ktvGameMatchExecutor.fromReport = if (ktvGameMatchExecutor.intent.extras == null) ktvGameMatchExecutor.fromReport else ktvGameMatchExecutor.intent.extras!!.getString(
            "fromreport",
            ktvGameMatchExecutor.fromReport
        )
        ktvGameMatchExecutor.fromPage = if (ktvGameMatchExecutor.intent.extras == null) ktvGameMatchExecutor.fromPage else ktvGameMatchExecutor.intent.extras!!.getString(
            "from_page",
            ktvGameMatchExecutor.fromPage
        )
        // This field is non-null and declared as "". A missing "deep_link" key therefore leaves it
        // "", which the executor reads as false.
        ktvGameMatchExecutor.fromDeferredDeepLink = if (ktvGameMatchExecutor.intent.extras == null) ktvGameMatchExecutor.fromDeferredDeepLink else ktvGameMatchExecutor.intent.extras!!.getString(
            "deep_link",
            ktvGameMatchExecutor.fromDeferredDeepLink
        )
        ktvGameMatchExecutor.viewPosition = if (ktvGameMatchExecutor.intent.extras == null) ktvGameMatchExecutor.viewPosition else ktvGameMatchExecutor.intent.extras!!.getString(
            "view_position",
            ktvGameMatchExecutor.viewPosition
        )
        ktvGameMatchExecutor.pageCloseAction = if (ktvGameMatchExecutor.intent.extras == null) ktvGameMatchExecutor.pageCloseAction else ktvGameMatchExecutor.intent.extras!!.getString(
            "pageCloseAction",
            ktvGameMatchExecutor.pageCloseAction
        )
    }
}
