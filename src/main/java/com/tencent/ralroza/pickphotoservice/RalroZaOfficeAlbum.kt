/*
 * Builds an album from PictureInfo entries already held in pictureArray, such as those CREATOR
 * reads from a parcel; it fetches nothing itself. On the first loadData it marks the album
 * selected and posts loadOfficePhotos to the main thread. That method copies pictureArray into
 * pictures, sets title and totalCount, gives every picture a resourceId and passes the list to the
 * writer. Calls made while selected return the current pictures.
 */
package com.tencent.ralroza.pickphotoservice

import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.pickphotoservice_interface.BaseAlbum
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import com.lordaren.base.util.Arrays
import com.belrinor.singpal.R
import photo.picker.PictureCacheWriter
import java.util.UUID

public class RalroZaOfficeAlbum : BaseAlbum() {
    override fun getName(): String? = this.albumName
    private var albumName: String
    private var albumId: String
    private var handler: Handler

    init {
        this.albumName = Global.getResources().getString(R.string.official_album)
        this.albumId = "OFFICE_ALBUM"
        this.handler = Handler(Looper.getMainLooper())
    }

    private var columns = 3

    override fun getDescription(): String? = this.albumId
    override fun getColumnCount(): Int = this.columns
    override fun loadData(loader: PictureCacheWriter?) {
        val switches19 = SwordSwitches.switches19
        // When this bit of switches19 is set and SwordProxy reports the call as supported, the
        // method returns without running its own body. The same gate opens each method below.
        if (switches19 != null && (switches19[23].toInt() shr 3 and 1) > 0) {
            if (SwordProxy.proxyOneArg(loader, this, 43388).isSupported) return
        }

        LogUtil.d("OfficeAlbum", "loadData")
        this.loader = loader
        // While selected, the writer gets the current list, which is null until the posted load
        // has run.
        if (this.isSelected) {
            this.loader?.cachePictures(this.getDescription(), this.pictures)
            return
        }

        // Set before posting, so a second call before the load runs takes the early return instead
        // of posting again.
        this.isSelected = true
        this.handler.post {
            loadOfficePhotos(this)
        }
    }

    fun setAlbumId(albumId: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[21].toInt() shr 6 and 1) > 0) {
            if (SwordProxy.proxyOneArg(albumId, this, 43375).isSupported) return
        }
        this.albumId = albumId
    }

    fun setAlbumName(albumName: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[21].toInt() shr 2 and 1) > 0) {
            if (SwordProxy.proxyOneArg(albumName, this, 43371).isSupported) return
        }
        this.albumName = albumName
    }

    fun setColumns(columns: Int) {
        this.columns = columns
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseAlbum> = object : Parcelable.Creator<BaseAlbum> {
            override fun createFromParcel(parcel: Parcel): RalroZaOfficeAlbum? {
                val switches19 = SwordSwitches.switches19
                if (switches19 != null && (switches19[19].toInt() shr 2 and 1) > 0) {
                    val swordReturn = SwordProxy.proxyOneArg(parcel, this, 43355)
                    if (swordReturn.isSupported) return swordReturn.result as RalroZaOfficeAlbum?
                }
                
                val album = RalroZaOfficeAlbum()
                album.isSelected = parcel.readInt() == 1
                album.setAlbumName(parcel.readString() ?: "")
                album.title = parcel.readString()
                album.totalCount = parcel.readInt()
                album.setAlbumId(parcel.readString() ?: "")
                album.currentIndex = parcel.readInt()
                album.loaded = parcel.readInt() == 1
                album.setColumns(parcel.readInt())
                album.sortOrder = parcel.readInt()
                val array = parcel.readParcelableArray(PictureInfo::class.java.classLoader)
                if (array != null) {
                    album.pictureArray = Arrays.copyOf(array, array.size, Array<PictureInfo>::class.java)
                }
                return album
            }

            override fun newArray(size: Int): Array<BaseAlbum?>? {
                return arrayOfNulls<BaseAlbum>(size)
            }
        }

        private fun loadOfficePhotos(album: RalroZaOfficeAlbum) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[24].toInt() shr 4 and 1) > 0) {
                if (SwordProxy.proxyOneArg(album, null, 43397).isSupported) return
            }

            // A fresh list each time, so loading again does not duplicate entries.
            album.pictures = ArrayList()
            // A null pictureArray leaves the list empty, which gives totalCount 0 and leaves title
            // unchanged.
            album.pictureArray?.let { album.pictures?.addAll(it.toList()) }

            album.pictures?.let {
                // Unlike the other albums, title is overwritten on each load. For example, three
                // pictures give title = first coverUrl and totalCount 3.
                if (it.size > 0) {
                    album.title = it[0].coverUrl
                }
                album.totalCount = it.size
            }

            // A picture without remoteResourceUrl gets a random UUID, so its resourceId differs on
            // every load.
            album.pictures?.forEach { pictureInfo ->
                pictureInfo.resourceId = pictureInfo.remoteResourceUrl ?: UUID.randomUUID().toString()
            }

            // Called on the main thread, because loadData posts this method there.
            album.loader?.cachePictures(album.getDescription(), album.pictures)
        }
    }
}
