/*
 * Holds one MicroViewHolder, which may be null, per class key and calls onDestroy on holders as
 * they leave: either when putViewHolder replaces them or when clear empties the map. Each method
 * first checks a SwordSwitches.switches4 bit and, if SwordProxy reports support, skips its body or
 * returns the proxy result.
 */
package com.ralroza.party.base

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class MicroViewHolderRegistry {
    /**
     * Values may be null, so getViewHolder returns null both for a missing key and for a key
     * stored with null.
     */
    private val viewHolders = HashMap<Class<*>, MicroViewHolder?>()

    fun clear() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[49].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 7595).isSupported) {
            return;
        }
        // onDestroy runs on each non-null holder before the map is emptied.
        viewHolders.forEach {
            it.value?.onDestroy()
        }
        viewHolders.clear()
    }

    fun getViewHolder(key: Class<*>): MicroViewHolder? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[48].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(key, this, 7588);
            if (proxyResult.isSupported) {
                return proxyResult.result as MicroViewHolder?;
            }
        }
        return viewHolders[key]
    }

    fun putViewHolder(key: Class<*>, viewHolder: MicroViewHolder?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[46].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(key, viewHolder), this, 7570).isSupported) {
            return;
        }
        // put returns the previous holder for the key, which is then destroyed; a new key or a
        // stored null destroys nothing.
        viewHolders.put(key, viewHolder)?.onDestroy()
    }
}
