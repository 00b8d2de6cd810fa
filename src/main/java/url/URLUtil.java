package url;

import app.url.URLUtil2;

/**
 * The URLs of the app's pages and images: URLUtil2's builders and the ones its callers reach under
 * this name.
 */
public class URLUtil extends URLUtil2 {
    private static final String sWebsiteUrl = "https://songapp.example/";
    private static final String sContentUrl = "https://songapp.example/content";

    /** The cover of a song, by its album mid; "" without one. */
    public static String getSongCoverURL(String albumMid) {
        return getSmallCoverUrl(albumMid);
    }

    /** The cover of an album, large size, by its mid. */
    public static String getAlbumCoverUrl(String albumMid) {
        return getLargeCoverUrl(albumMid);
    }

    /** A user's head picture in the list size; null for uid 0. */
    public static String getUserHeaderURL(long uid, long timestamp) {
        return getDefaultAvatarUrl(uid, timestamp);
    }

    /** A user's avatar in the size the configuration names. */
    public static String getUserAvatarUrl(long uid, long timestamp) {
        return getConfiguredAvatarUrl(uid, timestamp);
    }

    public static String getWebsiteUrl() {
        return sWebsiteUrl;
    }

    public static String getContentUrl() {
        return sContentUrl;
    }

    /** The privacy policy in the given language code. */
    public static String getPrivacyPolicyUrl(String languageCode) {
        return getPrivacyPolicyUrl((java.util.Locale) null) + "?lang=" + languageCode;
    }

    /** The share page of an album; null for an empty id or an unsupported language. */
    public static String getAlbumShareUrl(String shareId, String languageCode) {
        return getAlbumUrl(shareId, languageCode);
    }
}
