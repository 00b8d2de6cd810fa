/*
 * Injects RalrozaLoginActivity's @Autowired bundle field. inject looks up ARouter's
 * SerializationService, casts the target to the activity and reads the Parcelable extra
 * "extra_bundle" from its launch intent into bundle. The field is left null when the extra is
 * absent.
 */
package com.tencent.ralroza.module.loginbusiness.loginview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

open class `RalrozaLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[145].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(`object`, this, 32364).isSupported
        ) {
            return
        }
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a RalrozaLoginActivity.
        val substitute: RalrozaLoginActivity = `object` as RalrozaLoginActivity
        // A null result when the extra is missing is tolerated, because onCreate replaces a null
        // bundle with an empty Bundle.
        substitute.bundle = substitute.intent.getParcelableExtra("extra_bundle")
    }
}
