package config;

import app.audio.PrefsUtil;

/**
 * Whether the album page's download entry still shows its red dot: set until the user first opens
 * the menu that holds it, kept in the app's preferences.
 */
public final class DownloadRedDotConfig {
    private static final String KEY = "album_download_red_dot";
    private static final DownloadRedDotConfig INSTANCE = new DownloadRedDotConfig();

    private DownloadRedDotConfig() {
    }

    public static DownloadRedDotConfig getInstance() {
        return INSTANCE;
    }

    public boolean isShowDownloadRedDot() {
        return PrefsUtil.getDefaultPrefs().getBoolean(KEY, true);
    }

    public void setShowDownloadRedDot(boolean show) {
        PrefsUtil.getDefaultPrefs().edit().putBoolean(KEY, show).apply();
    }
}
