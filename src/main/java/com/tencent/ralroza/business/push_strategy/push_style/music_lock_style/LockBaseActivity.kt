/*
 * Gives lock-screen activities a shared teardown: on destroy it stops the date controller's
 * ticking if the layout has that view, then cancels the activity's coroutines when a subclass
 * implements CoroutineScope. Its ServiceConnection callbacks are empty, so subclasses override
 * only what they need.
 */
package com.tencent.ralroza.business.push_strategy.push_style.music_lock_style

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import androidx.appcompat.app.AppCompatActivity

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorDateController
import com.belrinor.singpal.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

open class LockBaseActivity : AppCompatActivity(), ServiceConnection {
    val tag = "LockBaseActivity"

    override fun onDestroy() {
        super.onDestroy()

        findViewById<VeldeDorDateController>(R.id.music_lock_date_controller)?.stopTicking()

        if (this is CoroutineScope) {
            try {
                LogUtil.i(tag, "onDestroy cancel coroutine")
                // The CoroutineScope cancel extension throws IllegalStateException when the
                // scope's context has no Job; the catch logs this so onDestroy still completes.
                cancel()
            } catch (e: Exception) {
                LogUtil.w(tag, "onDestroy cancel coroutine failed", e)
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
    }
}
