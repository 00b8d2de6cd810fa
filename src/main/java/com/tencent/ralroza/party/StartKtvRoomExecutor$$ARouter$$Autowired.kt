package com.tencent.ralroza.party

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `StartKtvRoomExecutor$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    // Copies the route parameters from the intent extras into the executor
    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        val startKtvRoomExecutor: StartKtvRoomExecutor = `object` as StartKtvRoomExecutor
        // fromreport is read only when a SerializationService is registered. Without one,
        // fromReport keeps its null default. The raw string extra passed in may be null.
        serializationService?.let {
            startKtvRoomExecutor.fromReport = it.parseObject(
            startKtvRoomExecutor.intent.getStringExtra("fromreport"), object: TypeWrapper<Void>() { }.type) as Void?
        }
        // from_page keeps its current value when extras are absent, or when the key is missing or
        // mapped to null.
        startKtvRoomExecutor.fromPage = if (startKtvRoomExecutor.intent.extras == null) startKtvRoomExecutor.fromPage else startKtvRoomExecutor.intent.extras!!.getString(
            "from_page",
            startKtvRoomExecutor.fromPage
        )
    }
}
