package nr;

import android.content.Context;

import download.DownloadEnv;

/**
 * Sets up the download package for the app's context and hands out its one downloader.
 */
public final class DownloadFactory {
    private static volatile Context context;
    private static volatile DefaultDownloader downloader;

    private DownloadFactory() {
    }

    public static void setContext(Context context) {
        DownloadFactory.context = context;
    }

    /** Prepares the download package's cache directory under the context set before. */
    public static void init() {
        DownloadEnv.init(context);
    }

    public static DefaultDownloader getDownloader() {
        if (downloader == null) {
            synchronized (DownloadFactory.class) {
                if (downloader == null) {
                    downloader = new DefaultDownloader();
                }
            }
        }
        return downloader;
    }
}
