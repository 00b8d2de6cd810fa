/*
 * Builds a state update that appends a video preview request with a random id, which the page
 * handles and then removes by id.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

import java.util.UUID

internal class SwitchVideoPreviewFunction(private val startPreview: Boolean) : (ContainerState) -> ContainerState {
    override fun invoke(oldState: ContainerState): ContainerState {
        return oldState.copy(
            videoPreViewActions = oldState.videoPreViewActions +
                VideoPreviewAction(UUID.randomUUID().mostSignificantBits, startPreview)
        )
    }
}
