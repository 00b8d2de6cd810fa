/*
 * Fills SingerExecutor's singerMid, singerName and searchId from the "singer_mid", "singer_name"
 * and "searchId" string extras of its intent. Each field keeps its current value when its extra is
 * absent.
 */
package com.tencent.karaoke.router

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `SingerExecutor$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target.
        val substitute = target as SingerExecutor
        // A null extras bundle keeps all three fields, so the executor then sees its "" defaults.
        substitute.singerMid = if (substitute.intent.extras == null) substitute.singerMid else substitute.intent.extras!!.getString("singer_mid", substitute.singerMid)
        substitute.singerName = if (substitute.intent.extras == null) substitute.singerName else substitute.intent.extras!!.getString("singer_name", substitute.singerName)
        substitute.searchId = if (substitute.intent.extras == null) substitute.searchId else substitute.intent.extras!!.getString("searchId", substitute.searchId)
    }
}
