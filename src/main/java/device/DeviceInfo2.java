/*
 * Gathers device values for reports and logs, mostly through system services of AppContext's
 * context. getDeviceId, getMac and getAndroidInfo first return the static fields set from outside,
 * when they are non-empty, and read the device only otherwise. getDeviceInfo puts getDeviceId,
 * Build values and the display size together into one query string. Most readers fall back to
 * "N/A", "" or 0 rather than throwing when a service or file is unavailable.
 */
package device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.FileReader;
import java.security.MessageDigest;

import app.AppContext;

/**
 * The device's own values, read through Android's APIs. Values handed in by a DeviceInfoProvider
 * (udid, imsi, macAddress, androidId) take the place of the ones read from the device.
 */
public class DeviceInfo2 {
    public static volatile String udid;
    public static volatile String imsi;
    public static volatile String macAddress;
    public static volatile String androidId;
    public static volatile boolean initialized;

    public static void setInitialized(boolean value) {
        initialized = value;
    }

    public static DisplayMetrics getDisplayMetrics(Context ctx) {
        // Returns a copy, so a caller can change the result without touching the metrics that
        // Resources holds.
        DisplayMetrics dm = new DisplayMetrics();
        dm.setTo(ctx.getResources().getDisplayMetrics());
        return dm;
    }

    /** The subscriber id handed in, else the Android id, else defaultValue. */
    public static String getDeviceId(String defaultValue) {
        // The order is handed-in imsi, then the Android id (handed-in or read from Settings), then
        // defaultValue. For example, getDeviceId("N/A") with no imsi and an empty Android id gives
        // "N/A".
        if (!TextUtils.isEmpty(imsi)) {
            return imsi;
        }
        String id = getAndroidInfo();
        return TextUtils.isEmpty(id) ? defaultValue : id;
    }

    /** Whether the shared storage (sd card) is mounted. */
    public static boolean isScEnabled() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getRom() {
        return Build.DISPLAY;
    }

    /** MD5 of the package's first signing certificate, in hex; "" when it can't be read. */
    @SuppressWarnings("deprecation")
    public static String getSignature(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // Only the first certificate is hashed. %02x turns each signed byte into two lowercase
            // hex digits, so -1 becomes "ff" and the 16-byte MD5 gives 32 characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    public static String getMac() {
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        try {
            WifiManager wifi = (WifiManager) AppContext.getContext().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            // A null service, null connection info, an empty address or any exception all yield
            // "N/A".
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return TextUtils.isEmpty(mac) ? "N/A" : mac;
        } catch (Exception e) {
            return "N/A";
        }
    }

    /** Total memory in bytes. */
    public static long getMemory() {
        ActivityManager am = (ActivityManager) AppContext.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // totalMem is the memory the kernel can reach, in bytes, so it can be below the installed
        // RAM.
        return info.totalMem;
    }

    /** {processor, hardware} from /proc/cpuinfo, with Build's values where it has none. */
    public static String[] getCpuAndHardware() {
        String cpu = "";
        String hardware = "";
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines look like "key : value", and lines without a colon are skipped. Only the
                // first Processor or model name value and the first Hardware value are kept.
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if (cpu.isEmpty() && ("Processor".equals(key) || "model name".equals(key))) {
                    cpu = value;
                } else if (hardware.isEmpty() && "Hardware".equals(key)) {
                    hardware = value;
                }
            }
        } catch (Exception ignored) {
        }
        // The first supported ABI stands in for the processor, and Build.HARDWARE for the
        // hardware, also when the file cannot be read at all.
        return new String[]{cpu.isEmpty() ? Build.SUPPORTED_ABIS[0] : cpu,
                hardware.isEmpty() ? Build.HARDWARE : hardware};
    }

    /** The OpenGL ES version the device supports, as "major.minor". */
    public static String getOpenGl() {
        ActivityManager am = (ActivityManager) AppContext.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // getGlEsVersion unpacks the packed version number into "major.minor", e.g. "3.2".
        return am == null ? "N/A" : am.getDeviceConfigurationInfo().getGlEsVersion();
    }

    /** Music volume as "current/max". */
    public static String getVoice() {
        AudioManager audio = (AudioManager) AppContext.getContext()
                .getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) {
            return "N/A";
        }
        // For example, volume 7 of 15 gives "7/15".
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC) + "/"
                + audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static String getAndroidInfo() {
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // Settings.Secure.getString returns null when the setting is absent, so callers must
        // accept null.
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /** "imei=..&model=..&os=..&apilevel=..&display=..&manu=.." */
    public static String getDeviceInfo() {
        DisplayMetrics dm = getDisplayMetrics(AppContext.getContext());
        // The imei value comes from getDeviceId("N/A"), so it may hold the imsi, the Android id or
        // "N/A". display is width*height in pixels for the current orientation.
        return "imei=" + getDeviceId("N/A")
                + "&model=" + Build.MODEL
                + "&os=" + Build.VERSION.RELEASE
                + "&apilevel=" + Build.VERSION.SDK_INT
                + "&display=" + dm.widthPixels + "*" + dm.heightPixels
                + "&manu=" + Build.MANUFACTURER;
    }

    public static String getInfo() {
        return getDeviceInfo();
    }
}
