// Stand-in for the Hanyi text engine's script helpers (com.etrump.mixlayout), written from its callers.
package com.etrump.mixlayout;

/** Script checks that decide how a lyric line is laid out piece by piece. */
public final class Utils {
    private Utils() {
    }

    public static boolean getHasArabic(String text) {
        return hasScript(text, Character.UnicodeScript.ARABIC);
    }

    public static boolean getHasThai(String text) {
        return hasScript(text, Character.UnicodeScript.THAI);
    }

    /** Letter spacing goes around visible pieces only, not around blanks. */
    public static boolean getShouldSpacing(String piece) {
        return piece != null && !piece.trim().isEmpty();
    }

    private static boolean hasScript(String text, Character.UnicodeScript script) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (Character.UnicodeScript.of(cp) == script) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
}
