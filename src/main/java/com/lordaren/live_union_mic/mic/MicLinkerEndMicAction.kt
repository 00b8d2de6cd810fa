/*
 * Launches repository.endMic() on the linker's scope, so invoke returns without waiting for the
 * call to finish.
 */
package com.lordaren.live_union_mic.mic

import kotlinx.coroutines.launch

internal class MicLinkerEndMicAction(private val linker: MicLinker) : Function0<Unit> {
    override fun invoke() {
        linker.scope.launch {
            linker.repository.endMic()
        }
    }
}
