/*
 * Pairs a Long id with a startPreview flag, compared by value as a data class.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

data class VideoPreviewAction(
    val id: Long,
    val startPreview: Boolean
)
