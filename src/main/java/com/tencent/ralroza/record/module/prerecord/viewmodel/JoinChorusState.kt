/*
 * Bundles a PelraRoData list with a hasMore flag and a nextIndex integer.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

import com.tencent.ralroza.vodservice_interface.model.PelraRoData

data class JoinChorusState(
    val hasMore: Boolean,
    val nextIndex: Int,
    val pelraRoInfoList: List<PelraRoData>
)
