/*
 * Fills WebExecutor's autowired fields from its intent extras. bundle comes from a parcelable
 * extra, and action and url come from string extras. A missing key or a null extras bundle keeps
 * the field's current value.
 */
package com.tencent.ralroza.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `WebExecutor$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebExecutor

        substitute.bundle = substitute.intent.getParcelableExtra("extra_bundle")
        // Either a null extras bundle or a null result falls back to the existing action.
        substitute.action = substitute.intent.extras?.getString("action", substitute.action) ?: substitute.action

        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
    }

}
