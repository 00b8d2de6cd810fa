/*
 * ISyringe injector for SetActivityReportExecutor. It copies the "tag" and "rid" string extras
 * from the target's intent into theTag and rid.
 */
package com.tencent.karaoke.router

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `SetActivityReportExecutor$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a
        // SetActivityReportExecutor.
        val substitute = target as SetActivityReportExecutor
        // A missing bundle or key keeps the field's current value, because that value is both the
        // fallback and the getString default. The extra named "tag" lands in theTag.
        substitute.theTag = if (substitute.intent.extras == null) substitute.theTag else substitute.intent.extras!!.getString("tag", substitute.theTag)
        substitute.rid = if (substitute.intent.extras == null) substitute.rid else substitute.intent.extras!!.getString("rid", substitute.rid)
    }
}
