/*
 * A static facade over a ConfigProvider. Each getter forwards to provider when it is set and
 * otherwise returns a fixed default, such as 0 for uin and operator, 5 for report percent and true
 * for the DNS flag. provider must be assigned before callers get real values.
 */
package facade;

import app.log2.ConfigProvider;

public class GlobalConfig {
    /**
     * Null until assigned; it is read again on every call without synchronization.
     */
    public static ConfigProvider provider;

    public GlobalConfig() {
    }

    public static boolean isDns114Enabled() {
        return provider != null ? provider.enableDns114() : true;
    }

    public static long getUin() {
        return provider != null ? provider.getUin() : 0L;
    }

    public static int getOperatorType() {
        return provider != null ? provider.getOperator() : 0;
    }

    public static String getQua() {
        return provider != null ? provider.getQUA() : "";
    }

    public static String getRefer() {
        return provider != null ? provider.getRefer() : "tencent";
    }

    public static int getReportPercent() {
        return provider != null ? provider.getReportPercent() : 5;
    }

    public static String getTerminal() {
        return provider != null ? provider.getTerminal() : "android";
    }

    public static String getUserAgent() {
        return provider != null ? provider.getUserAgent() : "android-tencent";
    }

    public static String getVersion() {
        return provider != null ? provider.getVersion() : "1.0";
    }
}
