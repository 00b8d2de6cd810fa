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

}
