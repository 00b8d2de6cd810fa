/*
 * Wraps quitSafely, which lets messages that are already due run before the looper stops.
 */
@file:JvmName("HandlerThreadKt")

package util.ext

import android.os.HandlerThread

/**
 * 安全退出 HandlerThread。
 */
inline fun HandlerThread.quitSafelyCompact() {
    quitSafely()
}
