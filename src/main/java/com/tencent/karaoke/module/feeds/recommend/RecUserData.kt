/*
 * Immutable record of one recommended user and the reason for recommending them, except
 * isFollowed, which callers can change in place.
 */
package com.tencent.karaoke.module.feeds.recommend

import feed.AlgoReportInfo2
import feed.UgcInfo2

data class RecUserData(
    val uid: Long,
    val timeStamp: Long,
    val reason: Int,
    val reasonDesc: String,
    val outDisplayReason: String,
    val userName: String,
    val ugcInfo: UgcInfo2,
    var isFollowed: Boolean,
    val mapAuth: Map<Int, String>?,
    val recTabType: Int,
    val algoReportInfo: AlgoReportInfo2,
)
