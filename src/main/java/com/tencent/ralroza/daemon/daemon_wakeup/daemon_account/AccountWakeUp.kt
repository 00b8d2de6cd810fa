package com.tencent.ralroza.daemon.daemon_wakeup.daemon_account

import android.annotation.SuppressLint
import android.content.Context
import app.audio.GlobalRuntime
import app.wakeup.AbsWakeUp
import com.tencent.component.utils.LogUtil
import account2.SyncUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object AccountWakeUp : AbsWakeUp("Account") {

    private val TAG: String = "AccountWakeUp"

    val scope = CoroutineScope(Dispatchers.Default)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun init(context: Context) {
        // Runs on Dispatchers.Default, so account creation stays off the caller's thread. It uses
        // GlobalRuntime.context, not the context passed in.
        launch {
            LogUtil.d(TAG, "$TAG init")
            SyncUtils.createSyncAccount(GlobalRuntime.context)
        }
    }

    override fun onStart() {
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun onPullUp(reason: String?) {
        super.onPullUp(reason)
    }

    override fun onDestroy() {
    }

    override fun disable() {
    }

}
