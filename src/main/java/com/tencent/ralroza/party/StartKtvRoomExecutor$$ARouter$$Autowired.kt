/*
 * Copies the "fromreport" and "from_page" string extras into a StartKtvRoomExecutor. Each field
 * keeps its current value, null by default, when the intent has no extras bundle or lacks that
 * key. The executor later chooses between the two fields.
 */
package com.tencent.ralroza.party

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `StartKtvRoomExecutor$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    // Copies the route parameters from the intent extras into the executor
    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a StartKtvRoomExecutor.
        val startKtvRoomExecutor: StartKtvRoomExecutor = `object` as StartKtvRoomExecutor
        // fromreport is read like from_page below.
        startKtvRoomExecutor.fromReport = if (startKtvRoomExecutor.intent.extras == null) startKtvRoomExecutor.fromReport else startKtvRoomExecutor.intent.extras!!.getString(
            "fromreport",
            startKtvRoomExecutor.fromReport
        )
        // For example, extras holding only "from_page" = "5" set fromPage to "5" and leave
        // fromReport null.
        startKtvRoomExecutor.fromPage = if (startKtvRoomExecutor.intent.extras == null) startKtvRoomExecutor.fromPage else startKtvRoomExecutor.intent.extras!!.getString(
            "from_page",
            startKtvRoomExecutor.fromPage
        )
    }
}
