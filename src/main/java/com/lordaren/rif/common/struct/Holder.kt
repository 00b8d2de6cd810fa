/*
 * Weakly holds an owner given to set(); get throws if set was never called or the owner has been
 * collected.
 */
package com.lordaren.rif.common.struct

import java.lang.ref.WeakReference

open class Holder<E> {
    private var outerRef: WeakReference<E>? =null

    internal fun set(outer: E){
        outerRef= WeakReference(outer)
    }

    fun get(): E {
        return outerRef!!.get()!!
    }

}
