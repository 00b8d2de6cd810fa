// Stands in for the unified download SDK's com.tencent.libunifydownload.InitParam: the settings given at init.
package com.tencent.libunifydownload;

public class InitParam {
    public int appID;
    public String qua;
    public String udid;
    public String uid;
    public int maxDownloadingTasks = 3;
    public long maxDownloadSpeed;
    public String logConfigPath;
    public IDownloadLogEvent logEvent;
    public int maxAllTasks = 100;
    public boolean useHttpDNS;
    public int reportSample;
    public boolean homeIP;

    public static class Builder {
        private final InitParam p = new InitParam();

        public Builder appID(int appID) { p.appID = appID; return this; }

        public Builder QUA(String qua) { p.qua = qua; return this; }

        public Builder udid(String udid) { p.udid = udid; return this; }

        public Builder uid(String uid) { p.uid = uid; return this; }

        public Builder maxDownloadingTasks(int n) { p.maxDownloadingTasks = n; return this; }

        public Builder maxDownloadSpeed(long bytesPerSecond) { p.maxDownloadSpeed = bytesPerSecond; return this; }

        public Builder logConfigPath(String path) { p.logConfigPath = path; return this; }

        public Builder logEvent(IDownloadLogEvent event) { p.logEvent = event; return this; }

        public Builder maxAllTasks(int n) { p.maxAllTasks = n; return this; }

        public Builder useHttpDNS(boolean use) { p.useHttpDNS = use; return this; }

        public Builder reportSample(int sample) { p.reportSample = sample; return this; }

        public Builder isHomeIP(boolean homeIP) { p.homeIP = homeIP; return this; }

        public InitParam build() { return p; }
    }
}
