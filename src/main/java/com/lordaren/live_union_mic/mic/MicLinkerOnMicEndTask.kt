/*
 * Runs the end-of-mic sequence for one snapshot. It logs the old mic id and asks the room manager
 * to end the mic. From the manager's callback, it switches the view to MicEndState on the main
 * thread. Listeners are notified right after the endMic call, without waiting for that callback.
 */
package com.lordaren.live_union_mic.mic

import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.layout.UnionMicView
import com.lordaren.live_union_mic.mic.utils.runOnMainThread

internal class MicLinkerOnMicEndTask(private val linker: MicLinker, private val model: MicRoomSnapshot) {
    fun invoke() {
        val rsp = model.detail
        linker.logProvider.i(
            "MicLinker",
            "onEndMic oldDetailRsp: ${rsp?.stDetail?.strMikeId}"
        )
        linker.unionMicRoomManager.endMic(model) {
            runOnMainThread {
                linker.unionMicView.updateView(UnionMicView.UnionMicViewState.MicEndState(model))
            }
        }
        linker.callNotifyMicEnd(model)
    }
}
