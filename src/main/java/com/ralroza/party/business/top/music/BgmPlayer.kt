package com.ralroza.party.business.top.music

interface BgmPlayer {
    /**
     * Looks up the wallpaper's views in the room's root layer (each wallpaper does this here);
     * until it runs, the wallpaper shows nothing.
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
        url: String?,
        srcType: Int?,
        changeCoverIfNeeded: Boolean = false,
        force: Boolean = false,
    )
}
