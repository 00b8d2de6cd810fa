/*
 * Answers device-vendor checks from android.os.Build: three compare BRAND exactly and
 * case-sensitively, while isVivo searches MODEL, lowercased with Locale.ROOT, for the substring.
 */
package device;

import android.os.Build;

import java.util.Locale;

public class DeviceBrands {

    public static boolean isXiaomi() {
        return Build.BRAND != null && Build.BRAND.equals("Xiaomi");
    }

    public static boolean isSamsung() {
        return Build.BRAND != null && Build.BRAND.equals("samsung");
    }

    public static boolean isVivo() {
        return Build.MODEL != null && Build.MODEL.toLowerCase(Locale.ROOT).contains("vivo");
    }

    public static boolean isOppo() {
        return Build.BRAND != null && Build.BRAND.equals("OPPO");
    }

}
