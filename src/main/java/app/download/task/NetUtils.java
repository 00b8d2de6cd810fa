package app.download.task;

import android.text.TextUtils;

import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.strategy.DownloadExecutor;
import com.tencent.component.network.downloader.strategy.DownloadGlobalStrategy;

import org.apache.http.protocol.HttpContext;

import app.valdaren.HttpUtils;

/**
 * The download tasks' helpers: a url's allowed tries and the addresses of an attempt's connection.
 */
public final class NetUtils {
    private NetUtils() {
    }

    /** The tries the url's download strategy allows; 0 for a url that is not http(s). */
    public static int getRetryCount(String url, DownloadResult result) {
        DownloadGlobalStrategy.UrlStrategy strategy = DownloadExecutor.getStrategy(url);
        return strategy == null ? 0 : strategy.getRetryTimes();
    }

    /** The remote (or local) "ip:port" of the attempt's connection, or null when none was made. */
    public static String getAddress(HttpContext context, boolean remote) {
        if (context == null) {
            return null;
        }
        Object value = context.getAttribute(remote ? HttpUtils.ATTR_REMOTE_ADDRESS : HttpUtils.ATTR_LOCAL_ADDRESS);
        return value instanceof String ? (String) value : null;
    }

    /** The remote (or local) ip of the attempt's connection, or null. */
    public static String getIp(HttpContext context, boolean remote) {
        String address = getAddress(context, remote);
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        int colon = address.lastIndexOf(':');
        return colon > 0 ? address.substring(0, colon) : address;
    }
}
