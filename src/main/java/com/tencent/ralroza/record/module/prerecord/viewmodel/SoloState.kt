/*
 * Holds cut start and end times as Long, plus an optional errorTips string.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

data class SoloState(
    val errorTips: String = "",
    val cutLyricStartTime: Long,
    val cutLyricEndTime: Long
)
