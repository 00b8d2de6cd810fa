/*
 * Copies the routing extras from a FamilyExecutor's intent into its autowired fields.
 */
package com.tencent.karaoke.module.router

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

open class `FamilyExecutor$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[210].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(target, this, 28085).isSupported) return
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException when the target is not a FamilyExecutor.
        val execute = target as FamilyExecutor

        // Each read falls back to the field's current value, so an absent extra keeps the default
        // of 0.
        execute.groupId =
            execute.intent.getIntExtra("family_group_id", execute.groupId)

        execute.fromPage =
            execute.intent.getIntExtra("from_page", execute.fromPage)

        execute.toUid =
            execute.intent.getLongExtra("to_uid", execute.toUid)
    }
}
