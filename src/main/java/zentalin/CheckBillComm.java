/*
 * Bundles a nested AppConfig struct, an opUid long, qua and deviceInfo strings and a billTime long
 * into one JceStruct. readFrom and writeTo use field numbers 0 to 4 in declaration order, and each
 * method must keep the same number for a field as the other. The static cache_appConfig instance
 * is passed to every readFrom call, so all CheckBillComm objects share it.
 */
package zentalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

public class CheckBillComm extends JceStruct {
    private static final long serialVersionUID = 0;
    // Prototype instance the reader decodes the nested struct into
    public static AppConfig cache_appConfig = new AppConfig();
    public AppConfig appConfig;
    public long billTime;
    public String deviceInfo;
    public long opUid;
    public String qua;

    /**
     * The defaults are appConfig null, empty strings and zero longs. Each wider constructor
     * applies these same defaults and then overwrites the given leading fields in parameter order.
     */
    public CheckBillComm() {
        this.appConfig = null;
        this.opUid = 0L;
        this.qua = "";
        this.deviceInfo = "";
        this.billTime = 0L;
    }

    public CheckBillComm(AppConfig appConfig) {
        this.appConfig = null;
        this.opUid = 0L;
        this.qua = "";
        this.deviceInfo = "";
        this.billTime = 0L;
        this.appConfig = appConfig;
    }

    public CheckBillComm(AppConfig appConfig, long opUid) {
        this.appConfig = null;
        this.opUid = 0L;
        this.qua = "";
        this.deviceInfo = "";
        this.billTime = 0L;
        this.appConfig = appConfig;
        this.opUid = opUid;
    }

    public CheckBillComm(AppConfig appConfig, long opUid, String qua) {
        this.appConfig = null;
        this.opUid = 0L;
        this.qua = "";
        this.deviceInfo = "";
        this.billTime = 0L;
        this.appConfig = appConfig;
        this.opUid = opUid;
        this.qua = qua;
    }

    public CheckBillComm(AppConfig appConfig, long opUid, String qua, String deviceInfo) {
        this.appConfig = null;
        this.opUid = 0L;
        this.qua = "";
        this.deviceInfo = "";
        this.billTime = 0L;
        this.appConfig = appConfig;
        this.opUid = opUid;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
    }

    public CheckBillComm(AppConfig appConfig, long opUid, String qua, String deviceInfo, long billTime) {
        this.appConfig = null;
        this.opUid = 0L;
        this.qua = "";
        this.deviceInfo = "";
        this.billTime = 0L;
        this.appConfig = appConfig;
        this.opUid = opUid;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
        this.billTime = billTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // appConfig is read first, under number 0, just as writeTo emits it first.
        this.appConfig = (AppConfig) jceInputStream.g(cache_appConfig, 0, false);
        this.opUid = jceInputStream.f(this.opUid, 1, false);
        this.qua = jceInputStream.y(2, false);
        this.deviceInfo = jceInputStream.y(3, false);
        this.billTime = jceInputStream.f(this.billTime, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // appConfig, qua and deviceInfo are skipped when null, while opUid and billTime are always
        // written. A default instance therefore emits every number except 0, because its strings
        // are empty rather than null.
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.k(appConfig, 0);
        }
        jceOutputStream.j(this.opUid, 1);
        String qua = this.qua;
        if (qua != null) {
            jceOutputStream.m(qua, 2);
        }
        String deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            jceOutputStream.m(deviceInfo, 3);
        }
        jceOutputStream.j(this.billTime, 4);
    }
}
