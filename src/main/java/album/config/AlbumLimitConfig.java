package album.config;

import com.tencent.karaoke.KaraokeProvider;

/**
 * The album limits, from the server's "SwitchConfig" (the defaults until it answers): how many
 * albums a user keeps, how many works an album holds, and how long its name is.
 */
public final class AlbumLimitConfig {
    private static final String MAIN_KEY = "SwitchConfig";

    private AlbumLimitConfig() {
    }

    private static int get(String key, int def) {
        return KaraokeProvider.getConfigManager().getConfigInt(MAIN_KEY, key, def);
    }

    /** The most albums a user can make. */
    public static int getMaxAlbumCount() {
        return get("AlbumMaxNum", 20);
    }

    /** The most works an album holds. */
    public static int getMaxSongCount() {
        return get("AlbumMaxUgcNum", 50);
    }

    /** getMaxSongCount under the name the album list checks a full album by. */
    public static int getMaxSongNum() {
        return getMaxSongCount();
    }

    /** getMaxSongCount under the name the edit page checks its works by. */
    public static int maxOpusCount() {
        return getMaxSongCount();
    }

    /** The fewest works an album is published with. */
    public static int getMinSongCount() {
        return get("AlbumMinUgcNum", 3);
    }

    /** getMinSongCount under the name the edit page checks its works by. */
    public static int minOpusCount() {
        return getMinSongCount();
    }

    /** The longest album name, in characters. */
    public static int maxNameLength() {
        return get("AlbumNameMaxLength", 30);
    }
}
