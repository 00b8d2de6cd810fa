/*
 * Fills ConfigMainNewActivity.bundle from the launching intent when the router injects fields.
 * inject casts its target to ConfigMainNewActivity, so any other type throws. It then reads the
 * "extra_bundle" parcelable extra, which stays null when the extra is absent.
 */
package com.tencent.karaoke.module.config.ui

import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import router.Router

class `ConfigMainNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[214].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(target, this, 1720).isSupported) {
            return
        }
        serializationService = Router.getInstance().navigation(SerializationService::class.java)

        val substitute = target as ConfigMainNewActivity
        // A parcelable under this key that is not a Bundle makes the cast throw
        // ClassCastException.
        substitute.bundle = substitute.getIntent().getParcelableExtra<Parcelable>("extra_bundle") as Bundle?
    }
}
