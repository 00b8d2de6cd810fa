// Stand-in for the device security SDK's report-info interface: the app hands TMESec its device and
// session fields through it.
package result;

public interface ReportInfo {
    String getDeviceId();

    boolean isReady();

    String getSessionId();

    String getChannelId();

    String getReportTime();

    String getRegion();

    String getLanguage();

    String getOption();

    String getQimei();

    String getTraceId();

    String getUdid();

    String getUid();

    String getSource();

    String getMacAddress();

    String getBrand();

    String getModel();

    String getOsVersion();

    String getOpenId();

    String getPlatform();

    String getAppId();
}
