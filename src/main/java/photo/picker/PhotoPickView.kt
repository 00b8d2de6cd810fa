package photo.picker

import services.BasePresenter
import com.tencent.ralroza.pickphotoservice_interface.IAlbum
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import java.lang.ref.WeakReference
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import cyrevik.GetPhotoRsp
import ralroza.common.creation_template.CreationTemplate

interface PhotoPickView : BasePresenter<PictureCacheDao> {
    fun cachePictures(pictures: List<PictureInfo>) = setPictures(pictures.toMutableList())
    /**
     * Suspends and may yield null, so callers need a path for no response.
     */
    suspend fun getCursor(requestCount: Int): GetPhotoRsp? = fetchPhotos(requestCount)
    val currentPicture: PictureInfo?
    fun getRecentPictures(callback: WeakReference<PictureCacheUpdater>, uid: Long, requestCount: Int) =
        loadPictures(callback, uid, requestCount)
    /**
     * The name the user card calls getRecentPictures under; a null or cleared callback loads nothing.
     */
    fun loadPictures(callback: WeakReference<PictureCacheUpdater>?, uid: Long, count: Int)
    /**
     * The callback is held weakly, so the caller must keep the updater referenced until results
     * arrive or it may be collected.
     */
    fun getData(callback: WeakReference<PictureCacheUpdater>, uid: Long, offset: Int, count: Int) =
        loadPicturesWithPaging(callback, uid, offset, count)
    val defaultAlbum: IAlbum?
    fun getSelectList(uid: Long, imageItem: CreationTemplate.ImageItem): List<PictureInfo> = getTemplatePictures(uid, imageItem)
    fun getListAsync(): Job = getJob()
    fun getLocalListAsync(): Deferred<List<PictureInfo>> = getSelectedPicturesAsync()
    /** The album of the device's photos (album). */
    val cachedAlbum: IAlbum?
        get() = album
    val requestCount: Int
    val currentAlbum: IAlbum?

    /** The album of the device's photos, under the name the mail screen reads it. */
    val album: IAlbum?
    fun getOfficialPic(targetOfficialPictureId: Int): Deferred<List<PictureInfo>> = getOfficialPicturesAsync(targetOfficialPictureId)
    fun getRemoteListAsync(): Deferred<List<PictureInfo>> = getPicturesAsync()
    val pictureCount: Int
    fun getPictureList(): List<PictureInfo> = getPictures()
    fun getAllPictures(): List<PictureInfo> = getRecentPictures()
    /** The user's own pictures for the work being made; setPictures replaces them. */
    fun getPictures(): MutableList<PictureInfo>
    fun setPictures(pictures: MutableList<PictureInfo>)

    /** The publish page's names: its selection is these pictures, its default the current (official) picture. */
    fun getSelectedPictures(): List<PictureInfo> = getPictures()

    fun setSelectedPictures(pictures: List<PictureInfo?>) = cachePictures(pictures.filterNotNull())

    fun getDefaultPicture(): PictureInfo? = currentPicture

    // The forms the picker implements and its callers use (the ones above hand on to them).
    fun getSelectedPicturesAsync(): Deferred<List<PictureInfo>>
    fun getRecentPictures(): List<PictureInfo>
    fun getOfficialPicturesAsync(targetOfficialPictureId: Int): Deferred<List<PictureInfo>>
    fun getPicturesAsync(): Deferred<List<PictureInfo>>
    fun getJob(): Job
    suspend fun fetchPhotos(requestCount: Int): GetPhotoRsp?
    fun getTemplatePictures(uid: Long, imageItem: CreationTemplate.ImageItem): List<PictureInfo>
    fun loadPicturesWithPaging(reference: WeakReference<PictureCacheUpdater>?, uid: Long, offset: Int, quantity: Int)
}
