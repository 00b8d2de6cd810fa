package photo.picker

import services.BasePresenter
import com.tencent.ralroza.pickphotoservice_interface.IAlbum
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import java.lang.ref.WeakReference
import kotlinx.coroutines.Deferred as r0_2
import kotlinx.coroutines.Job as t1_2
import cyrevik.GetPhotoRsp
import ralroza.common.creation_template.CreationTemplate

interface PhotoPickView : BasePresenter<PictureCacheDao> {
    fun cachePictures(pictures: List<PictureInfo>)
    /**
     * Suspends and may yield null, so callers need a path for no response.
     */
    suspend fun getCursor(requestCount: Int): GetPhotoRsp?
    val currentPicture: PictureInfo?
    fun getRecentPictures(callback: WeakReference<PictureCacheUpdater>, uid: Long, requestCount: Int)
    /**
     * The name the user card calls getRecentPictures under; a null or cleared callback loads nothing.
     */
    fun loadPictures(callback: WeakReference<PictureCacheUpdater>?, uid: Long, count: Int) {
        if (callback != null) getRecentPictures(callback, uid, count)
    }
    /**
     * The callback is held weakly, so the caller must keep the updater referenced until results
     * arrive or it may be collected.
     */
    fun getData(callback: WeakReference<PictureCacheUpdater>, uid: Long, offset: Int, count: Int)
    val defaultAlbum: IAlbum?
    fun getSelectList(uid: Long, imageItem: CreationTemplate.ImageItem): List<PictureInfo>
    fun getListAsync(): t1_2
    fun getLocalListAsync(): r0_2<List<PictureInfo>>
    val cachedAlbum: IAlbum?
    val requestCount: Int
    val currentAlbum: IAlbum?

    /** The album being shown, under the name the mail screen reads it. */
    val album: IAlbum?
        get() = currentAlbum
    fun getOfficialPic(targetOfficialPictureId: Int): r0_2<List<PictureInfo>>
    fun getRemoteListAsync(): r0_2<List<PictureInfo>>
    val pictureCount: Int
    fun getPictureList(): List<PictureInfo>
    fun getAllPictures(): List<PictureInfo>
    /** The user's own pictures for the work being made; setPictures replaces them. */
    fun getPictures(): MutableList<PictureInfo>
    fun setPictures(pictures: MutableList<PictureInfo>)
}
