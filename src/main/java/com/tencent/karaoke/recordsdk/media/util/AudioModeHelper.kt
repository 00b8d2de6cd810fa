/*
 * Polls the AudioManager mode on a background thread and passes each reading to a callback, which
 * decides whether polling goes on. setCallback must come before startIfCallbackSet, which does
 * nothing without a callback. stopCheckThread interrupts the poller.
 */
package com.tencent.karaoke.recordsdk.media.util

import com.tencent.component.utils.LogUtil
import device.AudioManagerHelper
import kotlin.concurrent.thread

class AudioModeHelper {
    var checkThread: Thread? = null
    private var callback: ((Int) -> Boolean)? = null

    fun setCallback(callback: ((Int) -> Boolean)?) {
        this.callback = callback
    }

    fun startIfCallbackSet() {
        if (callback == null) {
            return
        }
        startCheckThread()
    }

    fun startCheckThread() {
        // A running poller is reused, so repeated starts never create a second thread.
        if (checkThread?.isAlive == true) {
            return
        }
        // 每 500ms 检查一次 AudioManager 的 mode，回调返回 false 时结束线程
        checkThread = thread(name = "AudioModeCheckThread") {
            while (!Thread.currentThread().isInterrupted) {
                kotlin.runCatching {
                    // An interrupt during the sleep lands here and ends the thread. An interrupt
                    // that arrives between sleeps is caught by the loop test instead.
                    Thread.sleep(500)
                }.onFailure {
                    LogUtil.d("AudioModeHelper", "sleep has been interrupted")
                    return@thread
                }
                val mode = AudioManagerHelper.getInstance().mode
                // Polling stops when the callback is null or returns false. Because the callback
                // is read on every pass, setting it to null ends the thread at its next wake-up.
                if (callback?.invoke(mode) != true) {
                    return@thread
                }
            }
        }
    }

    fun stopCheckThread() {
        checkThread?.interrupt()
        // Clearing the reference lets the next startCheckThread create a fresh thread, even if the
        // old one has not exited yet.
        checkThread = null
    }

    companion object {
    }
}
