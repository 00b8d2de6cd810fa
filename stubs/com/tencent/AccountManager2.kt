// Stand-in for the song download SDK's host configuration (its AppCore settings).
package com.tencent

import karaoke.songdownload.SongDownloadView

object AccountManager2 {

    /** The song download view that the download host hands its downloads to: UgcServiceFactory's
     * adapter, which the song download presenter sets when it is built; null until then. */
    @JvmStatic
    @Volatile
    var songDownloadView: SongDownloadView? = null

    object AppCore {

        /** The extension of downloaded accompaniment files; null means none is configured. */
        @Volatile
        private var fileSuffix: String? = ".m4a"

        /** The same view as AccountManager2.songDownloadView, read through the host settings. */
        @get:JvmName("currentSongDownloadView")
        val songDownloadView: SongDownloadView?
            get() = AccountManager2.songDownloadView

        /** The cache size that the bound download view reports, 0 while none is bound. */
        val cacheSize: Long
            get() = songDownloadView?.getCacheSize() ?: 0L

        @JvmStatic
        fun getInstance(): AppCore = this

        @JvmStatic
        fun get(): SongDownloadView? = songDownloadView

        fun getSongDownloadView(): SongDownloadView? = songDownloadView

        fun getFileSuffix(): String? = fileSuffix

        /** This stand-in measures no transfer speed; 0 stands for unknown. */
        fun getCurrentSpeed(): Long = 0L
    }
}
