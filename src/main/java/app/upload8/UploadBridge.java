/*
 * Supplies an uploader with its content type, config server domain, IPs and ports, an IPv6 flag
 * and its control and upload packages. It also sends requests for the uploader, handles finish
 * responses and receives upload info and status reports.
 */
package app.upload8;

public interface UploadBridge {

    String getUploadContentType();

    void processUploadInfo(String key, String value);

    String getConfigServerDomain();

    String getConfigServerIPs();

    String getConfigServerPorts();

    boolean isNetV6();

    byte[] getControlInfoData();

    byte[] getControlPackageData();

    boolean sendQnuRequest(int type, String sessionId, byte[] data, int length);

    byte[] getUploadPackageData(boolean skipEnvValidation, long timestamp);

    boolean processUploadPackageFinishRsp(byte[] data);

    String getTestServerAddr(int env);

    void report(int statusCode, String msg, int cosHttpCode);
}
