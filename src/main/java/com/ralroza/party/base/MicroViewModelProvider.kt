/*
 * Hands out one view model per class. getOrCreate first asks the registry, and only when the
 * registry holds no instance of the requested class does it build one through the factory and
 * store it, so later calls for the same class get the stored object. The registry and the factory
 * are both injected, and getOrCreate is marked as main-thread only.
 */
package com.ralroza.party.base

import androidx.annotation.MainThread
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class MicroViewModelProvider(
    private val viewModelStore: MicroRoomViewModelRegistry,
    private val viewModelFactory: ViewModelFactory,
){
    companion object

    /**
     * Builds a view model for the given class, or returns null when it cannot.
     */
    interface ViewModelFactory {
        fun <T : MicroRoomViewModel> create(holderClass: Class<T>): T?
    }


    @MainThread
    fun <T : MicroRoomViewModel> getOrCreate(holderClass: Class<T>): T? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[40].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(holderClass, this, 7524)
            if (proxyOneArg.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return proxyOneArg.result as T?
            }
        }
        val viewModel = viewModelStore.getViewModel(holderClass)
        // isInstance is false for a null lookup or a wrong-typed entry, so either case falls
        // through to creation.
        if (holderClass.isInstance(viewModel)) {
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        LogUtil.d("MicroViewModelProvider", "get create new $holderClass")
        val viewHolder = viewModelFactory.create(holderClass)
        // A factory that returns null leaves the registry untouched, so the caller gets null and
        // the next call asks the factory again.
        if (viewHolder != null) {
            viewModelStore.putViewModel(holderClass, viewHolder)
        }
        return viewHolder
    }


}
