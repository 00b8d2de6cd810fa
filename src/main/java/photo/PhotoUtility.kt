package photo

import android.content.Context
import com.tencent.karaoke.module.photo.ui.PhotoFolderInfo
import photoscan.PhotoFolderScanner

/** The device's photo folders as the album chooser lists them. */
object PhotoUtility {

    /**
     * Each folder of photos (PhotoFolderScanner), newest first, as a folder entry (type 1) numbered
     * from 1, whose cover is its newest photo.
     */
    @JvmStatic
    fun getAllPhotoFolders(context: Context): ArrayList<PhotoFolderInfo> {
        val result = ArrayList<PhotoFolderInfo>()
        PhotoFolderScanner.getFolders(context).forEachIndexed { index, folder ->
            result.add(PhotoFolderInfo().apply {
                folderType = 1
                folderId = index + 1
                folderName = folder.folderName
                photoList = ArrayList(folder.photoList)
                coverPicture = folder.photoList.firstOrNull()
            })
        }
        return result
    }
}
