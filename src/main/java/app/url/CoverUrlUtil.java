package app.url;

/**
 * Cover urls of albums, under the name the duet cards call (URLUtil2's album covers).
 */
public final class CoverUrlUtil {

    private CoverUrlUtil() {
    }

    /** The small (150) cover of the album of the given id. */
    public static String getSmallCoverUrl(String albumMid) {
        return URLUtil2.getSmallCoverUrl(albumMid);
    }
}
