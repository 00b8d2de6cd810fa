/*
 * Collects BaseDelegate instances in insertion order and filters them by feature id. add either
 * builds T through its LiveRoomFragment constructor or takes an instance, and it drops the
 * delegate with a warning if its feature is in the disabled set. Disabling or enabling features
 * affects only later add calls, and forEach walks the list in order.
 */
package com.lordaren.rif.framework.core.data

import com.lordaren.rif.framework.core.ui.LiveRoomFragment
import com.lordaren.rif.framework.delegate.BaseDelegate
import logging2.AppLog

/**
 * 业务组件集合
 *
 * 用于管理业务组件，包括添加、遍历等操作
 *
 * @see [BaseDelegate]
 */
class DelegateSet {
    companion object {
        private const val TAG = "DelegateSet"
    }

    private val delegateList: ArrayList<BaseDelegate> by lazy { ArrayList() }

    private val disabledFeatures: HashSet<Int> by lazy { HashSet() }

    /**
     * T needs a public constructor taking LiveRoomFragment, or getConstructor throws; reflection
     * errors propagate to the caller.
     */
    inline fun <reified T : BaseDelegate> add(fragment: LiveRoomFragment, feature: Int = 0) {
        val delegate = T::class.java.getConstructor(LiveRoomFragment::class.java).newInstance(fragment)
        add(delegate, feature)
    }

    /**
     * Delegates added without a feature use 0, so disabling 0 also drops them.
     */
    fun add(delegate: BaseDelegate, feature: Int = 0) {
        if (disabledFeatures.contains(feature)) {
            AppLog.warn(TAG, "[add] disable feature[$feature] " +
                    "for delegate[${delegate.javaClass.simpleName}]")
        } else {
            delegateList.add(delegate)
        }
    }

    fun disableFeatures(features: HashSet<Int>) {
        disabledFeatures.addAll(features)
    }

    /**
     * Removing ids does not bring back delegates that were skipped earlier.
     */
    fun enableFeatures(features: HashSet<Int>) {
        disabledFeatures.removeAll(features)
    }

    fun forEach(action: (BaseDelegate) -> Unit) {
        delegateList.forEach(action)
    }
}
