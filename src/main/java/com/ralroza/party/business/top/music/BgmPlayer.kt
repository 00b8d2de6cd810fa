package com.ralroza.party.business.top.music

interface BgmPlayer {
    /**
     * 停止播放
     */
    fun stop()

    /**
     * 设置静音
     */
    fun setMuted(muted: Boolean)

    /**
     * 暂停播放
     */
    fun pause()

    /**
     * srcType may be null; changeCoverIfNeeded and force default to false.
     */
    fun setWallpaper(
        url: String,
        srcType: Int?,
        changeCoverIfNeeded: Boolean = false,
        force: Boolean = false,
    )
}
