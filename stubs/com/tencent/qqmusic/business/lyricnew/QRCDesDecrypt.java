// Stand-in for the maker's lyric/config decryption: its key is not had, so plain text passes through and encrypted (hex) text gives null, as for undecryptable data.
package com.tencent.qqmusic.business.lyricnew;

public class QRCDesDecrypt {
    /**
     * The companion through which Kotlin callers reach the instance.
     */
    public static final Companion d = new Companion();

    private static final QRCDesDecrypt INSTANCE = new QRCDesDecrypt();

    public static class Companion {
        public QRCDesDecrypt a(boolean check) {
            return INSTANCE;
        }
    }

    public static QRCDesDecrypt d(boolean check) {
        return INSTANCE;
    }

    public static QRCDesDecrypt getInstance() {
        return INSTANCE;
    }

    public static QRCDesDecrypt getInstance(boolean check) {
        return INSTANCE;
    }

    /**
     * Null for null input and for text that is all hex digits (the encrypted form); any other
     * text is already plain and comes back unchanged.
     */
    public String c(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        if (!trimmed.isEmpty() && trimmed.matches("[0-9A-Fa-f\\s]+")) {
            return null;
        }
        return text;
    }

    public String decrypt(String text) {
        return c(text);
    }
}
