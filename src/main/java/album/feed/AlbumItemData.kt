/*
 * Holds one album entry of a feed: id, cover link, song count, name and the feed user who owns it.
 * Each value is fixed at construction and read only through the getters below.
 */
package album.feed

import feed.user.FeedUserData

/**
 * Data class equality and hashing cover all five constructor values, private ones included; only
 * songCount cannot be null.
 */
data class AlbumItemData(
    private val albumId: String?,

    private val coverUrl: String?,

    private val songCount: Int,

    private val albumName: String?,

    private val feedUserData: FeedUserData?,
) {

    fun getAlbumId(): String? {
        return albumId
    }

    /**
     * 歌单名称
     */
    fun getAlbumName(): String? {
        return albumName
    }

    /**
     * 歌单封面链接
     */
    fun getCoverUrl(): String? {
        return coverUrl
    }

    fun getFeedUserData(): FeedUserData? {
        return feedUserData
    }

    /**
     * 歌单歌曲数量
     */
    fun getSongCount(): Int {
        return songCount
    }
}
