/*
 * Holds cut start and end times, with isVideo and cutLineByUser defaulting to false.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

data class SponsorChorusState(
    val isVideo: Boolean = false,
    val cutLyricStartTime: Long,
    val cutLyricEndTime: Long,
    val cutLineByUser: Boolean = false
)
