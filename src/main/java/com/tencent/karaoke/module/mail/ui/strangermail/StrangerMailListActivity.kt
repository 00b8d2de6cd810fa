/*
 * Starts the stranger mail list screen, with an early exit before any setup. When a flag bit in
 * SwordSwitches.switches11 is set and SwordProxy reports the call as supported, onCreate returns
 * at once. Otherwise it logs, runs the KtvContainerActivity setup and then registers the activity
 * through ActivityUtil.
 */
package com.tencent.karaoke.module.mail.ui.strangermail

import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.util.ActivityUtil

class StrangerMailListActivity : KtvContainerActivity() {
    @JvmField
    val tag: String = "StrangerMailListActivity"

    override fun onCreate(bundle: Bundle?) {
        val swordSwitches = SwordSwitches.switches11
        if (swordSwitches != null) {
            // SwordProxy is asked only when the flag bit is set, and both tests must pass to skip
            // the rest of onCreate.
            if (((swordSwitches[241].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyOneArg(bundle, this, 25935).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "$tag : onCreate")
        super.onCreate(bundle)
        // This runs after super.onCreate, so the container setup is done before registration.
        ActivityUtil.onActivityCreate(StrangerMailListActivity::class.java, this)
    }
}
