package com.tencent.ralroza.pickphotoservice_interface

import android.os.Parcelable
import photo.picker.PictureCacheWriter

/**
 * Parcelable, so each implementation's write order must match the order its creator reads.
 */
interface IAlbum : Parcelable {


    fun getDescription(): String?

    fun getName(): String?

    fun getTitle(): String?

    fun getTotalCount(): Int

    fun getColumnCount(): Int

    fun setSortOrder(index: Int)

    fun getSortOrder(): Int

    fun setLoaded(isLoaded: Boolean)

    fun isLoaded(): Boolean

    fun setPictureArray(array: Array<PictureInfo>?)

    /** The album's count as the publish page sets it (the pictures still free to pick). */
    fun setPictureCount(count: Int)

    /** setPictureArray under the name the publish page fills the local album with. */
    fun setPictures(vararg pictures: PictureInfo) = setPictureArray(arrayOf(*pictures))

    fun loadData(pictureCacheWriter: PictureCacheWriter?)

    /** The album's id: a local album's folder id is kept as its description. */
    fun getAlbumId(): String = getDescription() ?: ""

    fun getAlbumName(): String? = getName()

    /** The album's cover: its title holds the url of its first picture. */
    fun getCoverUrl(): String? = getTitle()

    fun getPictureCount(): Int = getTotalCount()

    /** How many of the album's pictures may be picked: the count its opener set (setPictureCount). */
    fun getMaxSelectCount(): Int = getTotalCount()

    /** Loads the album's pictures into the writer (loadData). */
    fun loadPictures(pictureCacheWriter: PictureCacheWriter?) = loadData(pictureCacheWriter)

    /** Whether the album is the one the chooser shows (BaseAlbum keeps the flag). */
    fun isAlbumSelected(): Boolean = (this as? BaseAlbum)?.isSelected ?: false

    fun setAlbumSelected(selected: Boolean) {
        (this as? BaseAlbum)?.isSelected = selected
    }

}
