/*
 * Activity to which UIComponentBaseFragment binds its subclasses; on resume it lets SwordProxy
 * take the call when bit 1 of switches1[177] is set, and otherwise resumes and calls
 * initStatusBarColor(0, false).
 */
package com.tencent.karaoke.module.config.ui.component

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.extension.initStatusBarColor

class UIComponentActivity : KtvContainerActivity() {

    override fun onResume() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[177].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 1418).isSupported) {
            return
        }
        super.onResume()
        initStatusBarColor(0, false)
    }
}
