/*
 * Keeps the room's delegate adapters keyed by tag and sends each request either to the framework
 * side or to the business side: the adapter or producer with the framework tag, or the others.
 * initDelegateAdapters has to run first. Until it fills the map, the content-view and
 * delegate-loading methods find nothing and return null or do nothing. Fragment creation does not
 * use the map. The view-model context comes from LiveContext's current room and throws when no
 * room is current.
 */
package com.lordaren.rif.room.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import com.tencent.karaoke.LiveContext
import com.lordaren.rif.framework.core.adapter.DelegateAdapter
import com.lordaren.rif.framework.core.adapter.FragmentProducer
import com.lordaren.rif.framework.core.data.DelegateSet
import com.lordaren.rif.framework.core.data.VMContext
import com.lordaren.rif.framework.core.ui.LiveRoomFragment
import com.lordaren.rif.framework.core.ui.ViewModelHost
import logging2.AppLog

class RifLiveRoomVM : ViewModel(), ViewModelHost {

    /**
     * Keyed by each adapter's tag and filled only by initDelegateAdapters, so an adapter with a
     * repeated tag replaces the earlier one.
     */
    private val delegateAdapterMap: ArrayMap<String, DelegateAdapter> by lazy {
        ArrayMap()
    }

    private fun getDelegateAdapters(): ArrayMap<String, DelegateAdapter> {
        return delegateAdapterMap
    }

    //通过框架的DelegateAdapter创建ContentView
    override fun createFwkContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return getDelegateAdapters()["FrameworkDelegateAdapter"]?.run {
            AppLog.info(TAG, "[createFwkContentView] $this")
            createContentView(inflater, container)
        }
    }

    //使用第一个非框架的DelegateAdapter创建ContentView
    override fun createBizContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // ArrayMap orders entries by key hash, so with several business adapters the one chosen
        // depends on the tags' hashes, not on registration order; null when only the framework
        // adapter exists.
        return getDelegateAdapters().entries.find { it.key != "FrameworkDelegateAdapter" }?.value?.run {
            AppLog.info(TAG, "[createBizContentView] $this")
            createContentView(inflater, container)
        }
    }

    //通过FragmentProducer创建直播间Fragment
    fun createFwkFragment(args: Bundle): LiveRoomFragment? {
        // If the lookup finds no producer, this returns null without logging.
        return FragmentProducer.getProducer {
            it.tag == "RifFwkFragmentProducer"
        }?.run {
            AppLog.info(TAG, "[createFwkFragment] $this")
            createFragment(args)
        }
    }

    override fun createBizFragment(args: Bundle): LiveRoomFragment? {
        return FragmentProducer.getProducer {
            it.tag != "RifFwkFragmentProducer"
        }?.run {
            AppLog.info(TAG, "[createBizFragment] $this")
            createFragment(args)
        }
    }

    //加载Delegate列表
    override fun loadFwkDelegates(delegateSet: DelegateSet) {
        AppLog.info(TAG, "[loadFwkDelegates]")
        getDelegateAdapters()["FrameworkDelegateAdapter"]?.loadDelegates(delegateSet)
    }

    override fun loadBizDelegates(delegateSet: DelegateSet) {
        // Each non-framework adapter receives the same delegateSet.
        getDelegateAdapters().filter { it.key != "FrameworkDelegateAdapter" }.forEach {
            AppLog.debug(TAG, "[loadBizDelegates] $it")
            it.value.loadDelegates(delegateSet)
        }
    }

    //获取viewModelContext
    override fun getViewModelContext(): VMContext {
        val liveRoom = LiveContext.getLiveController().getRoomManager().getCurrentRoom()
        if (liveRoom == null) {
            val enterParam = LiveContext.getLiveController().getRoomManager().getEnterParam()
            AppLog.error(TAG, "[getViewModelContext] liveRoom is null! enterParam: $enterParam")
            // error throws IllegalStateException, so callers such as initDelegateAdapters stop
            // here when no room is current.
            error("liveRoom is null! enterParam: $enterParam")
        }
        return liveRoom.getVMContext()
    }

    //根据Fragment获取DelegateAdapter并按tag注册
    internal fun initDelegateAdapters(fragment: LiveRoomFragment) {
        val vmContext = getViewModelContext()

        // The map is never cleared, so calling this again overwrites matching tags but keeps
        // adapters registered earlier under other tags.
        val adapters: List<DelegateAdapter> = DelegateAdapter.getAdapters(vmContext, fragment)
        adapters.forEach {
            getDelegateAdapters()[it.tag] = it
        }

        StringBuilder("[initDelegateAdapters] ").apply {
            append("vmContext:$vmContext,")
            append("adapters:{")
            getDelegateAdapters().forEach { (key, value) ->
                append("type[$key],class[${value::class.java.simpleName}];")
            }
            // Drops the semicolon after the last entry before closing the brace.
            deleteCharAt(length - 1).append("}")
        }.run {
            AppLog.info(TAG, toString())
        }
    }

    /**
     * Always reports false, and assignments are ignored.
     */
    override var isPureMode: Boolean
        get() = false
        set(value) {}

    /**
     * Left as a no-op.
     */
    override fun setBizScrollableHorizontal(scrollable: Boolean) {}

    companion object {
        private const val TAG = "RifLiveRoomVM"
    }

}
