/*
 * Supplies the application start-up task. By default this is an AdServiceInitTask, imported under
 * the alias DefaultTaskCallback. If a switch bit is set and SwordProxy returns a supported result,
 * that result is cast to IKaraokeApplicationTask and used instead.
 */
package com.tencent.karaoke

import android.content.Context
import com.tencent.karaoke.AdServiceInitTask as DefaultTaskCallback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class SingPalApplication : RalroZaApplication() {

    override fun createApplicationTask(context: Context): IKaraokeApplicationTask {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[6].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(context, this, 53)
            if (result.isSupported) {
                return result.result as IKaraokeApplicationTask
            }
        }
        return DefaultTaskCallback()
    }
}
