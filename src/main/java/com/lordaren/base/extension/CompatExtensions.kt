/*
 * Runs a suspend block each time a Fragment's view lifecycle reaches the given state, and cancels
 * the block when the view drops below that state.
 */
package com.lordaren.base.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 便捷的视图生命周期协程启动器
 * 类似于 Fragment.repeatOnLifecycle，但使用 viewLifecycleOwner
 */
fun Fragment.repeatWithViewLifecycle(minState: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    // Must be called while the view exists, because viewLifecycleOwner throws otherwise.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            state = minState
        ) {
            block()
        }
    }
}
