/*
 * Implements the photo-picker view contract by handing nearly every call on to the shared
 * PreviewAssetsManager and PhotoNetBusiness singletons. Its own state is only the context and the
 * cache adapter. injectAdapter also publishes the adapter as PhotoNetBusiness's local cache.
 * getTemplatePictures is the one member with its own logic: it turns a creation template's image
 * item into at most nine picture entries.
 */
package photopick

import android.content.Context

import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData
import com.tencent.ralroza.pickphotoservice.LocalAlbum
import com.tencent.ralroza.pickphotoservice.RalroZaNetAlbum
import com.tencent.ralroza.pickphotoservice.RalroZaOfficeAlbum
import com.tencent.ralroza.pickphotoservice.manager.PreviewAssetsManager
import com.tencent.ralroza.pickphotoservice_interface.IAlbum
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

import photo.PhotoNetBusiness
import photo.picker.PhotoPickView
import photo.picker.PictureCacheDao
import photo.picker.PictureCacheUpdater

import cyrevik.GetPhotoRsp

import ralroza.common.creation_template.CreationTemplate

import java.lang.ref.WeakReference

import kotlin.math.min

class PhotoPickerImpl : PhotoPickView {

    private var adapter: PictureCacheDao? = null
    private var context: Context? = null

    override fun onCreate(context: Context?) {
        this.context = context
    }

    /**
     * The adapter is also assigned to the shared PhotoNetBusiness.localCache field, so a later
     * injection replaces it there too.
     */
    override fun injectAdapter(adapter: PictureCacheDao) {
        this.adapter = adapter
        PhotoNetBusiness.localCache = adapter
    }

    /**
     * Each access builds a new album object; currentAlbum and defaultAlbum do the same.
     */
    override val album: IAlbum get() {
        return LocalAlbum()
    }

    override val pictureCount: Int get() {
        return PreviewAssetsManager.limit
    }

    /**
     * Returns a new list, so changing it leaves selfAssets as it was. setPictures is the way to
     * replace them.
     */
    override fun getPictures(): MutableList<PictureInfo> {
        return PreviewAssetsManager.selfAssets.toMutableList()
    }

    override fun getSelectedPicturesAsync(): Deferred<List<PictureInfo>> {
        return PreviewAssetsManager.getSelfAssetsAsync()
    }

    override fun getRecentPictures(): List<PictureInfo> {
        return PreviewAssetsManager.getOfficialAssetsWithDefault()
    }

    override fun getOfficialPicturesAsync(targetOfficialPictureId:Int): Deferred<List<PictureInfo>> {
        return PreviewAssetsManager.selectPartyChorusOpusAssetsAsync(targetOfficialPictureId)
    }

    override fun getPicturesAsync(): Deferred<List<PictureInfo>> {
        return PreviewAssetsManager.selectPreviewAssetsAsync()
    }

    override fun loadPictures(reference: WeakReference<PictureCacheUpdater>?, uid: Long, count: Int) {
        PhotoNetBusiness.getInstance().requestPhotos(reference, uid, count)
    }

    override fun setPictures(pictures: MutableList<PictureInfo>) {
        PreviewAssetsManager.selfAssets = pictures
    }

    override fun getJob(): Job {
        return PreviewAssetsManager.updateOfficialAssetsAsync()
    }

    override suspend fun fetchPhotos(requestCount: Int): GetPhotoRsp? {
        return PreviewAssetsManager.updateRalroZaGalleryInfo(requestCount)
    }

    override val requestCount: Int get() {
        return PreviewAssetsManager.total
    }

    override val currentAlbum: IAlbum get() {
        return RalroZaOfficeAlbum()
    }

    override val currentPicture: PictureInfo? get() {
        return PreviewAssetsManager.officialPicture
    }

    override val defaultAlbum: IAlbum get() {
       return RalroZaNetAlbum()
    }

    /**
     * Personal galleries give one entry per URL in the "kge_01" photo list. Other gallery types
     * give the single entry that toPictureInfo builds from the gallery.
     */
    override fun getTemplatePictures(uid: Long, imageItem: CreationTemplate.ImageItem): MutableList<PictureInfo> {
        val infoList = mutableListOf<PictureInfo>()
        val imageGalleryType = imageItem.type
        if (imageGalleryType == CreationTemplate.GalleryType.GALLERY_TYPE_PERSONAL) {
            // A missing key gives null here, and the safe calls below then leave infoList empty.
            val list = imageItem.photoList.mapPhotosMap["kge_01"] as CreationTemplate.PersonalPhotoList?
            list?.photoUrlList?.map {
                PictureInfoCacheData.create(uid, it)
            }?.forEach {
                // entries that could not be created are skipped
                val data = it ?: return@forEach
                val id = data.pictureId
                val pictureUrl = data.pictureUrl
                // Every "/640" is rewritten. For example, ".../640/a" becomes ".../0/a" for the
                // original and ".../200/a" for the small image. A URL without "/640" is kept as
                // is.
                val picUrlOriginal = pictureUrl.replace("/640", "/0", false)
                val picUrlSmall = pictureUrl.replace("/640", "/200", false)
                val pictureInfo = PictureInfo(id, "RALROZA_ALBUM", false, null, picUrlOriginal, picUrlSmall, null, 0, false)
                // The resource id is the same as the small-image URL.
                pictureInfo.resourceId = pictureUrl.replace("/640", "/200", false)
                infoList.add(pictureInfo)
            }
        } else {
            infoList.add(PreviewAssetsManager.toPictureInfo(imageItem.getGallery()))
        }
        // Caps the result at nine. With 12 entries the caller gets the first 9, and with 3 it gets
        // all 3. subList returns a view backed by infoList.
        return infoList.subList(0, min(infoList.size, 9))
    }

    override fun loadPicturesWithPaging(reference: WeakReference<PictureCacheUpdater>?, uid: Long, offset: Int, quantity: Int) {
        PhotoNetBusiness.getInstance().requestPhotosPage(reference, uid, offset, quantity)
    }
}
