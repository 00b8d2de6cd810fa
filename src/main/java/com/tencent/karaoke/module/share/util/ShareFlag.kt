/*
 * Holds one process-wide share switch, false until setEnabled is called.
 */
package com.tencent.karaoke.module.share.util

object ShareFlag {
    private var enabled: Boolean = false

    fun isEnabled() = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
