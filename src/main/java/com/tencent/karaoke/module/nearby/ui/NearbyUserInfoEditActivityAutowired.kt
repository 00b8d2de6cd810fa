/*
 * Fills NearbyUserInfoEditActivity's bundle field from the "extra_bundle" parcelable extra of its
 * launching intent when the router injects into it.
 */
package com.tencent.karaoke.module.nearby.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import router.Router

class `NearbyUserInfoEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[149].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(target, this, 34799).isSupported) {
            return
        }
        serializationService = Router.getInstance().navigation(SerializationService::class.java)

        // The cast throws if this is injected into any other type. When the extra is absent,
        // bundle stays null and initData replaces it.
        val substitute = target as NearbyUserInfoEditActivity

        substitute.bundle = substitute.intent.getParcelableExtra("extra_bundle")
    }
}
