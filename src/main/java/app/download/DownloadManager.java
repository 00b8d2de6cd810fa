/*
 * Lazily builds and shares two cached downloaders, one general and one for images, behind a
 * process-wide singleton. Creating the manager initializes NetworkInit with the application
 * context, and both downloaders are later built from NetworkInit.getContext(), so the constructor
 * must run before either getter. Each getter uses double-checked locking on the manager instance,
 * with volatile fields so that other threads see only a fully configured downloader. The image
 * downloader also accepts a response only when its content type matches "image".
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import app.common.PreferenceDelegate;
import app.download.task.CacheDownloader;
import app.download3.DownloadResponseChecker;
import app.download3.HeaderMatcher;

import app.account.CacheManager;

import net.norvilor.UrlPath;

import org.apache.http.HttpResponse;

public class DownloadManager {

    /**
     * Zero-length array used only as the monitor for singleton creation.
     */
    private static final byte[] lock = new byte[0];

    private static volatile DownloadManager instance = null;

    /**
     * The unsynchronized read skips the lock once the instance exists, and the second check inside
     * the lock stops two racing threads from building two managers; later calls ignore their
     * context argument.
     */
    public static DownloadManager getInstance(Context context) {
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    instance = new DownloadManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * Header matcher that matches no URL for any tag.
     */
    private HeaderMatcher urlFilter = new HeaderMatcher() {
        @Override
        public boolean matches(String url, String tag) {
            return false;
        }
    };

    public DownloadManager(Context context) {
        NetworkInit.init(context.getApplicationContext());
    }

    private volatile Downloader commonDownloader;

    private volatile Downloader imageDownloader;

    public Downloader getCommonDownloader() {
        if (null != commonDownloader) {
            return commonDownloader;
        }

        synchronized (DownloadManager.this) {
            if (null != commonDownloader) {
                return commonDownloader;
            }

            // The downloader is configured on a local variable and assigned last, so the volatile
            // field never exposes a half-configured instance.
            Downloader downloader = new CacheDownloader(NetworkInit.getContext(), "common", 2);
            downloader.setUrlKeyGenerator(UrlPath.fragmentTrimmer);
            downloader.initDefaultTransfer();
            commonDownloader = downloader;
        }

        return commonDownloader;
    }

    public CacheManager getCacheManager() {
        return null;
    }

    public Downloader getImageDownloader() {
        if (null != imageDownloader) {
            return imageDownloader;
        }

        synchronized (DownloadManager.this) {
            if (null != imageDownloader) {
                return imageDownloader;
            }

            Downloader downloader = new CacheDownloader(NetworkInit.getContext(), "image", 1);
            downloader.setUrlKeyGenerator(UrlPath.fragmentTrimmer);
            downloader.setHeaderMatcher(urlFilter);
            downloader.initDefaultTransfer();
            // The checker reads the content type from the result (held in a variable named url):
            // null or empty gives false, and otherwise it is true only when it matches "image", so
            // "text/html" gives false.
            downloader.setStatsReporter(new DownloadResponseChecker() {
                @Override
                public boolean check(DownloadResult ret, HttpResponse resp) {
                    final String url = ret.b().contentType;
                    if (TextUtils.isEmpty(url)) {
                        return false;
                    }

                    if (PreferenceDelegate.matchesType(url, "image")) {
                        return true;
                    }

                    return false;
                }
            });
            imageDownloader = downloader;
        }

        return imageDownloader;
    }
}
