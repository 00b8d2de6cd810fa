/*
 * Supplies static accessors for a DownloadConfig, but no method here reads its argument. Each get*
 * method returns a fixed value (false, 0 or null), and each read* method and checkEnabled forwards
 * to its matching getter, so the two sets always agree. Because the argument is never touched,
 * passing null is accepted and gives the same results. Callers must be ready for null strings and
 * zero counts from every accessor.
 */
package app.download2;

import com.lordaren.rif.config.download.DownloadConfig;

/**
 * Download config accessors; the base getters return default values and the read* methods delegate to them.
 */
public final class DownloadConfigAccessor {

    /**
     * Returns false for any config, so code gated on isEnabled or checkEnabled always takes its
     * disabled branch.
     */
    public static boolean isEnabled(DownloadConfig config) {
        return false;
    }

    public static int getMaxRetries(DownloadConfig config) {
        return 0;
    }

    /**
     * This getter and every other String getter here return null, so callers that concatenate,
     * parse or open the value must check for null first.
     */
    public static String getFilePath(DownloadConfig config) {
        return null;
    }

    public static String getFileUrl(DownloadConfig config) {
        return null;
    }

    public static int getPriority(DownloadConfig config) {
        return 0;
    }

    public static String getCacheDir(DownloadConfig config) {
        return null;
    }

    public static String getUserAgent(DownloadConfig config) {
        return null;
    }

    public static String getHost(DownloadConfig config) {
        return null;
    }

    public static int getTimeout(DownloadConfig config) {
        return 0;
    }

    public static int getThreadCount(DownloadConfig config) {
        return 0;
    }

    public static boolean checkEnabled(DownloadConfig config) {
        return isEnabled(config);
    }

    public static int readMaxRetries(DownloadConfig config) {
        return getMaxRetries(config);
    }

    public static String readFilePath(DownloadConfig config) {
        return getFilePath(config);
    }

    public static String readFileUrl(DownloadConfig config) {
        return getFileUrl(config);
    }

    public static int readPriority(DownloadConfig config) {
        return getPriority(config);
    }

    public static String readCacheDir(DownloadConfig config) {
        return getCacheDir(config);
    }

    public static String readUserAgent(DownloadConfig config) {
        return getUserAgent(config);
    }

    public static String readHost(DownloadConfig config) {
        return getHost(config);
    }

    public static int readTimeout(DownloadConfig config) {
        return getTimeout(config);
    }

    public static int readThreadCount(DownloadConfig config) {
        return getThreadCount(config);
    }
}
