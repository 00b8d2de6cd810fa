package com.tencent.ralroza.record.module.recording.ui.main.controller

/**
 * Bound reference to CoreBaseRecordController.initRecord: invoking it calls initRecord on the
 * controller it was made for.
 */
private class InitRecordFunction(private val receiver: CoreBaseRecordController) : () -> Unit {
    override fun invoke() {
        receiver.initRecord()
    }
}
