/*
 * Fills the routed field of StarChorusDetailActivity. inject fetches the SerializationService,
 * then copies the Parcelable extra "extra_bundle" from the activity's intent into its bundle
 * field. The cast requires the passed object to be a StarChorusDetailActivity; any other type
 * throws ClassCastException.
 */
package com.tencent.ralroza.billboard.container

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import router.Router

class `StarChorusDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[250].toInt() shr 5) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(`object`, this, 33206)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        `object` as StarChorusDetailActivity
        // With no such extra the field becomes null, and onCreate then falls back to the intent
        // extras.
        `object`.bundle = `object`.intent.getParcelableExtra("extra_bundle")
    }
}
