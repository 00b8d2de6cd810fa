/*
 * Handles the invite route: once the injector has filled url and type from the launching intent's
 * extras, executeAfterInject only logs both values.
 */
package com.tencent.karaoke.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.base.router.InjectableExecutor

@Route(path = "/mainpage/invite")
class InviteExecutor : InjectableExecutor() {

    /**
     * Empty by default, and it stays empty when the extras carry no "url" string.
     */
    @Autowired
    @JvmField
    var url: String = ""

    @Autowired
    @JvmField
    var type: String = ""

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        LogUtil.d(
            "RalroZaRouter",
            "KaraokeConst.ENUM_INTENT_ACTION.INVITE,  strInviteUrl:" + this.url + ", strType = " + this.type,
        )
    }
}
