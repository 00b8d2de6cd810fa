/*
 * Registry of storage subfolders; each register() call takes the next index, so declaration order
 * fixes them: live 0, liveMedia 1, liveDownload 2.
 */
package com.lordaren.rif.service.storage

object StoragePaths {

    private val registry = mutableListOf<FilePathInfo>()

    private fun register(path: String): FilePathInfo {
        val info = FilePathInfo(path, registry.size)
        registry += info
        return info
    }

    // /live/
    val live = register("live/").enforce()

    // /live_media/
    val liveMedia = register("live_media/")

    // /live_download/
    val liveDownload = register("live_download/")

}
