/*
 * Builds an album from the photos on the device and hands them to a PictureCacheWriter, keyed by
 * the album's description. loadData stores the writer and, on the first call, marks the album
 * selected and posts a permission request to the main thread. If permission is granted, a
 * single-thread pool scans the photo folders, builds one PictureInfo per kept file and calls
 * cachePictures; if it is refused, cacheString gets a message instead. Calls made while the album
 * is selected return the current pictures without a new scan. CREATOR rebuilds an album from a
 * Parcel by reading its fields in a fixed order.
 */
package com.tencent.ralroza.pickphotoservice

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.permission.PermissionCallback
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.pickphotoservice_interface.BaseAlbum
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.Arrays
import com.belrinor.singpal.R
import java.io.File
import photo.picker.PictureCacheWriter
import photoscan.PhotoFolderScanner

public class LocalAlbum : BaseAlbum(), Parcelable {
    override fun getName(): String? = this.albumName
    private var albumName: String
    private var albumId: String
    private var handler: Handler

    /**
     * Kotlin runs initializers in declaration order, so this block runs before columns is set to
     * 3. It reads Global resources, so they must be ready whenever an album is constructed,
     * CREATOR included.
     */
    init {
        this.albumName = Global.getResources().getString(R.string.local_album)
        this.albumId = "LOCAL_ALBUM"
        this.handler = Handler(Looper.getMainLooper())
    }

    /**
     * Grid column count: 3 unless setColumns replaces it, as CREATOR does with the value read from
     * the parcel.
     */
    private var columns = 3

    override fun getDescription(): String? = this.albumId
    override fun getColumnCount(): Int = this.columns
    override fun loadData(loader: PictureCacheWriter?) {
        // When this bit of switches19 is set and SwordProxy reports the call as supported, the
        // method returns without running its own body. The same gate opens each method below, each
        // with its own bit and number.
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[20].toInt() shr 0 and 1) > 0) {
            if (SwordProxy.proxyOneArg(loader, this, 43361).isSupported) return
        }

        LogUtil.d("LocalAlbum", "loadData")
        this.loader = loader
        // With no top activity the method returns after storing the loader but before setting
        // isSelected, so a later call can still start the scan.
        val existed = ActivityUtil.getTopActivity() ?: return
        // Already selected: the writer gets the current list straight away. If the first scan is
        // still running, this may be null or an earlier list.
        if (this.isSelected) {
            this.loader?.cachePictures(this.getDescription(), this.pictures)
            return
        }

        // Set before posting, so a second loadData that arrives before the scan finishes does not
        // queue another permission request.
        this.isSelected = true
        this.handler.post {
            loadPhotosWithPermission(existed, this)
        }
    }

    fun setAlbumId(albumId: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[19].toInt() shr 4 and 1) > 0) {
            if (SwordProxy.proxyOneArg(albumId, this, 43357).isSupported) return
        }
        this.albumId = albumId
    }

    fun setAlbumName(albumName: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[19].toInt() shr 1 and 1) > 0) {
            if (SwordProxy.proxyOneArg(albumName, this, 43354).isSupported) return
        }
        this.albumName = albumName
    }

    fun setColumns(columns: Int) {
        this.columns = columns
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseAlbum> = object : Parcelable.Creator<BaseAlbum> {
            override fun createFromParcel(parcel: Parcel): LocalAlbum? {
                val switches19 = SwordSwitches.switches19
                if (switches19 != null && (switches19[18].toInt() shr 6 and 1) > 0) {
                    val swordReturn = SwordProxy.proxyOneArg(parcel, this, 43351)
                    if (swordReturn.isSupported) return swordReturn.result as LocalAlbum?
                }
                
                val album = LocalAlbum()
                // Fields are read in a fixed order, so this order must match the order in which
                // the parcel was written. A null name or id becomes an empty string.
                album.isSelected = parcel.readInt() == 1
                album.setAlbumName(parcel.readString() ?: "")
                album.title = parcel.readString()
                album.totalCount = parcel.readInt()
                album.setAlbumId(parcel.readString() ?: "")
                album.currentIndex = parcel.readInt()
                album.loaded = parcel.readInt() == 1
                album.setColumns(parcel.readInt())
                album.sortOrder = parcel.readInt()
                // A null array leaves pictureArray as it was. Otherwise the Parcelable array is
                // copied into an Array<PictureInfo>.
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


        private fun loadPhotosWithPermission(activity: Activity, album: LocalAlbum) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[21].toInt() shr 0 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf(activity, album), null, 43369).isSupported) return
            }

            // The callback may run after loadData has returned. It either starts the scan or
            // reports the refusal.
            RalroZaPermissionUtilK.checkAndQuestPermission(6, activity, object : PermissionCallback {
                override fun onResult(granted: Boolean) {
                    val switches19 = SwordSwitches.switches19
                    if (switches19 != null && (switches19[19].toInt() shr 0 and 1) > 0) {
                        if (SwordProxy.proxyOneArg(granted, this, 43353).isSupported) return
                    }

                    LogUtil.d("LocalAlbum", "changed granted : $granted")
                    if (granted) {
                        // The scan runs off the main thread. A single-thread pool runs one
                        // submitted scan at a time.
                        KaraokeProvider.getSingleThreadPool().submit { token ->
                            val switches = SwordSwitches.switches19
                            if (switches != null && (switches[19].toInt() shr 5 and 1) > 0) {
                                val swordReturn = SwordProxy.proxyMoreArgs(arrayOf(album, token), null, 43358)
                                if (swordReturn.isSupported) return@submit swordReturn.result
                            }

                            // Count and list are reset first, so a repeated scan replaces the
                            // earlier results instead of adding to them.
                            album.totalCount = 0
                            val list = PhotoFolderScanner.getFolders(Global.getContext())
                            album.pictures = ArrayList()
                            loop@ for (i in list) {
                                // Folders with an empty name are skipped along with all their
                                // photos.
                                if (TextUtils.isEmpty(i.folderName)) continue@loop
                                for (pictureInfoCacheData in i.photoList) {
                                    // Keep files that have content, and content:// URIs whose size cannot be read from a path
                                    if (File(pictureInfoCacheData.pictureUrl).length() <= 0) {
                                        if (!pictureInfoCacheData.pictureUrl.startsWith("content:")) {
                                            continue
                                        }
                                    }
                                    val info = PictureInfo(
                                        pictureId = pictureInfoCacheData.pictureId,
                                        albumId = album.getDescription(),
                                        originalUrl = null,
                                        coverUrl = pictureInfoCacheData.pictureUrl,
                                        localPath = pictureInfoCacheData.pictureUrl
                                    )
                                    info.resourceId = pictureInfoCacheData.pictureUrl
                                    album.pictures?.add(info)
                                    ++album.totalCount
                                    // The title becomes the URL of the first kept picture and then
                                    // stays unchanged for the rest of the scan.
                                    if (album.title == null) {
                                        album.title = pictureInfoCacheData.pictureUrl
                                    }
                                }
                            }
                            // Unlike the other albums, this call happens on the pool thread rather
                            // than being posted to the main thread.
                            album.loader?.cachePictures(album.getDescription(), album.pictures)
                            null
                        }
                        return
                    }

                    // Clearing isSelected lets the next loadData ask for permission again.
                    album.isSelected = false
                    album.loader?.cacheString(album.getDescription(), "No Local Album Read Permission!")
                }
            })
        }
    }
}
