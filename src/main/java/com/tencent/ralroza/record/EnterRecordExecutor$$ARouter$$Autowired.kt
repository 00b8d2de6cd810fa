/*
 * Copies routing extras from EnterRecordExecutor's intent into its fields, one key per field.
 * String fields read from the extras Bundle only when it exists, while the long and int fields use
 * Intent's typed getters. In every case the field's current value is the default, so a missing key
 * leaves that field unchanged.
 */
package com.tencent.ralroza.record

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `EnterRecordExecutor$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(
                SerializationService::class.java
        )
        // The cast fails for null or for anything other than EnterRecordExecutor.
        val substitute = target as EnterRecordExecutor
        // getString returns the default only when the key is absent or maps to null, so an extra
        // of "" still overwrites action.
        substitute.action = if (substitute.intent.extras == null) substitute.action else substitute.intent.extras!!.getString("action", substitute.action)
        substitute.songId = if (substitute.intent.extras == null) substitute.songId else substitute.intent.extras!!.getString("kge_mid", substitute.songId)
        substitute.ugcId = if (substitute.intent.extras == null) substitute.ugcId else substitute.intent.extras!!.getString("ugc_id", substitute.ugcId)
        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.fileMid = if (substitute.intent.extras == null) substitute.fileMid else substitute.intent.extras!!.getString("file_mid", substitute.fileMid)
        // The typed getter also falls back when the stored value has another type; for example, an
        // "ugc_mask" passed as a String leaves ugcMask at 0.
        substitute.ugcMask = substitute.intent.getLongExtra("ugc_mask", substitute.ugcMask)
        substitute.actId = substitute.intent.getLongExtra("act_id", substitute.actId)
        substitute.srcPage = substitute.intent.getIntExtra("fromreport", substitute.srcPage)
        substitute.recType = if (substitute.intent.extras == null) substitute.recType else substitute.intent.extras!!.getString("rec_type", substitute.recType)
        substitute.recSource = if (substitute.intent.extras == null) substitute.recSource else substitute.intent.extras!!.getString("rec_source", substitute.recSource)
        substitute.schemaUrl = if (substitute.intent.extras == null) substitute.schemaUrl else substitute.intent.extras!!.getString("_router_url_encode", substitute.schemaUrl)
        substitute.campaignName = if (substitute.intent.extras == null) substitute.campaignName else substitute.intent.extras!!.getString("campaign", substitute.campaignName)
    }
}
