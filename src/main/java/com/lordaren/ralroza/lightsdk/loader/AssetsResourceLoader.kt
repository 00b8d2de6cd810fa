/*
 * Copies a directory tree from the app's assets at loadPath to destFilePath on the IO dispatcher.
 * It copies into a sibling "_tmp" directory first, then renames that directory onto the
 * destination and returns LOADED.
 */
package com.lordaren.ralroza.lightsdk.loader

import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.lordaren.ralroza.lightsdk.AppContextHolder
import com.lordaren.ralroza.lightsdk.copyAssetsDir
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssetsResourceLoader(
    override val loadPath: String
) : ResourceLoader {
    override suspend fun load(
        destFilePath: String,
        progressCallback: ((Float) -> Unit)?
    ): IFilterSdk.State = withContext(Dispatchers.IO) {
        // For example, destFilePath "/x/filter" stages into "/x/filter_tmp".
        val tempPath = "${destFilePath}_tmp"
        val tmpFile = File(tempPath)
        // Deleting a leftover staging directory keeps files from an earlier run out of the new
        // copy.
        if (tmpFile.exists()) {
            // 临时目录已存在时，递归删除
            tmpFile.deleteRecursively()
        }
        copyAssetsDir(AppContextHolder.getApplicationContext(), loadPath, tempPath, loadPath)
        File(tempPath).renameTo(File(destFilePath))

        IFilterSdk.State.LOADED
    }
}
