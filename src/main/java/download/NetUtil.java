/*
 * Static helpers that classify connectivity, HTTP and internal error codes, URLs and the CPU
 * architecture. The connectivity checks read the active NetworkInfo through the context held by
 * DownloadEnv and return false when that context is missing. The code and URL checks are pure
 * comparisons that keep no state.
 */
package download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.lang.reflect.Method;

public class NetUtil {

    /**
     * 判断网络是否可用
     *
     * @return boolean
     */
    public static boolean isNetworkConnected() {
        Context context = DownloadEnv.getContext();
        if (context == null) {
            return false;
        }

        // getActiveNetwork swallows any Throwable and returns null, which counts as disconnected
        // here.
        NetworkInfo activeNetwork = getActiveNetwork(DownloadEnv.getContext());
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * 判断网络是否为WIFI
     *
     * @return boolean
     */
    public static boolean isWifiConnected() {
        Context context = DownloadEnv.getContext();
        if (context == null) {
            return false;
        }

        NetworkInfo activeNetwork = getActiveNetwork(DownloadEnv.getContext());
        // Only the network type is compared, not whether it is connected.
        return activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
    }


    /**
     * 用于判断是否应该重试
     *
     * @param errorCode errorCode
     * @return boolean
     */
    public static boolean isRetryable(int errorCode) {
        // This is a fixed deny list in which 302, 403, 404, 502, 504 and 564 are not retried.
        // Every other value returns true, including 0 and internal codes such as 10005.
        return errorCode != 404 && errorCode != 502
                && errorCode != 504 && errorCode != 302
                && errorCode != 564
                && errorCode != 403;
    }

    /**
     * 判断是否是QUIC的错误码
     *
     * @param errorCode
     * @return
     */
    public static boolean isQuicErrorCode(int errorCode) {
        // Both bounds are exclusive, so 10001 through 19999 qualify while 10000 and 20000 do not.
        return errorCode > 10000 && errorCode < 20000;
    }

    public static boolean isURLValid(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (url.startsWith("http://") || url.startsWith("https://")) {
            return true;
        }

        // Without an explicit http or https prefix URLUtil decides, and file URLs are rejected
        // first.
        return !URLUtil.isFileUrl(url) && URLUtil.isNetworkUrl(url);
    }

    public static boolean isX86Device() {
        // API levels above 27 return false without reading the property.
        if (Build.VERSION.SDK_INT > 27) {
            return false;
        }

        String cpuAbi = getSystemProperty("ro.product.cpu.abi", "arm");
        boolean isX86 = false;
        // An empty ABI string counts as not x86.
        if (TextUtils.isEmpty(cpuAbi)) {
            return isX86;
        }

        isX86 = cpuAbi.contains("x86");

        return isX86;
    }

    public static String getSystemProperty(String key, String defValue) {
        String value;
        try {
            Class clsSystemProperties = Class.forName("android.os.SystemProperties");
            Method method = clsSystemProperties.getMethod("get", String.class, String.class);
            // The system call receives an empty default, so defValue is returned only when
            // reflection throws, and a missing property yields an empty string.
            value = (String) (method.invoke(clsSystemProperties, key, ""));
        } catch (Exception e) {
            DownloadEnv.logger.d( "getSystemProperty", "key = " + key + ", error = " + e.getMessage());
            return defValue;
        }
        DownloadEnv.logger.d( "getSystemProperty", key + " = " + value);
        return value;
    }

    public static NetworkInfo getActiveNetwork(Context context) {
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                activeNetworkInfo = cm.getActiveNetworkInfo();
            }
        } catch (Throwable e) {
            DownloadEnv.logger.e("NetworkUtil", "fail to get active network info" + e);
        }

        return activeNetworkInfo;
    }

    public static boolean isNetworkErrorCode(int errCode) {
        // True for exactly 10008 through 10012.
        return errCode == 10009 ||
                errCode == 10010 ||
                errCode == 10012 ||
                errCode == 10011 ||
                errCode == 10008;
    }
}
