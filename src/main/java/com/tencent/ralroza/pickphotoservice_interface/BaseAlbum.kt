/*
 * Holds the shared state behind IAlbum: picture list and array, selection and loaded flags,
 * counts, sort order, and name, title and description strings. Most IAlbum getters and setters
 * read or write these fields directly, and loadData only logs unless SwordProxy handles it.
 * writeToParcel flattens the state in a fixed order, which any reader must follow in the same
 * order.
 */
package com.tencent.ralroza.pickphotoservice_interface

import android.os.Parcel
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import photo.picker.PictureCacheWriter

abstract class BaseAlbum : IAlbum {

    var pictures: MutableList<PictureInfo>? = null

    @JvmField
    protected var pictureArray : Array<PictureInfo>? = null

    var isSelected: Boolean = false

    @JvmField
    protected var loaded: Boolean = false

    var currentIndex: Int = 0

    var loader: PictureCacheWriter? = null

    /**
     * Private and never assigned in this class, so getColumnCount returns 0.
     */
    private var columnCount : Int = 0

    @JvmField
    protected var totalCount: Int = 0

    /**
     * Private with no setter here, so getName returns an empty string unless this field is changed
     * inside this class.
     */
    private var name: String? = ""


    /**
     * IAlbum.getAlbumId returns this value, and substitutes an empty string only when it is null.
     */
    private var description: String? = ""

    /**
     * Stays at Int.MAX_VALUE until setSortOrder is called, so an album that was never ordered
     * carries the largest possible value.
     */
    @JvmField
    protected var sortOrder: Int = Int.MAX_VALUE


    @JvmField
    protected var title: String? = null


    override fun loadData(pictureCacheWriter: PictureCacheWriter?) {


        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[225].toInt() shr 3 and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(
                pictureCacheWriter,
                this,
                52204
            )
            // When the proxy reports support, the log line below is skipped.
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d("BaseAlbum", "loadData doNothing!");
    }


    override fun setPictureArray(array: Array<PictureInfo>?) {
        pictureArray = array
    }

    /**
     * Shares the totalCount field with setTotalCount, so getTotalCount, getPictureCount and
     * getMaxSelectCount all return whichever of the two setters ran last.
     */
    override fun setPictureCount(count: Int) {
        totalCount = count
    }

    fun getPictureArray(): Array<PictureInfo>? {
        return pictureArray
    }

    override fun getTotalCount(): Int {
        return totalCount
    }

    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    override fun setSortOrder(index: Int) {
        sortOrder = index
    }

    override fun getSortOrder(): Int {
        return sortOrder
    }

    override fun isLoaded(): Boolean {
        return loaded
    }

    override fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    override fun getColumnCount(): Int {
        return columnCount
    }

    override fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    override fun getName(): String? {
        return name
    }


    override fun getDescription(): String? {
        return description
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {


        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[225].toInt() shr 4 and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(parcel, flags),
                this,
                52205
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Booleans are written as 1 or 0, and a null parcel turns every write into a no-op. Only
        // pictureArray is written; the pictures list is not.
        parcel?.writeInt(if (isSelected) 1 else 0)
        parcel?.writeString(getName())
        parcel?.writeString(getTitle())
        parcel?.writeInt(getTotalCount())
        parcel?.writeString(getDescription())
        parcel?.writeInt(currentIndex)
        parcel?.writeInt(if (isLoaded()) 1 else 0)
        parcel?.writeInt(getColumnCount())
        parcel?.writeInt(getSortOrder())
        parcel?.writeParcelableArray(getPictureArray(), flags)
    }

    companion object

}
