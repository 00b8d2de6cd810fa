/*
 * Receives the broadcast that CrashLocalStore sends after writing a crash to disk. It then uploads
 * every stored crash through CrashLocalReporter.
 */
package com.tencent.ralroza.store

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.component.utils.LogUtil

class CrashLocalHandlerBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action == null) {
            LogUtil.e(TAG, "onReceive, recvier Invalid")
            return
        }

        // This is a prefix match, so any action starting with this string triggers the report. The
        // whole report runs inside onReceive.
        if (intent.action.startsWith("com.tencent.ralroza.crash.localstore")) {
            LogUtil.i(TAG, "onReceive, recive broadcast: com.tencent.ralroza.crash.localstore")
            CrashLocalReporter.reportLocalCrashes()
        }
    }

    companion object {
        private const val TAG = "CrashLocalHandlerBroadcast"
    }
}
