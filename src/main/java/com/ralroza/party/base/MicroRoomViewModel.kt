package com.ralroza.party.base

import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher

/**
 * Defaults to the dispatcher from QuariDorEventDispatcher.dispatcher at construction time, and that
 * value may be null.
 */
abstract class MicroRoomViewModel(
    val roomEventDispatcher: QuariDorEventDispatcher? =
        QuariDorEventDispatcher.dispatcher
) {
    companion object {

        const val TAG = "MicroRoomViewModel"
    }

    /**
     * Reads always go through roomEventDispatcher, so this is null whenever the dispatcher or its
     * dataManager is null.
     */
    var dataManager: QuariDorDataManager? = null
        get() = roomEventDispatcher?.dataManager
        set(value) {
            field = value
        }

    /**
     * Created on first access, keyed by a tag string.
     */
    val serviceScopeTagMap: MutableMap<String, CloseableCoroutineScope> by lazy {
        mutableMapOf<String, CloseableCoroutineScope>()
    }

    val viewModelScopeTagMap: MutableMap<String, CloseableCoroutineScope> by lazy {
        mutableMapOf<String, CloseableCoroutineScope>()
    }

    /**
     * 为方便理解ViewModel的使用，对应onCreate()
     */
    open fun setupModel() {
    }

    /**
     * 为方便理解ViewModel的使用，对应onDestroy()
     */
    open fun onRoomDestroy() {
    }

    /**
     * room切换release时回调
     */
    open fun onRoomRelease() {
    }

    /**
     * room切换初始化下调用
     */
    open fun onRoomInnerSwitch() {
    }

    /**
     * 用于房间类型进行切换时使用
     * @param fromType 切换前的房间类型
     * @param curType 切换后的房间类型
     */
    open fun onRoomTypeChanged(fromType: Int, curType: Int) {
    }
}
