/*
 * Wraps a callback so that invoking this action just runs postAction.
 */
package com.lordaren.live_union_mic.mic

internal class MicLinkerClearMicStatusAction(private val postAction: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        postAction.invoke()
    }
}
