/*
 * Collects permission results and triggers the video switch on the helper only for true values, so
 * false is ignored.
 */
package com.tencent.ralroza.record.module.recording.ui.main.logic

import kotlinx.coroutines.flow.FlowCollector

internal class VideoSwitchCollector(
    private val helper: RecordViewHelper,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            helper.doClickVideoSwitch()
        }
    }
}
