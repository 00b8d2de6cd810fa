/*
 * Builds per-room delegate adapters through a global registry of producers. Startup code registers
 * AdapterProducers, and getAdapters asks each of them, in registration order, for an adapter for
 * the room's DataContext and fragment. An adapter then receives a DelegateSet through
 * loadDelegates, which stores it and runs the subclass hook onLoadDelegates, where subclasses call
 * add.
 */
package com.lordaren.rif.framework.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordaren.rif.framework.core.data.DataContext
import com.lordaren.rif.framework.core.data.DelegateSet
import com.lordaren.rif.framework.core.ui.LiveRoomFragment
import com.lordaren.rif.framework.delegate.BaseDelegate
import logging2.AppLog

/**
 * 代理管理器
 */
abstract class DelegateAdapter(val context: DataContext, val fragment: LiveRoomFragment) {

    abstract class AdapterProducer {
        abstract fun produce(context: DataContext, fragment: LiveRoomFragment): DelegateAdapter?
    }

    companion object {
        private const val TAG = "DelegateAdapter"

        fun addProducer(producer: AdapterProducer) {
            producers.add(producer)
        }

        fun clear() {
            producers.clear()
        }

        fun getAdapters(
            dataContext: DataContext,
            fragment: LiveRoomFragment
        ): List<DelegateAdapter> {
            AppLog.debug(TAG, "[getAdapters] isAnchor:${dataContext.isAnchor()}, roomType:${dataContext.roomType()}")
            // Producers that return null are dropped, which lets a producer skip this room; with
            // no producers registered, the list is empty.
            return producers.mapNotNull { it.produce(dataContext, fragment) }
        }

        private val producers: ArrayList<AdapterProducer> by lazy { arrayListOf() }
    }

    // 委托列表
    lateinit var delegateSet: DelegateSet

    private val logTag by lazy { "${TAG}-${this::class.java.simpleName}" }

    abstract val tag: String

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun onLoadDelegates()

    /**
     * Builds T by reflection through a public constructor that takes a LiveRoomFragment; a T
     * without one throws NoSuchMethodException at runtime. The condition is checked first, so
     * skipped delegates are never constructed.
     */
    inline fun <reified T : BaseDelegate> add(index: Int = 0, condition: () -> Boolean = { true }) {
        if (condition()) {
            delegateSet.add(T::class.java.getConstructor(LiveRoomFragment::class.java).newInstance(fragment), index)
        }
    }

    fun add(delegate: BaseDelegate, index: Int = 0, condition: () -> Boolean = { true }) {
        if (condition()) {
            delegateSet.add(delegate, index)
        }
    }

    fun loadDelegates(delegateSet: DelegateSet) {
        AppLog.info(logTag, "[loadDelegates]")

        // Assigned before onLoadDelegates because add writes into delegateSet; an add before this
        // point throws UninitializedPropertyAccessException.
        this.delegateSet = delegateSet
        onLoadDelegates()
    }
}
