/*
 * Keeps one MicroRoomViewModel per class key and passes room lifecycle events on to every stored
 * view model. release closes service scopes and calls onRoomRelease. destroy closes view-model
 * scopes and calls onRoomDestroy. clear runs release and then empties the map, while prepare only
 * clears view-model scopes. Each public method first checks a bit in SwordSwitches.switches4; when
 * that bit is set and SwordProxy reports the call as supported, the method skips its own body, and
 * getViewModel returns the proxy's result instead.
 */
package com.ralroza.party.base

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class MicroRoomViewModelRegistry() {
    /**
     * Keyed by class, so a later put under the same class replaces the earlier view model.
     */
    private val viewModels = mutableMapOf<Class<*>, MicroRoomViewModel>()

    fun clear() {
        val switches4 = SwordSwitches.switches4
        // If the proxy reports support here, both the release step and the map clearing are
        // skipped.
        if (switches4 != null && (switches4[49].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 7600).isSupported) {
            return
        }
        // release runs before clearing so that every stored view model has its service scopes
        // closed and onRoomRelease called before it leaves the map.
        release()
        viewModels.clear()
    }

    fun release() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[47].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 7578).isSupported) {
            return
        }
        // Entries stay in the map, so a later destroy or notify call still reaches them.
        viewModels.forEach { it.value.apply {
            closeServiceScopes()
            onRoomRelease()
        }}
    }

    fun destroy() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[45].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 7568).isSupported) {
            return
        }
        // Unlike release, this closes view-model scopes and likewise leaves the entries in the
        // map.
        viewModels.forEach { it.value.apply {
            closeViewModelScopes()
            onRoomDestroy()
        }}
    }

    fun notifyInnerSwitch() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[45].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 7561).isSupported) {
            return
        }
        viewModels.forEach{ it.value.onRoomInnerSwitch() }
    }

    fun notifyRoomTypeChanged(oldRoomType: Int, roomType: Int){
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[44].toInt() shr 2 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(oldRoomType, roomType), this, 7555).isSupported) {
            return;
        }
        viewModels.forEach{ it.value.onRoomTypeChanged(oldRoomType, roomType) }
    }

    fun getViewModel(key: Class<*>): MicroRoomViewModel? {
        val switches4 = SwordSwitches.switches4
        // When this bit is set and the proxy supports the call, the proxy result, cast to
        // MicroRoomViewModel?, replaces the map lookup.
        if (switches4 != null && (switches4[43].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(key, this, 7551);
            if (proxyResult.isSupported) {
                return proxyResult.result as MicroRoomViewModel?;
            }
        }
        // Null when nothing was put under this exact class key.
        return viewModels[key]
    }

    fun putViewModel(key: Class<*>, viewModel: MicroRoomViewModel) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[43].toInt() shr 0 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(key, viewModel), this, 7545).isSupported) {
            return;
        }
        // put returns the view model previously stored for the key, and its scopes are closed so
        // it does not keep running after being replaced.
        val old = viewModels.put(key, viewModel)
        old?.closeViewModelScopes()
    }

    fun prepare() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[48].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 7590).isSupported) {
            return
        }
        // Scopes are cleared rather than closed, and the entries stay in the map.
        viewModels.forEach { it.value.clearViewModelScopes() }
    }

    /** The scopes recovered for a view created again, as prepare clears them. */
    fun recoverScope() = prepare()

    companion object

}
