package com.lordaren.rif.service.storage

import com.lordaren.rif.service.Service2
import java.io.File

/**
 * Paths and files are looked up by a type string and a folder name.
 */
interface StorageService : Service2 {

    val externalCacheDir: String?

    /**
     * 得到存储路径
     *
     * @param type       存储的类型
     * @param folderName 文件夹名称
     * @return 具体的存储路径
     */
    fun getStoragePath(type: String, folderName: String): String

    /**
     * 得到文件
     *
     * @param type       存储的类型
     * @param folderName 文件夹名称
     * @return File
     */
    fun getStorageFile(type: String, folderName: String): File?

    /**
     * Storage related saved data
     *
     * @return [SpHelper]
     */
    fun getSpHelper(): SpHelper?
}
