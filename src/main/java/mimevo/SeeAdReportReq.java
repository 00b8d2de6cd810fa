/*
 * A request struct of five strings tied to numbers 0 to 4: ad app ID, unique ID, extra info, QUA
 * and device info. The constructors chain toward the five-argument form, filling "" for any
 * omitted string. For example, new SeeAdReportReq("a") leaves the other four fields empty.
 * readFrom reassigns every field from its numbered read, and writeTo skips any field that is null.
 */
package mimevo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 看广告上报（请求）
 */
public class SeeAdReportReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strAdAppId;              // 广告 app id
    public String strUniqId;              // 唯一ID
    public String strExtraInfo;               // 额外信息
    public String strQua;                     // QUA 信息
    public String strDeviceInfo;              // 设备相关信息

    /**
     * A no-argument instance holds no nulls, so writeTo emits all five numbers for it.
     */
    public SeeAdReportReq() {
        this.strAdAppId = "";
        this.strUniqId = "";
        this.strExtraInfo = "";
        this.strQua = "";
        this.strDeviceInfo = "";
    }

    public SeeAdReportReq(String strAdAppId) {
        this(strAdAppId, "");
    }

    public SeeAdReportReq(String strAdAppId, String strUniqId) {
        this(strAdAppId, strUniqId, "");
    }

    public SeeAdReportReq(String strAdAppId, String strUniqId, String strExtraInfo) {
        this(strAdAppId, strUniqId, strExtraInfo, "");
    }

    public SeeAdReportReq(String strAdAppId, String strUniqId, String strExtraInfo, String strQua) {
        this(strAdAppId, strUniqId, strExtraInfo, strQua, "");
    }

    /**
     * Arguments are stored as given, null included. A null field is left out of writeTo entirely,
     * so nothing is written under that field's number.
     */
    public SeeAdReportReq(String strAdAppId, String strUniqId, String strExtraInfo, String strQua, String strDeviceInfo) {
        this.strAdAppId = strAdAppId;
        this.strUniqId = strUniqId;
        this.strExtraInfo = strExtraInfo;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strAdAppId = jceInputStream.y(0, false);
        this.strUniqId = jceInputStream.y(1, false);
        this.strExtraInfo = jceInputStream.y(2, false);
        this.strQua = jceInputStream.y(3, false);
        this.strDeviceInfo = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.strAdAppId) {
            jceOutputStream.m(this.strAdAppId, 0);
        }
        if (null != this.strUniqId) {
            jceOutputStream.m(this.strUniqId, 1);
        }
        if (null != this.strExtraInfo) {
            jceOutputStream.m(this.strExtraInfo, 2);
        }
        if (null != this.strQua) {
            jceOutputStream.m(this.strQua, 3);
        }

        if (null != this.strDeviceInfo) {
            jceOutputStream.m(this.strDeviceInfo, 4);
        }
    }
}
