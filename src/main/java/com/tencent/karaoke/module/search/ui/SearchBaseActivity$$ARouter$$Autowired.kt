/*
 * Fills a SearchBaseActivity's router fields from its launching intent. inject casts the target,
 * so any other type throws. For the action, frompage, _router_url_encode and campaign keys, it
 * reads a string from the extras and keeps the field's current value as the default when the key
 * is missing. When the intent has no extras at all, those fields stay as they were.
 */
package com.tencent.karaoke.module.search.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

import router.Router

// Generated code
open class `SearchBaseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[55].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(target, this, 36445)
            if (proxyOneArg.isSupported) return
        }
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        val substitute = target as SearchBaseActivity
        val intent = substitute.intent
        val extras = intent.extras
        if (null != extras) {
            substitute.action = extras.getString("action", substitute.action)
        }
        val extras2 = intent.extras
        if (null != extras2) {
            substitute.fromPage = extras2.getString("frompage", substitute.fromPage)
        }
        // Unlike the string fields, bundle is overwritten with no fallback, so it becomes null
        // when extra_bundle is absent. SearchBaseActivity.onCreate then replaces that null.
        substitute.bundle = intent.getParcelableExtra("extra_bundle")
        val extras3 = intent.extras
        if (null != extras3) {
            substitute.schemaUrl = extras3.getString("_router_url_encode", substitute.schemaUrl)
        }
        val extras4 = intent.extras
        if (null != extras4) {
            substitute.campaignName = extras4.getString("campaign", substitute.campaignName)
        }
    }
}
