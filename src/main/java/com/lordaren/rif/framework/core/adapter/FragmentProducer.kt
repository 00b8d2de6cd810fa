/*
 * Keeps a global list of FragmentProducers. Callers search it by predicate to find a producer that
 * creates a LiveRoomFragment from a Bundle.
 */
package com.lordaren.rif.framework.core.adapter

import android.os.Bundle
import com.lordaren.rif.framework.core.ui.LiveRoomFragment

/**
 * Fragment代理
 */
abstract class FragmentProducer {

    companion object {

        fun addProducer(producer: FragmentProducer) {
            producers.add(producer)
        }

        fun clear() {
            producers.clear()
        }

        /**
         * Returns the first registered match, so earlier registrations win; returns null when
         * nothing matches or the list is empty.
         */
        fun getProducer(predicate: (FragmentProducer) -> Boolean): FragmentProducer? {
            return producers.firstOrNull(predicate)
        }

        private val producers: ArrayList<FragmentProducer> by lazy { arrayListOf() }
    }

    abstract fun createFragment(args: Bundle): LiveRoomFragment

    abstract val tag: String
}
