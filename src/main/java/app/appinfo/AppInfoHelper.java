/*
 * Static helpers that turn an AppInfoConfig into display strings. The title reuses the name result
 * and the label reuses the version result, so changing either base method changes both.
 */
package app.appinfo;

import com.lordaren.rif.config.appinfo.AppInfoConfig;

public final class AppInfoHelper {
    /**
     * 获取APP的名称
     */
    public static String getAppName(AppInfoConfig appInfoConfig) {
        return "";
    }

    /**
     * 获取APP Version
     */
    public static String getAppVersion(AppInfoConfig appInfoConfig) {
        return "";
    }

    /**
     * 获取显示的APP Title
     */
    public static String getAppTitle(AppInfoConfig appInfoConfig) {
        // Delegates directly, so the title always equals getAppName for the same config.
        return getAppName(appInfoConfig);
    }

    /**
     * 获取显示的APP Label
     */
    public static String getAppLabel(AppInfoConfig appInfoConfig) {
        return getAppVersion(appInfoConfig);
    }
}
