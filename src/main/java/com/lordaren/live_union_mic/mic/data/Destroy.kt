/*
 * Ends the mic, cancels the jobs, releases data sources and pollers, resets service configs, then
 * emits a reset event.
 */
package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.data.MicLinkRepository.MicLinkEvent
import com.lordaren.live_union_mic.mic.service.MicLinkDataServices
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Destroy instance
 */
internal suspend fun MicLinkRepository.destroy() {
    endMic()
    syncJob?.cancel()
    stateJob?.cancel()
    networkDataSource.release()
    webDataSource.release()
    micLinkDetailPoller.stop()
    clearAudienceStatusPollers()
    imDataSource.release()
    MicLinkDataServices.resetConfigs()
    // Launched on scope, so destroy returns without waiting for the emit.
    scope.launch {
        eventFlow.emit(MicLinkEvent.MicLinkReset)
        cancel()
    }
}
