package app.common;

import java.util.Locale;

/**
 * Checks of a download's MIME type.
 */
public final class PreferenceDelegate {
    private PreferenceDelegate() {
    }

    /**
     * Whether the MIME type (e.g. "image/jpeg; q=1") is of the given top-level type ("image").
     */
    public static boolean matchesType(String mimeType, String type) {
        if (mimeType == null || type == null) {
            return false;
        }
        String value = mimeType.trim().toLowerCase(Locale.ROOT);
        int slash = value.indexOf('/');
        String top = slash < 0 ? value : value.substring(0, slash);
        return top.trim().equals(type.trim().toLowerCase(Locale.ROOT));
    }
}
