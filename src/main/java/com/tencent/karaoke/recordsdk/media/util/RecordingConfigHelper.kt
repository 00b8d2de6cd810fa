/*
 * Polls the active audio recording configurations on a background thread every 32 ms for a given
 * duration. Each list goes to a caller block, and polling continues until the block returns false,
 * the time runs out or stopCheck interrupts the thread. Starting a check first stops the previous
 * one, so only the newest thread is kept.
 */
package com.tencent.karaoke.recordsdk.media.util

import android.media.AudioRecordingConfiguration
import android.os.Build
import com.tencent.component.utils.LogUtil
import device.AudioManagerHelper
import kotlin.concurrent.thread

class RecordingConfigHelper {

    companion object {
        private const val INTERVAL = 32L
        private const val TAG = "RecordingConfigCheckHelper"
    }

    private var workingThread: Thread? = null


    fun startCheck(duration: Long, block: (List<AudioRecordingConfiguration>) -> Boolean) {
        // Interrupts any earlier polling thread before its reference is overwritten.
        stopCheck()

        workingThread =
            thread(name = "RecordingConfigCheckThread") {
                // activeRecordingConfigurations needs API 24, so on older devices the thread ends
                // without calling the block.
                if (Build.VERSION.SDK_INT < 24) {
                    return@thread
                }
                var duration = duration
                while (duration > 0 && !Thread.currentThread().isInterrupted) {
                    try {
                        Thread.sleep(INTERVAL)
                    } catch (throwable: Throwable) {
                        LogUtil.d(TAG, "sleep has been interrupted")
                        return@thread
                    }
                    // Example: a duration of 100 gives four polls, as the loop runs at 100, 68, 36
                    // and 4 and stops at -28.
                    duration -= INTERVAL
                    val configs = AudioManagerHelper.getAudioManager().activeRecordingConfigurations
                    // stop checking as soon as the block declines
                    if (!block(configs)) {
                        return@thread
                    }
                }
            }
    }

    fun stopCheck() {
        // Interrupting wakes the sleep, which then returns. A block already running may still
        // finish after this returns.
        workingThread?.interrupt()
        workingThread = null
    }


}
