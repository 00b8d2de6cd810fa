/*
 * Wraps a single call that asks the recorder to delete all its temporary files, passing the abort
 * flag through unchanged.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import com.tencent.ralroza.record.module.videorecord.VideoRecorder

class DeleteTempFilesTask(
    private val recorder: VideoRecorder,
    private val isAbort: Boolean,
) {

    fun run() {
        /**
         * 删除临时文件
         */
        recorder.deleteAllTempFiles(isAbort)
    }
}
