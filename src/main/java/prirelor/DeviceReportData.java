/*
 * Carries nine device and app descriptor strings as a JCE struct. The constructors form a
 * telescoping chain: each takes a longer prefix of the fields in their numbered order and sets
 * every field it does not take to the empty string. readFrom and writeTo tie the fields to numbers
 * 0 through 8 in that same order. A new field must therefore get one number, used identically in
 * both methods.
 */
package prirelor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DeviceReportData extends JceStruct {
    /**
     * Java serialization uses this fixed id rather than one computed from the class shape.
     */
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared alphabetically, but constructor order and numbering run imei, mnc,
     * networkType, appVersion, osVersion, platform, channelId, loginSource, qimei, numbered 0 to
     * 8.
     */
    public String appVersion;
    public String channelId;
    public String imei;
    public String loginSource;
    public String mnc;
    public String networkType;
    public String osVersion;
    public String platform;
    public String qimei;

    /**
     * Every field starts as an empty string, not null, so writeTo on a fresh instance emits all
     * nine numbers.
     */
    public DeviceReportData() {
        this.imei = "";
        this.mnc = "";
        this.networkType = "";
        this.appVersion = "";
        this.osVersion = "";
        this.platform = "";
        this.channelId = "";
        this.loginSource = "";
        this.qimei = "";
    }

    /**
     * Sets imei only; for example, new DeviceReportData("x") writes "x" under number 0 and empty
     * strings under 1 through 8.
     */
    public DeviceReportData(String imei) {
        this.mnc = "";
        this.networkType = "";
        this.appVersion = "";
        this.osVersion = "";
        this.platform = "";
        this.channelId = "";
        this.loginSource = "";
        this.qimei = "";
        this.imei = imei;
    }

    /**
     * Sets imei and mnc, numbers 0 and 1; the remaining seven fields default to empty.
     */
    public DeviceReportData(String imei, String mnc) {
        this.networkType = "";
        this.appVersion = "";
        this.osVersion = "";
        this.platform = "";
        this.channelId = "";
        this.loginSource = "";
        this.qimei = "";
        this.imei = imei;
        this.mnc = mnc;
    }

    /**
     * Adds networkType as the third value, number 2; six fields remain empty.
     */
    public DeviceReportData(String imei, String mnc, String networkType) {
        this.appVersion = "";
        this.osVersion = "";
        this.platform = "";
        this.channelId = "";
        this.loginSource = "";
        this.qimei = "";
        this.imei = imei;
        this.mnc = mnc;
        this.networkType = networkType;
    }

    /**
     * Adds appVersion, number 3; osVersion through qimei stay empty.
     */
    public DeviceReportData(String imei, String mnc, String networkType, String appVersion) {
        this.osVersion = "";
        this.platform = "";
        this.channelId = "";
        this.loginSource = "";
        this.qimei = "";
        this.imei = imei;
        this.mnc = mnc;
        this.networkType = networkType;
        this.appVersion = appVersion;
    }

    /**
     * Adds osVersion, number 4, leaving platform, channelId, loginSource and qimei empty.
     */
    public DeviceReportData(String imei, String mnc, String networkType, String appVersion, String osVersion) {
        this.platform = "";
        this.channelId = "";
        this.loginSource = "";
        this.qimei = "";
        this.imei = imei;
        this.mnc = mnc;
        this.networkType = networkType;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
    }

    /**
     * Takes six leading values; the three highest-numbered fields, 6 to 8, default to empty.
     */
    public DeviceReportData(String imei, String mnc, String networkType, String appVersion, String osVersion, String platform) {
        this.channelId = "";
        this.loginSource = "";
        this.qimei = "";
        this.imei = imei;
        this.mnc = mnc;
        this.networkType = networkType;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.platform = platform;
    }

    /**
     * Takes everything up to channelId; only loginSource and qimei default to empty.
     */
    public DeviceReportData(String imei, String mnc, String networkType, String appVersion, String osVersion, String platform, String channelId) {
        this.loginSource = "";
        this.qimei = "";
        this.imei = imei;
        this.mnc = mnc;
        this.networkType = networkType;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.platform = platform;
        this.channelId = channelId;
    }

    /**
     * Only qimei, the highest number 8, is left empty.
     */
    public DeviceReportData(String imei, String mnc, String networkType, String appVersion, String osVersion, String platform, String channelId, String loginSource) {
        this.qimei = "";
        this.imei = imei;
        this.mnc = mnc;
        this.networkType = networkType;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.platform = platform;
        this.channelId = channelId;
        this.loginSource = loginSource;
    }

    /**
     * Sets all nine fields directly with no defaults, so any null passed here stays null and
     * writeTo later skips that number.
     */
    public DeviceReportData(String imei, String mnc, String networkType, String appVersion, String osVersion, String platform, String channelId, String loginSource, String qimei) {
        this.imei = imei;
        this.mnc = mnc;
        this.networkType = networkType;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.platform = platform;
        this.channelId = channelId;
        this.loginSource = loginSource;
        this.qimei = qimei;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The numbers read here, 0 to 8, must stay equal to the ones writeTo uses for the same
        // field.
        this.imei = jceInputStream.y(0, false);
        this.mnc = jceInputStream.y(1, false);
        this.networkType = jceInputStream.y(2, false);
        this.appVersion = jceInputStream.y(3, false);
        this.osVersion = jceInputStream.y(4, false);
        this.platform = jceInputStream.y(5, false);
        this.channelId = jceInputStream.y(6, false);
        this.loginSource = jceInputStream.y(7, false);
        this.qimei = jceInputStream.y(8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each string is written only when non-null; a null field leaves its number out of the
        // output rather than writing an empty value.
        if (this.imei != null) {
            jceOutputStream.m(this.imei, 0);
        }
        if (this.mnc != null) {
            jceOutputStream.m(this.mnc, 1);
        }
        if (this.networkType != null) {
            jceOutputStream.m(this.networkType, 2);
        }
        if (this.appVersion != null) {
            jceOutputStream.m(this.appVersion, 3);
        }
        if (this.osVersion != null) {
            jceOutputStream.m(this.osVersion, 4);
        }
        if (this.platform != null) {
            jceOutputStream.m(this.platform, 5);
        }
        if (this.channelId != null) {
            jceOutputStream.m(this.channelId, 6);
        }
        if (this.loginSource != null) {
            jceOutputStream.m(this.loginSource, 7);
        }
        if (this.qimei != null) {
            jceOutputStream.m(this.qimei, 8);
        }
    }
}
