/*
 * Holds one process-wide auto-close time, starting at 1, which setValue writes under the object's
 * lock.
 */
package com.tencent.ralroza.common.controller

object ClampedValueHolder {
    @JvmField
    var autoCloseTime: Int = 1

    // Values outside 2..31 fall back to 1.
    @Synchronized
    fun setValue(value: Int) {
        autoCloseTime = if (value > 1 && value <= 31) value else 1
    }
}
