/*
 * Resolves a view holder of one class on demand, through a provider that a lambda produces, gated
 * on the lifecycle of the dispatcher's fragment. obtainHolder returns a holder only while that
 * fragment is past INITIALIZED and not DESTROYED, and get simply delegates to it. valueOnMain
 * launches a coroutine in the produced scope and runs the block on the holder when one is
 * available. Both producers are called afresh on each use rather than cached.
 */
package com.ralroza.party.base

import androidx.lifecycle.Lifecycle
import com.tencent.karaoke.util.LimitLogger
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class ViewHolderLazy<VH : MicroViewHolder>(
    /**
     * The class of the [VH] to use with this delegate.
     */
    private val vhClass: KClass<VH>,
    private val cyteFen: QuariDorEventDispatcher?, // 获取Dispatcher
    private val mainScopeProducer: () -> CoroutineScope,
    /**
     * The producer function that creates the [ViewHolderProvider] this is scoped to.
     */
    private val microViewHolderProducer: () -> ViewHolderProvider?,
) {
    companion object {
        val logger = LimitLogger("ViewHolderLazy", 3000)
    }

    fun obtainHolder(): VH? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[47].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 7581)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as VH?
            }
        }
        val currentState = cyteFen?.fragment?.lifecycle?.currentState
        // A null dispatcher, fragment, lifecycle or provider also yields null. For example, a
        // fragment in CREATED, STARTED or RESUMED gets a holder, while one in INITIALIZED or
        // DESTROYED does not.
        if (currentState != null && currentState !== Lifecycle.State.INITIALIZED && currentState !== Lifecycle.State.DESTROYED) {
            return microViewHolderProducer()?.getOrCreate(vhClass.java)
        }
        return null
    }

    /** obtainHolder, as the chorus service reads its stage holder. */
    fun get(): VH? = obtainHolder()

    fun valueOnMain(block: suspend VH.() -> Unit) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[46].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(block, this, 7573)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        mainScopeProducer().launch {
            // The lifecycle check runs when the coroutine executes, not at launch, and a null
            // holder skips the block silently.
            obtainHolder()?.block()
        }
    }
}
