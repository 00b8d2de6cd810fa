/*
 * Flow helpers: one acts on a single property of each emitted item only when that property
 * changes, and the other replaces a MutableStateFlow's value with a function of its current value.
 * Each helper starts with the same switch-bit and proxy early return.
 */
package com.tencent.wesing.extension

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.reflect.KProperty1

/** Maps the items emitted by this [Flow] using [KProperty1.get], skips repeated values
 * and passes each remaining one to [action].
 *
 * @see map
 * @see distinctUntilChanged
 */
public suspend fun <T, A> Flow<T>.observeState(
    t: KProperty1<T, A>,
    action: (value: A) -> Unit,
) {
    val switches23 = SwordSwitches.switches23
    if (switches23 != null && (switches23[64].toInt() shr 3 and 1) > 0) {
        val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(this, t, action), null, 53316)
        if (proxyMoreArgs.isSupported) {
            return
        }
    }
    // distinctUntilChanged compares each value only with the previous one by equality, so property
    // values 1, 1, 2, 1 call action with 1, 2, 1. collect suspends until the upstream flow
    // completes or the caller is cancelled.
    this.map { t.get(it) }
        .distinctUntilChanged()
        .collect(FlowCollector { value -> action.invoke(value) })
}

public fun <T> MutableStateFlow<T>.updateState(block: T.() -> T) {
    val switches23 = SwordSwitches.switches23
    if (switches23 != null && (switches23[63].toInt() shr 4 and 1) > 0) {
        val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(this, block), null, 53309)
        if (proxyMoreArgs.isSupported) {
            return
        }
    }
    // The block receives the current value as its receiver and returns the new value. If the new
    // value equals the old one, the StateFlow does not emit again.
    value = value.block()
}
