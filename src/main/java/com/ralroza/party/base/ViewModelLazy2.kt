package com.ralroza.party.base

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlin.reflect.KClass

/**
 * Resolves a view model of type VM on every call and caches nothing itself. The provider is
 * produced each time, so a null producer result gives null.
 */
class ViewModelLazy2<VM : MicroRoomViewModel>(
    /**
     * The class of the [VM] to use with this delegate.
     */
    private val viewModelClass: KClass<VM>,
    /**
     * The producer function that creates the [MicroViewModelProvider] this is scoped to.
     */
    private val microViewModelProvider: () -> MicroViewModelProvider?
){
    companion object

    val viewModel: VM? get() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[39].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 7517)
            if (proxyOneArg.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return proxyOneArg.result as VM?
            }
        }
        // Repeated calls return the same instance as long as the registry keeps it.
        return microViewModelProvider()?.getOrCreate(viewModelClass.java)
    }
}
