/*
 * An activity that sends the user into notification settings. On creation it records source "6"
 * and sends a com.tencent.karaoke.action.PUSH intent to the scheme prefix with from 9 and action
 * setting_notification. It then finishes at once.
 */
package com.tencent.ralroza.business.push_setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.audio.GlobalRuntime
import app.config4.AppConfig2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseActivity

class NotificationJumpActivity : KtvBaseActivity() {
    fun launchNotificationSettings() {
        val switches15 = SwordSwitches.switches15
        // When this switch bit is set and the proxy reports the call as supported, the method
        // returns without building or sending the intent.
        if (switches15 != null && (switches15[182].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35064).isSupported
        ) {
            return
        }
        val intent = Intent("com.tencent.karaoke.action.PUSH")
        intent.data = Uri.parse(AppConfig2.schemePrefix)
        intent.putExtra("from", 9)
        intent.putExtra("action", "setting_notification")
        try {
            this.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[182].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(bundle, this, 35058).isSupported
        ) {
            return
        }
        super.onCreate(bundle)
        GlobalRuntime.setSource("6")
        launchNotificationSettings()
        finish()
    }
}
