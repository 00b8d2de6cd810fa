/*
 * Screens where feedback may be offered; RECORDING reports no score data.
 */
package com.tencent.ralroza.record.widget

enum class RecordFeedbackScene {
    RECORDING, PREVIEW,
}
