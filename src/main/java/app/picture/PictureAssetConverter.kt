package app.picture

import com.tencent.intoo.effect.movie.AnuAssetType
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import albera.DownloadAssetData

/**
 * Converter for picture/video assets from image picker to animation effect assets.
 *
 * 图片/视频资源转换器，用于将图片选择器的资源转换为动画特效的资源配置
 */
object PictureAssetConverter {

    /**
     * Convert [PictureInfo] to [DownloadAssetData].
     *
     * - Video: uses [AnuAssetType.VIDEO], otherwise [AnuAssetType.IMAGE]
     * - A missing localResourceUrl becomes an empty string
     *
     * @param pictureInfo source picture/video info from image picker
     * @return DownloadAssetData for animation effect
     */
    fun toAnuAsset(pictureInfo: PictureInfo): DownloadAssetData {
        val assetType = if (pictureInfo.resourceIsVideo) {
            AnuAssetType.VIDEO
        } else {
            AnuAssetType.IMAGE
        }

        // A null local path becomes an empty string, so url is never null.
        val localPath = pictureInfo.localResourceUrl ?: ""
        // The remote URL is passed on as remoteUrl.
        val remoteUrl = pictureInfo.remoteResourceUrl

        return DownloadAssetData(
            type = assetType,
            localPath = localPath,
            remoteUrl = remoteUrl,
            duration = pictureInfo.videoDuration,
        )
    }
}
