/*
 * Gives each status a fixed integer code from 1 to 3, read back through getValue.
 */
package com.tencent.rmonitor.base.db

enum class DBDataStatus(private val value: Int) {
    TO_SEND(1),

    SENT(2),

    SENT_FAIL(3);

    fun getValue(): Int {
        return this.value
    }
}
