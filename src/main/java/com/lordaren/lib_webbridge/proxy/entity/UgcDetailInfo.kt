/*
 * Mutable UGC detail record whose fields default to empty strings or zero, so it can be built with
 * no arguments.
 */
package com.lordaren.lib_webbridge.proxy.entity

data class UgcDetailInfo(
    var ugcId: String = "",

    var ugcUid: Long = 0L,
    var uid: Long = 0L,
    var songName: String = "", //歌曲名
    var nickName: String = "",
    var songMid: String = "",
    var albumId: String = "",
)
