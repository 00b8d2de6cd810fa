/*
 * Holds an enable flag and nullable rate; @Keep preserves it under shrinking.
 */
package com.tencent.ralroza.record.module.recording.ui.main.data

import androidx.annotation.Keep

@Keep
data class ObbUploadControlData(
    val enable: Boolean,
    val rate: String?
)
