/*
 * When the router injects MailBigImageActivity, this fills its imageUrl and localPath from the
 * launching intent's "image_url" and "local_path" extras. Each field keeps its current value when
 * the extras or that key are missing.
 */
package com.tencent.karaoke.module.mail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import router.Router

class `MailBigImageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val switches = SwordSwitches.switches12
        if (switches != null && (switches[1].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(target, this, 26415).isSupported
        ) return
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        // The target must be a MailBigImageActivity; any other object, or null, makes this cast
        // throw.
        val substitute = target as MailBigImageActivity
        substitute.imageUrl =
            substitute.intent.extras?.getString("image_url", substitute.imageUrl)
                ?: substitute.imageUrl
        substitute.localPath =
            substitute.intent.extras?.getString("local_path", substitute.localPath)
                ?: substitute.localPath
    }
}
