// Stand-in for the song download SDK's host configuration (its AppCore settings).
package com.tencent;

import karaoke.songdownload.SongDownloadView;

public class AccountManager2 {

    /** The song download view that the download host hands its downloads to; null until one is set. */
    public static volatile SongDownloadView songDownloadView;

    public static class AppCore {
        private static final AppCore INSTANCE = new AppCore();

        /** The extension of downloaded accompaniment files; null means none is configured. */
        private volatile String fileSuffix = ".m4a";

        public static AppCore getInstance() {
            return INSTANCE;
        }

        public String getFileSuffix() {
            return fileSuffix;
        }
    }
}
