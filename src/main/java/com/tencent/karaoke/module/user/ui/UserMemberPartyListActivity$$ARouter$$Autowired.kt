/*
 * Copies launch extras into a UserMemberPartyListActivity when inject is called. After the same
 * SwordSwitches gate, it fetches a SerializationService from Router and reads the uid long and the
 * fromreport int from the target's intent.
 */
package com.tencent.karaoke.module.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import router.Router

class `UserMemberPartyListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[170].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(target, this, 3766).isSupported) {
            return
        }
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException. Each field's current value serves
        // as the default, so a missing extra keeps 0L or 1335.
        val targetTyped = target as UserMemberPartyListActivity
        targetTyped.uid = targetTyped.intent.getLongExtra("uid", targetTyped.uid)
        targetTyped.frompage = targetTyped.intent.getIntExtra(
            "fromreport",
            targetTyped.frompage
        )
    }
}
