/*
 * Holds integer codes for where a storage report is taken, with zero meaning unknown.
 */
package com.tencent.karaoke.common.performance.storage

object ReportStoragePosition {

    const val UNKOWN = 0 // 未知
    const val ENTER_RECORD = 1 // 进入录唱
    const val ENTER_DETAIL_PAGE = 2 // 进入作品详情
}
