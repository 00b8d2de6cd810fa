/*
 * Caches one view holder per class. getOrCreate returns the registry's instance of the requested
 * class, or, when the registry has none, asks the factory for a new one, stores it under that
 * class and returns it. Unlike the view model provider, this factory's create returns a non-null
 * type.
 */
package com.ralroza.party.base

import androidx.annotation.MainThread
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ViewHolderProvider(
    private val mViewHolderStore: MicroViewHolderRegistry,
    private val mFactory: ViewHolderFactory,
){
    companion object

    interface ViewHolderFactory {
        fun <T : MicroViewHolder> create(holderClass: Class<T>): T
    }

    @MainThread
    fun <T : MicroViewHolder> getOrCreate(holderClass: Class<T>): T {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[39].toInt() shr 2) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(holderClass, this, 7515)
            if (proxyOneArg.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return proxyOneArg.result as T
            }
        }
        val holder = mViewHolderStore.getViewHolder(holderClass)
        // A null or wrong-typed entry fails isInstance, so it is replaced by a fresh holder.
        if (holderClass.isInstance(holder)) {
            @Suppress("UNCHECKED_CAST")
            return holder as T
        } else {
            LogUtil.d("ViewHolderProvider", "get create new $holderClass")
            val viewHolder = mFactory.create(holderClass)
            // Storing the holder before returning makes the next call for this class hit the
            // registry instead of the factory.
            mViewHolderStore.putViewHolder(holderClass, viewHolder)
            return viewHolder
        }
    }
}
