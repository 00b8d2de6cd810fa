/*
 * Static helpers read facts about the running Android app: package info and name, process name,
 * selected manifest meta-data, app label and the system low-memory flag. Each method catches any
 * Throwable, gives it to ErrorLog.handle, prints the stack trace only when handle returns false,
 * and then returns a fallback value (null, false, "fail" or the pid). getMetaData builds a map
 * that getDisabledList then reads. isMemoryLow stores the ActivityManager in a static field and
 * reuses it on later calls.
 */
package app.env;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import log.ErrorLog;

import java.io.FileReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppInfoHelper {
    /**
     * Each literal is split on commas; a literal with no comma gives a one-element array holding
     * the whole string.
     */
    public static final String[] allChannels = "@fireeyeAllChannel@".split(",");
    public static final String[] allChannelsPriority = "@fireeyeAllChannelPriority@".split(",");

    /**
     * isMemoryLow fills this on its first call with a non-null context and reuses it afterwards.
     */
    public static ActivityManager activityManager = null;

    /**
     * Looks up the name through getPackageName with flags 0, so no optional fields are requested.
     * A null context gives a null name, and the next call then throws; the catch turns that into a
     * null result.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo packageInfo = null;
        try {
            String packageName = getPackageName(context);
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Throwable t) {
            if (!ErrorLog.handle(t))
                t.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * Returns null only for a null context. If getPackageName throws, it returns "fail", and a
     * lookup of that name in getPackageInfo2 would then fail and return null.
     */
    public static String getPackageName(Context context) {
        String packageName = null;
        if (context == null) {
            return packageName;
        }
        try {
            packageName = context.getPackageName();
        } catch (Throwable t) {
            if (!ErrorLog.handle(t))
                t.printStackTrace();
            packageName = "fail";
        }
        return packageName;
    }

    // Reads the process name from /proc/<pid>/cmdline, up to the first NUL character.
    public static String getProcessName(Context context, int pid) {
        String processName = null;
        FileReader reader = null;
        try {
            reader = new FileReader("/proc/" + pid + "/cmdline");
            // Only one read of up to 512 chars is done. The array starts zero-filled, so any part
            // left unread acts as a terminator.
            char[] buffer = new char[512];
            reader.read(buffer);
            int i = 0;
            // i ends at the first NUL, or at 512 if there is none. For example,
            // "com.x:remote\0..." gives i = 12.
            for (i = 0; i < 512; i++) {
                if (buffer[i] == 0) {
                    break;
                }
            }
            processName = new String(buffer).substring(0, i);
        } catch (Throwable t) {
            if (!ErrorLog.handle(t))
                t.printStackTrace();
            // The fallback is the pid as text, e.g. 1234 becomes "1234".
            processName = String.valueOf(pid);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable t) {
                }
            }
        }

        return processName;
    }

    /**
     * Copies only the eight keys listed below, each as toString(). The result is null when the
     * context is null, when the app has no meta-data bundle, or when an exception occurs. It is an
     * empty map when a bundle exists but has none of the keys.
     */
    public static Map<String, String> getMetaData(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            int flag = PackageManager.GET_META_DATA;
            android.content.pm.ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName,
                    flag);
            Map<String, String> metaData = null;
            if (applicationInfo.metaData != null) {
                metaData = new HashMap<String, String>();
                Object subObject = null;
                subObject = applicationInfo.metaData.get("FIREEYE_DISABLE");
                if (subObject != null) {
                    metaData.put("FIREEYE_DISABLE", subObject.toString());
                }
                subObject = applicationInfo.metaData.get("FIREEYE_APPID");
                if (subObject != null) {
                    metaData.put("FIREEYE_APPID", subObject.toString());
                }
                subObject = applicationInfo.metaData.get("FIREEYE_APP_CHANNEL");
                if (subObject != null) {
                    metaData.put("FIREEYE_APP_CHANNEL", subObject.toString());
                }
                subObject = applicationInfo.metaData.get("FIREEYE_APP_VERSION");
                if (subObject != null) {
                    metaData.put("FIREEYE_APP_VERSION", subObject.toString());
                }
                subObject = applicationInfo.metaData.get("FIREEYE_ENABLE_DEBUG");
                if (subObject != null) {
                    metaData.put("FIREEYE_ENABLE_DEBUG", subObject.toString());
                }
                subObject = applicationInfo.metaData.get("com.tencent.rdm.uuid");
                if (subObject != null) {
                    metaData.put("com.tencent.rdm.uuid", subObject.toString());
                }
                subObject = applicationInfo.metaData.get("FIREEYE_APP_BUILD_NO");
                if (subObject != null) {
                    metaData.put("FIREEYE_APP_BUILD_NO", subObject.toString());
                }
                subObject = applicationInfo.metaData.get("FIREEYE_AREA");
                if (subObject != null) {
                    metaData.put("FIREEYE_AREA", subObject.toString());
                }
            }
            return metaData;
        } catch (Throwable t) {
            if (!ErrorLog.handle(t))
                t.printStackTrace();
        }
        return null;
    }

    /**
     * Expects the map from getMetaData. It splits FIREEYE_DISABLE on commas and trims each part,
     * so "a, b" becomes ["a","b"] and "a,,b" keeps an empty "" entry. The list comes from
     * Arrays.asList, so it has a fixed size and is backed by the array.
     */
    public static List<String> getDisabledList(Map<String, String> metaData) {
        if (metaData == null) {
            return null;
        }
        try {
            String disabled = metaData.get("FIREEYE_DISABLE");
            // A missing or empty value falls through to return null, not an empty list.
            if (disabled != null && disabled.length() != 0) {
                String[] array = disabled.split(",");
                for (int i = 0; i < array.length; i++) {
                    array[i] = array[i].trim();
                }
                return Arrays.asList(array);
            }
        } catch (Throwable t) {
            if (!ErrorLog.handle(t))
                t.printStackTrace();
        }
        return null;
    }

    /**
     * The label comes from the PackageManager for this context's ApplicationInfo. The result is
     * null if either of those is null, if the label is null, or if an exception occurs.
     */
    public static String getAppName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = context.getApplicationInfo();
            if (packageManager != null && info != null) {
                CharSequence label = packageManager.getApplicationLabel(info);
                if (label != null) {
                    return label.toString();
                }
            }
        } catch (Throwable t) {
            if (!ErrorLog.handle(t))
                t.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the lowMemory flag from a fresh MemoryInfo snapshot and logs a message when it is
     * set. It returns false on a null context or an exception.
     */
    public static boolean isMemoryLow(Context context) {
        if (context == null) {
            return false;
        }
        // The lookup runs outside the try, so this service is fetched at most once while the field
        // stays set.
        if (activityManager == null) {
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }
        try {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(mi);
            if (mi.lowMemory) {
                ErrorLog.log("Memory is low.");
                return true;
            }
        } catch (Throwable t) {
            if (!ErrorLog.handle(t))
                t.printStackTrace();
        }

        return false;
    }

}
