package com.tencent.ralroza.record.module.prerecord.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives permission results; launchRecording runs once for every true value emitted.
 */
internal class BooleanFlowCollector(private val fragment: PrerecordSponsorChorusFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only continues when the permission request was granted
        if (value) {
            fragment.startRecording()
        }
    }
}
