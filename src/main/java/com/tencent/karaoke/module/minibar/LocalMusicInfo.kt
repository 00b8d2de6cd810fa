package com.tencent.karaoke.module.minibar

/**
 * 专辑id + 歌手id 的组合。
 */
data class LocalMusicInfo(val albumId: String?, val singerId: String?)
