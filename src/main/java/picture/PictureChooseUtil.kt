/*
 * Prepares a picked image for upload. It copies a content URI into a cached file, decodes the
 * image down toward 720px, applies its EXIF rotation, can center-crop it to a square, and writes
 * it as a JPEG in the previews directory, pointing the PictureInfo at that file. checkAndRecode
 * drives the flow and calls getFileNameWithoutExtension and compressPhoto, and compressPhoto uses
 * cropPicture and deleteEmptyFile. The object keeps no state; the PictureInfo passed in is changed
 * in place and returned. Each method first checks one bit of SwordSwitches.switches16, and if it
 * is set and the proxy reports support, the proxy's result is used instead.
 */
package picture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.FileUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import com.lordaren.base.util.BitmapUtil
import com.lordaren.base.util.StorageUtils
import com.lordaren.base.util.UriUtils
import util.crypto.Md5Verifier
import media.UriPathResolver
import app.audio.GlobalRuntime
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.math.min

object PictureChooseUtil {

    /**
     * Returns null when the photo or its path is null or empty, or the file is missing, empty or
     * cannot be decoded; videos come back unchanged. On success the same object is returned, with
     * localResourceUrl on the new JPEG if compressPhoto wrote one, else on the source path or its
     * cached copy. It does file I/O and bitmap decoding, so it belongs off the main thread.
     */
    @WorkerThread
    fun checkAndRecode(photo: PictureInfo?, needCropToSquare: Boolean): PictureInfo? {
        // Delegate to the Sword proxy when its switch is on
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[120].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(photo, needCropToSquare), this, 36965)
            if (result.isSupported) {
                return result.result as PictureInfo?
            }
        }

        if (photo == null) {
            return null
        }

        if (photo.resourceIsVideo) {
            return photo
        }

        val path = photo.localResourceUrl ?: return null
        if (path.isEmpty()) {
            return null
        }
        var originTmpPath = ""
        var originPath = ""
        // A content URI is copied into the cache under the file name of its resolved local path,
        // so that later steps work on a plain file. originTmpPath records the copy so it can be
        // deleted later.
        if (path.startsWith("content://")) {
            val uri = Uri.parse(path)
            val uriRealPath = UriPathResolver.getLocalPath(GlobalRuntime.getContext(), uri)
            val fileName = uriRealPath.substring(uriRealPath.lastIndexOf("/") + 1)
            originTmpPath = UriUtils.copyUriToCache(uri, fileName).absolutePath
            originPath = originTmpPath
            photo.localResourceUrl = originTmpPath
        } else {
            originPath = path
        }
        // A missing or zero-length file stops the flow before any decoding.
        if (!File(originPath).exists() || File(originPath).length() == 0L) {
            return null
        }

        // A bounds-only decode fills outWidth, outHeight and outMimeType without allocating
        // pixels.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(originPath, options)
        LogUtil.i(
            "PictureChooseUtil",
            "checkSamplePictureAndRecode original outWidth: ${options.outWidth}, outHeight: ${options.outHeight}, outMimeTy: ${options.outMimeType}, size: ${File(originPath).length()}"
        )
        // The lowercase text after the last dot; compressPhoto uses it only to spot png input.
        val type = originPath.substring(originPath.lastIndexOf(".") + 1).lowercase(Locale.getDefault())
        val degree = BitmapUtil.getExifRotation(originPath)

        // Sample size is the smaller of the width and height ratios to 720px
        options.inSampleSize =
            min(if (options.outWidth > 720) (options.outWidth / 720.0f).toInt() else 1, if (options.outHeight > 720) (options.outHeight / 720.0f).toInt() else 1)

        LogUtil.i("PictureChooseUtil", "checkAndRecodePictureType start compress one Photo, inSampleSize: ${options.inSampleSize}")

        // With bounds-only off, the next decode allocates the sampled bitmap. Example: 3000x2000
        // gives ratios 4 and 2, so inSampleSize is 2, about 1500x1000. If either side is 720 or
        // less, that ratio is 1, so the sample size is 1.
        options.inJustDecodeBounds = false

        var decodeOriginBitmap = BitmapFactory.decodeFile(originPath, options)

        LogUtil.i(
            "PictureChooseUtil",
            "checkAndRecodePictureType after size compress , outWidth: ${decodeOriginBitmap?.width}, outHeight: ${decodeOriginBitmap?.height}"
        )

        // On a failed decode the cached copy is removed, so a failed content URI leaves no file
        // behind.
        if (decodeOriginBitmap == null || decodeOriginBitmap.isRecycled) {
            LogUtil.d("PictureChooseUtil", "图片格式错误，请选择其他图片")

            if (originTmpPath.isNotEmpty()) {
                File(originTmpPath).delete()
            }
            return null
        }

        var originBitmap = decodeOriginBitmap
        // The pixels are rotated to match the EXIF orientation, since a bitmap compressed to JPEG
        // carries no EXIF tag.
        if (degree != 0) {
            LogUtil.i("PictureChooseUtil", "degree:$degree")
            originBitmap = BitmapUtil.rotateBitmap(originBitmap, degree)
        }
        compressPhoto(getFileNameWithoutExtension(originPath), type, originBitmap, needCropToSquare, photo)
        // The cached copy is deleted only if compressPhoto moved localResourceUrl to the new JPEG;
        // otherwise it is still the photo's file and is kept.
        if (originTmpPath.isNotEmpty() && originTmpPath != photo.localResourceUrl) {
            LogUtil.i("PictureChooseUtil", "delete temp file: $originTmpPath")
            File(originTmpPath).delete()
        }
        return photo
    }

    /**
     * Writes the bitmap to the previews directory as fileName plus .jpg, replacing any existing
     * file of that name. photoInfo.localResourceUrl changes only if a non-empty output file exists
     * afterwards. A null or recycled bitmap returns with nothing written, and write errors are
     * printed and swallowed.
     */
    @WorkerThread
    fun compressPhoto(fileName: String?, type: String?, originBitmap: Bitmap?, needCrop: Boolean, photoInfo: PictureInfo) {
        var originBitmap = originBitmap
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[126].toInt() shr 0 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(fileName, type, originBitmap, needCrop, photoInfo), this, 37009).isSupported) {
                return
            }
        }

        if (originBitmap == null || originBitmap.isRecycled) {
            return
        }

        // PNG gets a white background before being written as JPEG
        if (type == "png") {
            // The RGB_565 copy has no alpha channel. It is filled white and the original is drawn
            // on top, so the JPEG gets a solid background.
            val tmpBitmap = originBitmap.copy(Bitmap.Config.RGB_565, true)
            val canvas = Canvas(tmpBitmap)
            canvas.drawColor(-0x1)
            canvas.drawBitmap(originBitmap, 0f, 0f, null)
            originBitmap = tmpBitmap
        }

        val tmpUrl = FileUtil2.getPreviewsPhotoDir() + File.separator + "$fileName.jpg"
        val scaleFile = File(tmpUrl)
        if (scaleFile.exists()) {
            scaleFile.delete()
        }

        var out: BufferedOutputStream? = null
        try {
            out = BufferedOutputStream(FileOutputStream(scaleFile))
            var needCropBitmap: Bitmap? = if (needCrop) {
                cropPicture(originBitmap)
            } else {
                originBitmap
            }

            // Quality depends on the size of the file photoInfo still points at, which is the
            // source or its cached copy: above 300 KB (307200 bytes) it is 85, otherwise 100.
            if (File(photoInfo.localResourceUrl ?: "").length() > 300L * 1024L) {
                needCropBitmap?.compress(Bitmap.CompressFormat.JPEG, 85, out)
            } else {
                needCropBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            LogUtil.i("PictureChooseUtil", "compressPhoto tmpUrl:" + tmpUrl + "， result file length: " + File(tmpUrl).length())
            out.flush()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // deleteEmptyFile removes a zero-length output and returns true only if a file is still
        // there, so a failed write leaves the old URL in place.
        if (!TextUtils.isEmpty(tmpUrl) && deleteEmptyFile(tmpUrl)) {
            photoInfo.localResourceUrl = tmpUrl
            LogUtil.i("PictureChooseUtil", "compress one pic really success")
        }
    }

    /**
     * Returns the input unchanged when it is null, has no size or is already square. Otherwise it
     * takes a square of the shorter side, offset by half the difference along the longer side:
     * 1200x800 gives left 200, top 0 and an 800x800 bitmap.
     */
    fun cropPicture(originBitmap: Bitmap?): Bitmap? {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[136].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(originBitmap, this, 37096)
            if (result.isSupported) {
                return result.result as Bitmap?
            }
        }
        val viewWidth = originBitmap?.width ?: 0
        val viewHeight = originBitmap?.height ?: 0
        LogUtil.d("PictureChooseUtil", "cropPicture-viewWidth:$viewWidth , viewHeight:$viewHeight , bitmap is null ? ${originBitmap == null}")
        var left = 0
        var top = 0

        if (originBitmap == null || viewWidth <= 0 || viewHeight <= 0 || viewWidth == viewHeight) {
            return originBitmap
        }

        // Center crop to a square of the shorter side
        if (viewWidth >= viewHeight) {
            left = (viewWidth - viewHeight) / 2
        }
        if (viewWidth < viewHeight) {
            top = (viewHeight - viewWidth) / 2
        }
        return Bitmap.createBitmap(originBitmap, left, top, min(viewWidth, viewHeight), min(viewWidth, viewHeight))
    }

    /**
     * Builds a local cache path for a remote URL from the MD5 hex of the whole URL plus its
     * extension, under the previewTmp directory. The extension counts only if the last dot comes
     * after the last slash: a URL ending in /img.png keeps .png, while one ending in /img whose
     * only dot is in the host gets none.
     */
    fun getPreviewTmpPath(remoteUrl: String?): String? {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[136].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(remoteUrl, this, 37093)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        if (remoteUrl == null) {
            return null
        }

        val lastDot = remoteUrl.lastIndexOf(".")
        val type = if (lastDot > remoteUrl.lastIndexOf("/")) remoteUrl.substring(lastDot) else ""
        val remoteHashName = Md5Verifier.md5HexOfString(remoteUrl) + type
        val remoteDirPath =
            StorageUtils.getDirectory(GlobalRuntime.getAppContext(), "previewTmp", false)
        return remoteDirPath + File.separator + remoteHashName
    }

    /**
     * Returns the duration metadata parsed as an Int. Any failure, such as an unreadable source or
     * missing duration metadata, is logged and gives 0. The retriever is released in the inner
     * finally, even when parsing throws.
     */
    fun getMp4Duration(mp4Path: String): Int {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[135].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(mp4Path, this, 37084)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return try {
            val metaDataRetriever = MediaMetadataRetriever()
            try {
                metaDataRetriever.setDataSource(mp4Path)
                Integer.parseInt(metaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
            } finally {
                metaDataRetriever.release()
            }
        } catch (e: Exception) {
            LogUtil.e("PictureChooseUtil", "getMp4Duration, Exception: ${e.message}")
            0
        }
    }

    /**
     * Returns an empty string if the file does not exist or the whole path has no dot. A dot only
     * in a directory name still passes, so /a.b/c returns c, while /x/photo.jpeg returns photo.
     */
    fun getFileNameWithoutExtension(path: String): String {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[124].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(path, this, 36996)
            if (result.isSupported) {
                return result.result as String
            }
        }
        if (!File(path).exists() || !path.contains(".")) {
            return ""
        }
        var basename = File(path).name
        if (basename.contains(".")) {
            basename = basename.substring(0, basename.lastIndexOf("."))
        }
        return basename
    }

    /**
     * Deletes the file only when it exists with zero length; errors during that step are printed
     * and ignored. The result is whether the file exists afterwards, so true means a non-empty
     * file remains, and a null or empty path gives false.
     */
    fun deleteEmptyFile(mLocalPath: String?): Boolean {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[130].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(mLocalPath, this, 37042)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (mLocalPath == null || mLocalPath.isEmpty()) {
            return false
        }
        try {
            if (File(mLocalPath).exists() && File(mLocalPath).length() <= 0) {
                File(mLocalPath).delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return File(mLocalPath).exists()
    }
}
