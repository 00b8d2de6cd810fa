/*
 * Gives subclasses shorthand for starting coroutines in viewModelScope, so each is cancelled when
 * the ViewModel is cleared; launchMain fixes the dispatcher to Main, and the block's result is
 * discarded.
 */
package com.tencent.ralroza.uiframework.container

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    fun <T> launchOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T) {
        viewModelScope.launch(context) {
            block()
        }
    }

    fun <T> launchMain(block: suspend CoroutineScope.() -> T) {
        launchOn(Dispatchers.Main, block)
    }
}
