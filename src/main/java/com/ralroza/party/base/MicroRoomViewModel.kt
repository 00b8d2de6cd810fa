/*
 * Provides a base for room-scoped view models that hold lifecycle hooks and two maps of closeable
 * coroutine scopes, plus top-level helpers that create, close and clear those scopes.
 * viewModelScope looks up its scope under a fixed key and otherwise stores a new one through
 * setTagIfAbsent, which locks the map. closeServiceScopes and closeViewModelScopes close every
 * stored scope under the map's lock through closeWithRuntimeException. Closing leaves entries in
 * place, so clearViewModelScopes must follow before viewModelScope can create a fresh scope. Each
 * helper first checks a SwordSwitches bit and returns early when SwordProxy reports the call as
 * supported.
 */
package com.ralroza.party.base

import com.lordaren.base.extension.getSimpleClassName
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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
     * The getter reads through roomEventDispatcher on every access, so it returns null whenever
     * the dispatcher is null.
     */
    var dataManager: QuariDorDataManager? = null
        get() = roomEventDispatcher?.dataManager
        set(value) {
            field = value
        }

    /**
     * closeServiceScopes closes these values without removing them from the map.
     */
    val serviceScopeTagMap: MutableMap<String, CloseableCoroutineScope> by lazy {
        mutableMapOf<String, CloseableCoroutineScope>()
    }

    /**
     * Holds the scope returned by viewModelScope under one fixed key; closeViewModelScopes closes
     * it and clearViewModelScopes empties the map.
     */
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

fun closeWithRuntimeException(closeable: Closeable?) {
    val switches4 = SwordSwitches.switches4
    // When this switch bit is set and the proxy reports the call supported, the close is skipped
    // entirely.
    if (switches4 != null && ((switches4[48].toInt() shr 4) and 1) > 0) {
        val proxyOneArg = SwordProxy.proxyOneArg(closeable, null, 7589)
        if (proxyOneArg.isSupported) {
            return
        }
    }
    // The type check also filters out null, so a null argument does nothing.
    if (closeable is Closeable) {
        LogUtil.d("MicroRoomViewModelKt", "closeWithRuntimeException closeable:" + closeable)
        try {
            closeable.close()
        } catch (e: IOException) {
            // Wrapping makes the failure unchecked; inside the scope-closing loops it ends the
            // loop, leaving later scopes unclosed.
            throw RuntimeException(e)
        }
    }
}

/**
 * Scope stored in the view model's tag map, created on first access.
 */
val MicroRoomViewModel.viewModelScope: CoroutineScope
    get() {
        val switches4 = SwordSwitches.switches4
        // When the bit is set and the proxy supports the call, its result is returned as the
        // scope.
        if (switches4 != null && ((switches4[42].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(this, null, 7543)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as CoroutineScope
            }
        }
        // The read is not locked; if two callers race, setTagIfAbsent keeps whichever scope was
        // stored first and returns it to both. SupervisorJob keeps one failing child from
        // cancelling the others.
        val scope: CoroutineScope? =
            this.viewModelScopeTagMap.get("MicroViewModelCoroutineScope.JOB_KEY") as CoroutineScope?
        return if (scope != null) scope else setTagIfAbsent(
            "MicroViewModelCoroutineScope.JOB_KEY",
            this.viewModelScopeTagMap,
            CloseableCoroutineScope(SupervisorJob().plus(Dispatchers.Main.immediate))
        )
    }


fun MicroRoomViewModel.closeServiceScopes() {
    val switches4 = SwordSwitches.switches4
    if (switches4 != null && ((switches4[44].toInt() shr 4) and 1) > 0) {
        val proxyOneArg = SwordProxy.proxyOneArg(this, null, 7557)
        if (proxyOneArg.isSupported) {
            return
        }
    }
    if (this.serviceScopeTagMap != null) {
        // Iterating under the map's lock blocks setTagIfAbsent on the same map until every scope
        // is closed.
        synchronized(this.serviceScopeTagMap) {
            for (scope in this.serviceScopeTagMap.values) {
                closeWithRuntimeException(scope)
            }
        }
    }
}


fun MicroRoomViewModel.closeViewModelScopes() {
    val switches4 = SwordSwitches.switches4
    if (switches4 != null && ((switches4[43].toInt() shr 3) and 1) > 0) {
        val proxyOneArg = SwordProxy.proxyOneArg(this, null, 7548)
        if (proxyOneArg.isSupported) {
            return
        }
    }
    if (this.viewModelScopeTagMap != null) {
        synchronized(this.viewModelScopeTagMap) {
            // Entries stay in the map after close, so viewModelScope keeps returning this scope
            // until clearViewModelScopes runs.
            for (scope in this.viewModelScopeTagMap.values) {
                closeWithRuntimeException(scope)
            }
        }
    }
}

fun MicroRoomViewModel.clearViewModelScopes() {
    val switches4 = SwordSwitches.switches4
    if (switches4 != null && ((switches4[41].toInt() shr 5) and 1) > 0) {
        val proxyOneArg = SwordProxy.proxyOneArg(this, null, 7534)
        if (proxyOneArg.isSupported) {
            return
        }
    }
    // Removes entries without closing them, so closeViewModelScopes must run first or the scopes
    // are dropped unclosed.
    this.viewModelScopeTagMap.clear()
}

fun MicroRoomViewModel.setTagIfAbsent(
    key: String,
    scopeMap: MutableMap<String, CloseableCoroutineScope>,
    newValue: CloseableCoroutineScope,
): CloseableCoroutineScope {
    val switches4 = SwordSwitches.switches4
    if (switches4 != null && ((switches4[45].toInt() shr 3) and 1) > 0) {
        val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(this, key, scopeMap, newValue), null, 7564)
        if (proxyOneArg.isSupported) {
            return proxyOneArg.result as CloseableCoroutineScope
        }
    }
    LogUtil.d(
        "MicroRoomViewModelKt", "setTagIfAbsent key:" + key + " :" + getSimpleClassName(
            this
        )
    )
    // Example: with key absent, newValue is stored and returned; with a scope already under key,
    // that scope is returned and newValue is not stored.
    var oldValue: CloseableCoroutineScope?
    synchronized(scopeMap) {
        oldValue = scopeMap[key]
        if (oldValue == null) {
            scopeMap[key] = newValue
        }
    }
    return oldValue ?: newValue
}
