package device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.AppContext;

/**
 * The device values of the report params, read from the system.
 */
public final class DeviceInfo2 {
    private DeviceInfo2() {
    }

    public static DisplayMetrics getDisplayMetrics(Context ctx) {
        return ctx.getResources().getDisplayMetrics();
    }

    /** The Android id, or def when there is none. */
    public static String getDeviceId(String def) {
        String id = getAndroidInfo();
        return id == null || id.isEmpty() ? def : id;
    }

    /** Whether external storage (the SD card) is mounted. */
    public static boolean isScEnabled() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getRom() {
        return Build.DISPLAY;
    }

    /** The MD5 of the app's first signing certificate in hex, or "" when it can't be read. */
    public static String getSignature(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** The Wi-Fi MAC address as the system gives it to apps, or "" without one. */
    public static String getMac() {
        try {
            java.net.NetworkInterface wlan = java.net.NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder out = new StringBuilder();
            for (byte b : mac) {
                if (out.length() > 0) {
                    out.append(':');
                }
                out.append(String.format("%02X", b & 0xff));
            }
            return out.toString();
        } catch (java.net.SocketException e) {
            return "";
        }
    }

    /** Total memory in bytes. */
    public static long getMemory() {
        ActivityManager am = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem;
    }

    /** The processor name and hardware of /proc/cpuinfo; an entry it lacks is "". */
    public static String[] getCpuAndHardware() {
        String processor = "";
        String hardware = "";
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if (processor.isEmpty() && ("Processor".equals(key) || "model name".equals(key))) {
                    processor = value;
                } else if ("Hardware".equals(key)) {
                    hardware = value;
                }
            }
        } catch (IOException e) {
            // unreadable: both stay empty
        }
        return new String[]{processor, hardware};
    }

    /** The OpenGL ES version the device supports, as major.minor. */
    public static String getOpenGl() {
        ActivityManager am = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        int version = am == null ? 0 : am.getDeviceConfigurationInfo().reqGlEsVersion;
        return (version >> 16) + "." + (version & 0xffff);
    }

    /** "1" where the device can make voice calls, else "0". */
    public static String getVoice() {
        TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.isVoiceCapable() ? "1" : "0";
    }

    public static String getAndroidInfo() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
