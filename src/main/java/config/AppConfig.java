package config;

import app.config4.AppConfig2;

/**
 * The app's link prefix, under the names that the party room share, the web interface module and
 * the party room mail cell read it.
 */
public class AppConfig {
    /** The app's link scheme (without "://"), as the party room share builds its room link. */
    public static final String scheme = AppConfig2.scheme;

    public static final String schemePrefix = AppConfig2.schemePrefix;

    public static final String SCHEME_PREFIX = AppConfig2.schemePrefix;

    /** The link prefix under the name the album page builds its mail-share link with. */
    public static final String SCHEME = AppConfig2.schemePrefix;

    /** The report type that the game entrances' exposures go under (that of the user page's reports). */
    public static int getReportSource() {
        return 247;
    }
}
