/*
 * Fills RalroZaIntentHandler's dispatchIntent for the router. inject looks up the serialization
 * service, casts the target, then copies the "intent" parcelable extra from the target's own
 * intent into the field that executeAfterInject reads. A null target makes the non-null assertion
 * throw.
 */
package com.tencent.karaoke.router

import android.content.Intent
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import router.Router

class `RalroZaIntentHandler$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[90].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(target, this, 728)
            if (proxyResult.isSupported) {
                return
            }
        }
        serializationService = Router.getInstance().navigation(SerializationService::class.java)

        val substitute = target as RalroZaIntentHandler?
        substitute!!.dispatchIntent = substitute.getIntent().getParcelableExtra<Intent>("intent")
    }
}
