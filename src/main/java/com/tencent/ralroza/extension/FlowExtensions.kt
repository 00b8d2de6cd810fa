package com.tencent.ralroza.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Collects the part of each state that [selector] picks, handing [action] only the values that
 * differ from the previous one.
 */
suspend inline fun <T, R> Flow<T>.mapAndCollect(
    crossinline selector: (T) -> R,
    crossinline action: (R) -> Unit
) {
    map { selector(it) }.distinctUntilChanged().collect { action(it) }
}

/**
 * Replaces the state with what [transform] makes of the current one.
 */
inline fun <T> MutableStateFlow<T>.updateState(transform: (T) -> T) {
    value = transform(value)
}
