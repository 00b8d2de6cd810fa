/*
 * Resumes preview by running the controller's start-preview routine inside the caller's coroutine.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

internal suspend fun VideoBaseRecordController.resumeStartPreview() {
    runStartPreview()
}
