/*
 * Integer codes for recording feedback categories.
 */
package com.tencent.ralroza.record.module.recording.ui.main.reporter

/**
 * 录音：用于反馈类型
 */
object RecordFeedbackType {
    const val TYPE_NO_EAR_FEEDBACK = 1     // 未开启耳返
    const val TYPE_CAN_NOT_RECORD = 2      // 无法开启录音
    const val TYPE_OTHER = 3     // 其它
}
