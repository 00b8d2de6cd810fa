/*
 * Collector for a Boolean flow: a true value refreshes the fragment's preview, and a false value
 * stops media through the fragment's view model.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class MediaStateCollector(
    private val fragment: PrerecordContainerFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleMediaState(value)
    }

    private suspend fun handleMediaState(value: Boolean) {
        if (value) {
            fragment.refreshPreviewOf()
        } else {
            fragment.viewModelOf().stopMedia()
        }
    }
}
