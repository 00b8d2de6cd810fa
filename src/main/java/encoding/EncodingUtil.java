package encoding;

import java.nio.charset.Charset;

/** Checks of how a scanned text was encoded. */
public final class EncodingUtil {
    private EncodingUtil() {
    }

    /** A text re-decoded as UTF-8 is UTF-8 when no byte had to be replaced. */
    public static boolean isUtf8Text(String text) {
        return text != null && text.indexOf('\uFFFD') < 0;
    }

    /** Whether every character of the text has a GB2312 form. */
    public static boolean isGb2312Text(String text) {
        return text != null && Charset.forName("GB2312").newEncoder().canEncode(text);
    }
}
