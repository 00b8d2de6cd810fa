/*
 * ARouter injector for ChorusDetailActivity. inject casts its target to that activity and copies
 * the "extra_bundle" Parcelable extra into its bundle field.
 */
package com.tencent.wesing.billboard.container

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `ChorusDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        // Throws ClassCastException if the target is any other type.
        val substitute = `object` as ChorusDetailActivity
        // getParcelableExtra returns null when the extra is missing. bundle then stays null, which
        // triggers the activity's fallback to the intent extras.
        substitute.bundle = substitute.intent.getParcelableExtra<Bundle>("extra_bundle")
    }
}
