/*
 * Builds the list of preview covers for a photo picker by choosing between an official template
 * gallery and the user's own album fetched through "photo.get". updateOfficialAssetsAsync fills
 * officialAssets, officialMode and previewNum. The select and get methods call
 * updateRalroZaGalleryInfo and then read that official state to pick their result. Official state
 * is written and read while holding a lock on this object. Until the first update finishes, the
 * official list is empty, so only officialPicture can be offered from it.
 */
package com.tencent.ralroza.pickphotoservice.manager

import app.account.AccountFacade
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import com.cynora.interface_.creation_template.CreationTemplateOuterClass.GetGalleryTemplateRsp
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import cyrevik.GetPhotoReq
import cyrevik.GetPhotoRsp
import ralroza.common.creation_template.CreationTemplate
import ralroza.common.creation_template.CreationTemplate.GallerySourceType
import ralroza.common.creation_template.CreationTemplate.GalleryTemplate

object PreviewAssetsManager : CoroutineScope {
    /**
     * Every launch and async below runs on Dispatchers.Default as a child of this one scope, and
     * the returned Job or Deferred is the caller's only handle.
     */
    override val coroutineContext: CoroutineContext =
        CoroutineScope(Dispatchers.Default).coroutineContext

    /**
     * 当前官方定制相册数据
     */
    private var officialAssets: List<PictureInfo> = listOf()

    /**
     * 当前官方定制相册模式
     */
    private var officialMode: Boolean = false

    /**
     * 默认官方定制相册数据
     */
    val officialPicture = PictureInfo(
        1,
        "OFFICE_ALBUM",
        true,
        null,
        "https://cdn.example/release/3966790.mp4",
        "https://cdn.example/gallery/4200935.png",
        null,
        0L,
        false,
        "https://cdn.example/release/3966790.mp4"
    )

    /**
     * 默认展示封面的数量
     */
    private var previewNum = 1

    /**
     * 当前展示封面
     */
    var selfAssets: List<PictureInfo> = listOf(
        officialPicture
    )

    /**
     * 最大展示封面
     */
    var limit = -1
        private set

    /**
     * 全部封面数量
     */
    var total = -1
        private set


    /**
     * The cached response is applied first and without conditions, so a null cache empties
     * officialAssets and clears officialMode. The network response then replaces it only when its
     * gallery list is non-empty.
     */
    fun updateOfficialAssetsAsync() = launch {
        GalleryTemplateRequest().run {
            // 读取缓存
            val galleryRsp = getCache()
            synchronized(this@PreviewAssetsManager) {
                officialAssets = convertTemplate(galleryRsp)
                officialMode =
                    galleryRsp?.type == CreationTemplate.GalleryType.GALLERY_TYPE_OFFICIAL
            }
            request()?.let {
                // 重新读取了后更新
                if (!it.gallerysList.isNullOrEmpty()) {
                    synchronized(this@PreviewAssetsManager) {
                        officialAssets = convertTemplate(it)
                        officialMode =
                            it.type == CreationTemplate.GalleryType.GALLERY_TYPE_OFFICIAL
                        // previewNum is only set from the network response and is clamped to at
                        // least 1. For example, a preNum of 0 becomes 1.
                        previewNum = max(it.preNum, 1)
                    }
                }
            }
        }
    }

    /**
     * requestNum is sent as num and size is fixed at 200. A null response returns null and leaves
     * total and limit unchanged, so they stay -1 until the first successful call.
     */
    suspend fun updateRalroZaGalleryInfo(requestNum: Int): GetPhotoRsp? {
        val req = GetPhotoReq().apply {
            uid = AccountFacade.getCurrentUid()
            size = 200
            num = requestNum
        }
        val rsp = RequestKt(
            "photo.get",
            req
        ).sendDataAndGetJce() as GetPhotoRsp?
        if (rsp == null) {
            return null
        }

        total = rsp.uTotal.toInt()
        limit = rsp.uLimit.toInt()
        return rsp
    }

    /**
     * 选择当前预览封面
     */
    fun selectPreviewAssetsAsync() = async {
        // ralroZa 相册封面
        val ralroZaRsp = updateRalroZaGalleryInfo(9)
        // A missing response, map or "kge_01" entry all give an empty list, which sends the choice
        // below to the official branch.
        val assets: List<String> = ralroZaRsp?.map_photourl?.get("kge_01") ?: emptyList()

        // In the first condition && binds tighter than ||, so the official branch is taken either
        // in official mode with official covers or whenever the album list is empty.
        val previewAssets = synchronized(this@PreviewAssetsManager) { when {
            // 官方相册模式且有官方封面，或 ralroZa 相册封面为空
            officialMode && officialAssets.isNotEmpty() || assets.isEmpty() -> getOfficialAssetsWithDefault().let {
                // Only pictures flagged isPriortyShow, which comes from isPreDisplay, are used
                // when any exist; otherwise the whole list with the default is used.
                val highLight = it.filter { picture -> picture.isPriortyShow }
                val list = if (highLight.isEmpty()) {
                    getOfficialAssetsWithDefault()
                } else {
                    highLight
                }
                // The count is the smallest of list size, previewNum and 9. With 5 highlighted
                // pictures and previewNum 3 the result is 3, and with previewNum 20 it is 5. The
                // list always holds the default, so at least one item is returned.
                return@async list.toMutableList().subList(0, min(min(list.size, previewNum), 9))
            }

            else -> let {
                // Caps RalroZa covers at 9, the same cap as the official branch.
                val ralroZaAssets = assets.subList(0, min(assets.size, 9))
                if (ralroZaAssets.isNotEmpty()) {
                    // Each cover uses its index as id and its URL as cover, and a copy with "/200"
                    // replaced by "/0" becomes the resource URL.
                    return@async ralroZaAssets.mapIndexed { index, remoteUrl ->
                        PictureInfo(
                            index,
                            "RALROZA_ALBUM",
                            false,
                            null,
                            remoteUrl.replace(
                                "/200",
                                "/0"
                            ),
                            remoteUrl,
                            null,
                            0L,
                            false,
                            remoteUrl
                        )
                    }
                }
                selfAssets
            }
        } }
        return@async previewAssets
    }

    /**
     * The official picture is looked up by targetOfficialPictureId only when the album is empty. A
     * non-empty album always wins, capped at 9 covers.
     */
    fun selectPartyChorusOpusAssetsAsync(targetOfficialPictureId: Int) = async {
        // ralroZa 相册封面
        val ralroZaRsp = updateRalroZaGalleryInfo(9)
        val assets: List<String> = ralroZaRsp?.map_photourl?.get("kge_01") ?: emptyList()

        // If no official picture has the target id, this falls through. The RalroZa list is empty
        // then, so selfAssets is returned.
        if (assets.isEmpty()) {
            getOfficialAssetsWithDefault().find {
                it.reportId == targetOfficialPictureId
            }?.run {
                return@async listOf(this)
            }
        }

        val list = assets.subList(0, min(assets.size, 9))
        if (list.isNotEmpty()) {
            val ralroZaAssets = list.mapIndexed { index, remoteUrl ->
                PictureInfo(index, "RALROZA_ALBUM", false, null, remoteUrl.replace("/200", "/0"), remoteUrl, null, 0L, false, remoteUrl)
            }
            return@async ralroZaAssets
        }
        return@async selfAssets

    }


    /**
     * The default officialPicture is appended at the end only when no official entry shares its
     * remoteResourceUrl, so duplicates are avoided.
     */
    fun getOfficialAssetsWithDefault(): List<PictureInfo> {
        // 官方相册中没有默认封面时补上默认封面
        return officialAssets.let {
            val officialPicture =
                officialAssets.find { assets -> assets.remoteResourceUrl == officialPicture.remoteResourceUrl }
            if (officialPicture == null) {
                it + listOf(this.officialPicture)
            } else {
                it
            }
        }
    }

    /**
     * 转换格式 Template -> PictureInfo
     */
    fun toPictureInfo(gallery: GalleryTemplate) = PictureInfo(
        gallery.id,
        "OFFICE_ALBUM",
        gallery.audioType == GallerySourceType.GALLERY_SOURCE_TYPE_VIDEO,
        gallery.audioMd5,
        gallery.audioUrl,
        gallery.picUrl,
        null,
        0L,
        gallery.isPreDisplay,
        gallery.audioUrl,
    )


    /**
     * 转换格式  List<Gallery> -> List<PictureInfo>
     */
    private fun convertTemplate(galleryRsp: GetGalleryTemplateRsp?): List<PictureInfo> =
        galleryRsp?.gallerysList?.map { this@PreviewAssetsManager.toPictureInfo(it) }
            ?: listOf()


    /**
     * Asks for one photo via num 1, yet maps every URL returned under "kge_01" with no cap. An
     * empty or failed response falls back to selfAssets.
     */
    fun getSelfAssetsAsync() = async {
        val rsp = PreviewAssetsManager.updateRalroZaGalleryInfo(1)
        return@async (rsp?.map_photourl?.get("kge_01") ?: emptyList()).let {
            list ->
            if (list.isNotEmpty()) {
                return@async list.mapIndexed { index, remoteUrl ->
                    PictureInfo(
                        index, "RALROZA_ALBUM", false, null,
                        remoteUrl.replace("/200", "/0"), remoteUrl, null, 0L, false, remoteUrl
                    )
                }
            }
            selfAssets
        }
    }
}
