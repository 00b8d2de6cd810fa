package com.tencent.ralroza.record.module.recording.ui.main.controller

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CoreBaseRecordController.initRecord.
private class InitRecordFunction(receiver: CoreBaseRecordController) : FunctionReferenceImpl(
    0, receiver, CoreBaseRecordController::class.java, "initRecord", "initRecord()V", 0
), Function0<Unit> {
    /**
     * The base class keeps the receiver untyped, hence the cast back before calling.
     */
    override fun invoke() {
        (receiver as CoreBaseRecordController).initRecord()
    }
}
