package com.ralroza.party.base

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.extension.getSimpleClassName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.Closeable
import java.io.IOException

/**
 * Null input is ignored. An IOException from close() is rethrown wrapped in an unchecked
 * RuntimeException.
 */
fun closeWithRuntimeException(closeable: Closeable?) {
    val switches4 = SwordSwitches.switches4
    if (switches4 != null && ((switches4[48].toInt() shr 4) and 1) > 0) {
        val proxyOneArg = SwordProxy.proxyOneArg(closeable, null, 7589)
        if (proxyOneArg.isSupported) {
            return
        }
    }
    if (closeable is Closeable) {
        LogUtil.d("MicroRoomViewModelKt", "closeWithRuntimeException closeable:" + closeable)
        try {
            closeable.close()
        } catch (e: IOException) {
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
        if (switches4 != null && ((switches4[42].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(this, null, 7543)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as CoroutineScope
            }
        }
        // The first access stores a new scope under the fixed key. Later accesses reuse it until
        // clearViewModelScopes() empties the map.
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
        // This is the same lock setTagIfAbsent takes on the map, so an insertion cannot interleave
        // with this iteration. Closed entries stay in the map.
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
    // This removes entries without closing them. Call closeViewModelScopes() first, or the dropped
    // scopes keep running.
    this.viewModelScopeTagMap.clear()
}

/**
 * Atomic get-or-put on scopeMap: it returns the existing scope for key, or stores and returns
 * newValue.
 */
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
    var oldValue: CloseableCoroutineScope?
    synchronized(scopeMap) {
        oldValue = scopeMap[key]
        if (oldValue == null) {
            scopeMap[key] = newValue
        }
    }
    // When the key already exists, newValue is neither stored nor closed here.
    return oldValue ?: newValue
}
