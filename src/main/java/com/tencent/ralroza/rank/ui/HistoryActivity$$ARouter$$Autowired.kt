/*
 * Fills HistoryActivity's bundle field from the intent's "extra_bundle" parcelable extra. The cast
 * fails for null or for any object other than HistoryActivity.
 */
package com.tencent.ralroza.rank.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `HistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as HistoryActivity
        // Leaves bundle null when the extra is missing; HistoryActivity.onCreate then uses the
        // full intent extras instead.
        substitute.bundle =
            substitute.intent.getParcelableExtra("extra_bundle")
    }
}
