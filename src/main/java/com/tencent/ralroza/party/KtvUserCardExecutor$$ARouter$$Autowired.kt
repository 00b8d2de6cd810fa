/*
 * Copies the "uid" route parameter into a KtvUserCardExecutor as a long. The field keeps its
 * current value, 0 by default, when the extra is absent.
 */
package com.tencent.ralroza.party

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `KtvUserCardExecutor$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    // Copies the route parameters from the intent extras into the executor
    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        val ktvUserCardExecutor: KtvUserCardExecutor = `object` as KtvUserCardExecutor
        // If the extra is missing, uid stays 0, and the executor then posts nothing.
        ktvUserCardExecutor.uid = ktvUserCardExecutor.intent.getLongExtra("uid", ktvUserCardExecutor.uid)
    }
}
