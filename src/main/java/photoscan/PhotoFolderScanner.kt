package photoscan

import android.content.Context
import android.provider.MediaStore
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData

/**
 * Finds the device's photos through the media store, grouped by the folder (bucket) they are in,
 * newest first; each photo is a PictureInfoCacheData whose url is its file path.
 */
object PhotoFolderScanner {

    /** A folder of photos: its name and its photos. */
    class PhotoFolder(val folderName: String?, val photoList: MutableList<PictureInfoCacheData> = ArrayList())

    fun getFolders(context: Context): List<PhotoFolder> {
        val folders = LinkedHashMap<String, PhotoFolder>()
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        try {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                val dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val bucketIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                while (cursor.moveToNext()) {
                    val path = cursor.getString(dataIndex) ?: continue
                    val bucket = cursor.getString(bucketIndex) ?: ""
                    folders.getOrPut(bucket) { PhotoFolder(bucket) }.photoList.add(PictureInfoCacheData.create(0L, path))
                }
            }
        } catch (e: SecurityException) {
            LogUtil.e("PhotoFolderScanner", "no permission to read the photos", e)
        }
        return ArrayList(folders.values)
    }
}
