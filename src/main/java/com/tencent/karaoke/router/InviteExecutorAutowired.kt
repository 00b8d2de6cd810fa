/*
 * Fills InviteExecutor's url and type from the intent extras of the same names, keeping each
 * field's current value when the extras or the key are missing.
 */
package com.tencent.karaoke.router

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `InviteExecutor$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)

        // target must be an InviteExecutor; any other value, null included, makes this cast throw.
        val substitute = target as InviteExecutor
        // Bundle.getString with a default also returns the default when the key maps to null, so
        // neither field is ever set to null here.
        substitute.url = if (substitute.intent.extras == null)
            substitute.url
        else
            substitute.intent.extras!!.getString("url", substitute.url)
        substitute.type = if (substitute.intent.extras == null)
            substitute.type
        else
            substitute.intent.extras!!.getString("type", substitute.type)
    }
}
