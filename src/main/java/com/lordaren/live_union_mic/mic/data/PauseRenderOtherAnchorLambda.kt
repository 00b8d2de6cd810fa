/*
 * Tells the repository's observers that anchor rendering changed by emitting
 * OnRenderAnchorChanged(true) on its event flow.
 */
package com.lordaren.live_union_mic.mic.data

class PauseRenderOtherAnchorLambda(
    private val repository: MicLinkRepository
) {
    suspend operator fun invoke() {
        repository.eventFlow.emit(
            MicLinkRepository.MicLinkEvent.OnRenderAnchorChanged(true)
        )
    }
}
