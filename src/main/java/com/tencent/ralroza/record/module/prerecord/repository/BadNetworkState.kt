/*
 * Names three network states, WEAK, TIMEOUT and BROKEN, with no data or behavior.
 */
package com.tencent.ralroza.record.module.prerecord.repository

enum class BadNetworkState {
    WEAK,
    TIMEOUT,
    BROKEN
}
