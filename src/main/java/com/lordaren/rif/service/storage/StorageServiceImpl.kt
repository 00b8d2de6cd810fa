/*
 * Turns a storage type string and a folder name into a path under the app's rif/live or
 * rif/live_media directory. A lazily created StorageHelper chooses the base directory and checks
 * the path. getStorageFile builds on getStoragePath, creating the base folder and an empty file
 * when they are missing. Unknown types and exceptions give an empty path instead of throwing, and
 * the preferences helper is created once, on first request.
 */
package com.lordaren.rif.service.storage

import android.content.Context
import com.lordaren.rif.service.BaseService2
import java.io.File
import logging2.AppLog

class StorageServiceImpl(context: Context) : BaseService2<StorageService>(context), StorageService {
    /**
     * Created on the first path request; its construction also registers the storage-state
     * receiver.
     */
    private val storageHelper: StorageHelper by lazy {
        StorageHelper(context)
    }

    private val spManager: SpHelper by lazy {
        SpHelper(SHARED_PREFERENCES_NAME)
    }

    /**
     * 得到存储路径
     *
     * @param type       存储的类型
     * @param folderName 文件夹名称
     * @return 具体的存储路径
     */
    override fun getStoragePath(type: String, folderName: String): String {
        AppLog.info(TAG, "[getStoragePath] type:$type, folderName:$folderName")
        return try {
            // Example: TYPE_INTERNAL with folder "img" gives <filesDir>/rif/live/img/, and
            // TYPE_SDCARD_MEDIA uses rif/live_media/ instead.
            when (type) {
                "TYPE_INTERNAL" -> (storageHelper.getInternalFileDir(true, StoragePaths.live)
                        + folderName + File.separator)
                "TYPE_SDCARD" -> (storageHelper.getSDCardFilePath(StoragePaths.live)
                        + folderName + File.separator)
                "TYPE_EXTERNAL" -> (storageHelper.getExternalFilesDir(StoragePaths.live)
                        + folderName + File.separator)
                "TYPE_SDCARD_MEDIA" ->  (storageHelper.getSDCardFilePath(StoragePaths.liveMedia)
                        + folderName + File.separator)
                else -> {
                    AppLog.error(TAG, "[getStoragePath] invalid type:$type")
                    ""
                }
            }
        } catch (e: Exception) {
            AppLog.error(TAG, "[getStoragePath] error: $e")
            ""
        }
    }

    /**
     * 得到文件
     *
     * @param type       存储的类型
     * @param folderName 文件夹名称
     * @return File
     */
    override fun getStorageFile(type: String, folderName: String): File? {
        AppLog.info(TAG, "[getStorageFile] type:$type, folderName:$folderName")
        var file: File? = null
        try {
            // The folder path itself becomes the file, named folderName under the base directory;
            // an empty folderName gives the base directory, which is created first so
            // createNewFile has a parent.
            file = File(getStoragePath(type, folderName))
            if (!file.exists()) {
                val rootFile = File(getStoragePath(type, ""))
                if (!rootFile.exists()) {
                    rootFile.mkdirs()
                }
                file.createNewFile()
            }
        } catch (e: Exception) {
            AppLog.error(TAG, "[getStorageFile] error: $e")
            // Any exception, including one from mkdirs or createNewFile, makes the result null.
            file = null
        }
        return file
    }

    override val externalCacheDir: String?
        get() {
            // Read from the context on each access, not cached; null when no external cache
            // directory is available.
            val externalCacheDir = context.externalCacheDir
            return externalCacheDir?.absolutePath
        }

    /**
     * Storage related saved data
     *
     * @return [SpHelper]
     */
    override fun getSpHelper(): SpHelper {
        return spManager
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "rif_shared_preference"

        private const val TAG = "StorageServiceImpl"
    }
}
