/*
 * Base for the prerecord view models, giving read-through access to the RecordFlowState passed in
 * at construction. enterRecordingData, songId and isVideo are getters rather than stored values,
 * so each read reflects the state object at that moment. isVideo is open, and its alias goes
 * through it, so a subclass override also applies to isVideo2. launchInViewModel starts coroutines
 * on viewModelScope.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.EnterRecordingData
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.uiframework.container.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BasePrerecordViewModel(
    val recordFlowState: RecordFlowState,
) : BaseViewModel() {

    /**
     * Returns the proxy's object when the switch bit is set and the proxy reports support;
     * otherwise it reads recordFlowState anew on every access.
     */
    val enterRecordingData: EnterRecordingData get() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[42].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 21938)
            if (proxyResult.isSupported) {
                return proxyResult.result as EnterRecordingData
            }
        }
        return recordFlowState.enterRecordingData
    }

    val songId: String get() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[43].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 21948)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        return recordFlowState.songId
    }

    /**
     * Open so a subclass can decide video mode differently from recordFlowState.recordType.
     */
    open val isVideo: Boolean get() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[44].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 21957)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return recordFlowState.recordType.isVideo
    }

    // The names the prerecord screens read enterRecordingData and isVideo under.
    val enterRecordingData2: EnterRecordingData get() = enterRecordingData

    val mEnterRecordingData2: EnterRecordingData get() = enterRecordingData

    /**
     * Uses virtual dispatch through isVideo, so a subclass override is what callers get here too.
     */
    val isVideo2: Boolean get() = isVideo

    /** Runs the block in this view model's scope, cancelled when the view model is cleared. */
    fun launchInViewModel(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
