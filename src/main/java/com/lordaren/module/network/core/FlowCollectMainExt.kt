package com.lordaren.module.network.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects on the main thread, following no caller's lifecycle; cancel through the returned Job.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun <T> Flow<T>.collectResult(action: suspend (value: T) -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main) {
        collect { action(it) }
    }
