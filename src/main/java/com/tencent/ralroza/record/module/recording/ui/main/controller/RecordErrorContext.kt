/*
 * Holds the recording conditions for error reports. EMPTY leaves the start state unknown (null),
 * with no audio permission and no video recording.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

data class RecordErrorContext(
    val hasStartRecord: Boolean?,
    val hasAudioPermission: Boolean,
    val hasVideoRecord: Boolean?,
) {
    override fun toString(): String =
        "ErrorContext(hasStartRecord=$hasStartRecord, hasAudioPermission=$hasAudioPermission, hasVideoRecord=$hasVideoRecord)"

    companion object {
        val EMPTY = RecordErrorContext(null, false, false)
    }
}
