package com.tencent.karaoke.module.minibar

/** The album and singer ids of the minibar's song, from its downloaded pack; either may be null. */
class AlbumSingerInfo(private val albumId: String?, private val singerId: String?) {
    fun getAlbumId(): String? = albumId

    fun getSingerId(): String? = singerId
}
