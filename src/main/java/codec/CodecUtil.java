package codec;

import android.util.Base64;

/**
 * Text forms of numbers and bytes: lenient number parsing with a fallback, and bytes kept as
 * Base64 text in files and joined records.
 */
public final class CodecUtil {
    private CodecUtil() {
    }

    public static int toInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static long toLong(String value, long defaultValue) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static short toShort(String value, short defaultValue) {
        try {
            return Short.parseShort(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** Dotted text of an IPv4 address held as an int with its first byte lowest, as DhcpInfo gives it. */
    public static String intToIp(int ip) {
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >>> 24) & 0xff);
    }

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** The bytes of a Base64 text; null when the text is null or not Base64. */
    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
