/*
 * Builds an album from photos fetched over the network for the logged-in account. loadData stores
 * the writer and, on the first call, marks the album selected and asks PhotoNetBusiness for
 * photos, passing a weak reference to itself as the PictureCacheUpdater. The answer comes back
 * through updateCache, which rebuilds the picture list and posts notifyLoaded to the main thread
 * to hand the list to the writer. A failure comes back through sendErrorMessage, which clears
 * isSelected and posts reportError. CREATOR reads parcel fields in the same fixed order as the
 * other albums.
 */
package com.tencent.ralroza.pickphotoservice

import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.pickphotoservice_interface.BaseAlbum
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import com.lordaren.base.util.Arrays
import com.belrinor.singpal.R
import app.account.AccountFacade
import photo.PhotoNetBusiness
import photo.picker.PictureCacheUpdater
import photo.picker.PictureCacheWriter
import java.lang.ref.WeakReference

public class RalroZaNetAlbum : BaseAlbum(), PictureCacheUpdater {
    override fun getName(): String? = this.albumName
    private var albumName: String
    private var albumId: String
    private var handler: Handler

    init {
        this.albumName = Global.getResources().getString(R.string.ralroza_photo)
        this.albumId = "RALROZA_ALBUM"
        this.handler = Handler(Looper.getMainLooper())
    }

    private var columns = 3

    override fun getDescription(): String? = this.albumId
    override fun getColumnCount(): Int = this.columns
    /**
     * When this bit of switches19 is set and SwordProxy reports the call as supported, the method
     * returns without running its own body. The same gate opens each method below.
     */
    override fun loadData(loader: PictureCacheWriter?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[21].toInt() shr 4 and 1) > 0) {
            if (SwordProxy.proxyOneArg(loader, this, 43373).isSupported) return
        }

        LogUtil.d("RalroZaNetAlbum", "loadData")
        this.loader = loader
        // While selected, the writer gets the current list at once, which is null or earlier data
        // until updateCache has run.
        if (this.isSelected) {
            this.loader?.cachePictures(this.getDescription(), this.pictures)
            return
        }

        this.isSelected = true
        // A WeakReference means the request does not by itself keep this album reachable.
        // isSelected stays true until an error clears it, so repeated calls do not repeat the
        // request.
        PhotoNetBusiness.getInstance().requestPhotos(WeakReference<PictureCacheUpdater?>(this), AccountFacade.lastLoginTime, 200)
    }

    fun setAlbumId(albumId: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[20].toInt() shr 4 and 1) > 0) {
            if (SwordProxy.proxyOneArg(albumId, this, 43365).isSupported) return
        }
        this.albumId = albumId
    }

    fun setAlbumName(albumName: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[19].toInt() shr 7 and 1) > 0) {
            if (SwordProxy.proxyOneArg(albumName, this, 43360).isSupported) return
        }
        this.albumName = albumName
    }

    fun setColumns(columns: Int) {
        this.columns = columns
    }

    override fun sendErrorMessage(message: String?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[24].toInt() shr 1 and 1) > 0) {
            if (SwordProxy.proxyOneArg(message, this, 43394).isSupported) return
        }

        LogUtil.d("RalroZaNetAlbum" , "sendErrorMessage: $message")
        // Clearing isSelected lets the next loadData send a fresh request.
        this.isSelected = false
        // Posting moves delivery to the main thread, whatever thread reported the error.
        this.handler.post {
            reportError(this, message)
        }
    }

    /**
     * param1 and param2 are not used in this body.
     */
    override fun updateCache(list: List<PictureInfoCacheData?>?, param1: Long, param2: Long) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[22].toInt() shr 2 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(list, param1, param2), this, 43379).isSupported) return
        }

        LogUtil.d("RalroZaNetAlbum", "setPictureList.size=${list?.size}")
        // A new list replaces any earlier one. A null input list still notifies the writer, with
        // an empty album and totalCount 0.
        this.pictures = ArrayList()
        this.totalCount = 0
        if (list != null) {
            list.forEach {
                // Null entries are skipped and not counted.
                if (it == null) return@forEach 
                
                // "/0" in place of "/200" points at the full-size image
                val info = PictureInfo(
                    pictureId = it.pictureId,
                    albumId = this.getDescription(),
                    originalUrl = it.pictureUrl.replace("/200", "/0"),
                    coverUrl = it.pictureUrl,
                    localPath = null
                )
                // resourceId keeps the URL as received. replace changes every occurrence, so
                // "a/200/b/200" becomes "a/0/b/0" in originalUrl.
                info.resourceId = it.pictureUrl
                this.pictures?.add(info)
                ++this.totalCount
                // The title is the URL of the first non-null entry and is not overwritten
                // afterwards.
                if (this.title == null) {
                    this.title = it.pictureUrl
                }
            }
        }

        // The list is built on the calling thread, but the writer receives it on the main thread.
        this.handler.post {
            notifyLoaded(this)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseAlbum> = object : Parcelable.Creator<BaseAlbum> {
            override fun createFromParcel(parcel: Parcel): RalroZaNetAlbum? {
                val switches19 = SwordSwitches.switches19
                if (switches19 != null && (switches19[18].toInt() shr 7 and 1) > 0) {
                    val swordReturn = SwordProxy.proxyOneArg(parcel, this, 43352)
                    if (swordReturn.isSupported) return swordReturn.result as RalroZaNetAlbum?
                }
                
                val album = RalroZaNetAlbum()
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


        /**
         * These helpers sit in the companion object, so they take the album explicitly.
         */
        private fun notifyLoaded(album: RalroZaNetAlbum) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[24].toInt() shr 7 and 1) > 0) {
                if (SwordProxy.proxyOneArg(album, null, 43400).isSupported) return
            }

            // The writer is handed the album's own list instance.
            album.loader?.cachePictures(album.getDescription(), album.pictures)
        }

        private fun reportError(album: RalroZaNetAlbum, message: String?) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[25].toInt() shr 5 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf(album, message), null, 43406).isSupported) return
            }
            album.loader?.cacheString(album.getDescription(), message)
        }
    }
}
