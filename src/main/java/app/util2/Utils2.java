/*
 * Static helpers for URL parsing, character counting, process-name lookup, pattern matching and
 * rebuilding a Parcel from bytes. None of them throws on bad input: parse and lookup failures are
 * swallowed and turned into null, -1, false or an empty Parcel. getPort and isValidPort work as a
 * pair, since the -1 that getPort returns on any failure is rejected by isValidPort.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;

import facade.Logger2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.regex.Pattern;

import app.ralroza.switches.NetworkUtil;

public class Utils2 {

    /**
     * 流程比 {@link NetworkUtil#isValidUrl(String)} 多了一个 null 和 空判定，其他一致<br>
     */
    public static boolean isValidUrl(String input) {
        return !TextUtils.isEmpty(input) && NetworkUtil.isValidUrl(input);
    }

    public static int countChar(String str, char target) {
        int count = 0;
        if (str == null) {
            return 0;
        }
        for (int i = 0, length = str.length(); i < length; ++i) {
            if (target == str.charAt(i)) {
                ++ count;
            }
        }

        return count;
    }

    /**
     * Finds the calling process by matching its pid against the running app processes. Returns
     * null when the service is missing, the list is empty or has no match, or the call throws.
     */
    public static String getCurrentProcessName(Context context) {

        int pid = android.os.Process.myPid();

        ActivityManager mActivityManager = (ActivityManager)context.getSystemService (Context.ACTIVITY_SERVICE);
        if(mActivityManager == null) {
            return null;
        }
        try {
            List< ActivityManager.RunningAppProcessInfo> runningAppList = mActivityManager.getRunningAppProcesses();
            if (runningAppList != null && runningAppList.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo appProcess : runningAppList)
                {
                    if (appProcess.pid == pid) {
                        return appProcess.processName;
                    }
                }
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * URL字符串中获取 host 值，
     * ATTENTION：当 host 下包含 port 时，将去掉末尾的 port 部分，
     */
    public static String getHost(final String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return null;
        }
        String host = null;
        try {
            URL url = new URL(urlString);
            host = url.getAuthority();
            if (!TextUtils.isEmpty(host)) {
                host = host.substring(host.lastIndexOf('@') + 1);
                int indexPort = host.indexOf(":");
                if ((indexPort >= 0 && indexPort < host.length())) {
                    host = host.substring(0, indexPort);
                }
            }
        } catch (MalformedURLException e) {
        }

        // Stays null when the URL cannot be parsed.
        return host;
    }

    /**
     * URL字符串中获取 Authority 值，解析失败时返回 null
     */
    public static String getAuthority2(final String inputUrl) {
        if (TextUtils.isEmpty(inputUrl)) {
            return null;
        }

        String authority = null;
        try {
            authority = new URL(inputUrl).getAuthority();
        } catch (MalformedURLException ex) {
            //ignore
        }

        return authority;
    }

    /**
     * URL字符串中获取 port 值
     */
    public static int getPort(final String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return -1;
        }

        String authority;
        int port = -1;
        try {
            authority = new URL(urlString).getAuthority();
            if (TextUtils.isEmpty(authority)) {
                return port;
            }
            authority = authority.substring(authority.lastIndexOf('@') + 1);
            int indexPort = authority.indexOf(":");
            if (indexPort < 0) {
                return port;
            }
            if (indexPort >= authority.length()) {
                return port;
            }
            port = Integer.valueOf(authority.substring(indexPort + 1));
        } catch (MalformedURLException ignore) {
            ;
        } catch (Exception ignore) {
            ;
        }

        return port;
    }

    /**
     * 该端口号是否有效? (0, 65535]: TCP/UDP端口范围
     */
    public static boolean isValidPort(int port) {
        return port > 0 && port <= 65535;
    }

    public static boolean matchesPattern(Pattern pattern, String content) {
        boolean matched = false;
        if ((pattern != null) && !TextUtils.isEmpty(content)) {
            try {
                // matches() requires the whole content to fit the pattern, not just a substring; a
                // null pattern or empty content returns false without matching.
                matched = pattern.matcher(content).matches();
            } catch (Exception e) {
                Logger2.error("Utils", "", e);
            }
        }
        return matched;
    }

    public static Parcel toParcel(byte[] data) {
        // The Parcel comes from the Android pool, so the caller owns it and must recycle it. Null
        // data returns it empty, and an unmarshall failure is swallowed.
        Parcel parcel = Parcel.obtain();
        if (data == null) {
            return parcel;
        }
        try {
            parcel.unmarshall(data, 0, data.length);
            // unmarshall leaves the read position at the end of the data, so without rewinding to
            // 0 every read would start past the data.
            parcel.setDataPosition(0); // This is extremely important!
        } catch (Exception ex) {
        }
        return parcel;
    }
}
