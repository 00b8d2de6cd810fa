/*
 * Groups nine values, namely three longs, one int and five strings, and encodes them as JCE tags 0
 * through 8 in writeTo, decoding them in the same tag order in readFrom. The longs and the int are
 * written unconditionally, while each string is skipped when null. Constructors set a leading run
 * of fields in declaration order, from uUID alone up to all nine.
 */
package norrevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QnuUploadCommonInfo extends JceStruct {
    public long uUID = 0L;
    public long uNetWork = 0L;
    public String sClientIP = "";
    public String sQua = "";
    public String sDeviceInfo = "";
    public String sIMEI = "";
    public int iSource = 0;
    public String sAuthCode = "";
    public long uTs = 0L;
    private static final long serialVersionUID = 0;

    public QnuUploadCommonInfo() {
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.uUID, 0);
        stream.write(this.uNetWork, 1);
        String sClientIP = this.sClientIP;
        if (sClientIP != null) {
            stream.write(sClientIP, 2);
        }
        String sQua = this.sQua;
        if (sQua != null) {
            stream.write(sQua, 3);
        }
        String sDeviceInfo = this.sDeviceInfo;
        if (sDeviceInfo != null) {
            stream.write(sDeviceInfo, 4);
        }
        String sIMEI = this.sIMEI;
        if (sIMEI != null) {
            stream.write(sIMEI, 5);
        }
        // iSource sits between strings at tag 6 and is emitted even when 0, so tags 0, 1, 6 and 8
        // appear in every encoding while tags 2 to 5 and 7 depend on null checks.
        stream.write(this.iSource, 6);
        String sAuthCode = this.sAuthCode;
        if (sAuthCode != null) {
            stream.write(sAuthCode, 7);
        }
        // uTs takes the final tag, 8; readFrom must read it at the same tag and after tag 7, as it
        // does.
        stream.write(this.uTs, 8);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric fields fall back to their current values when a tag is absent, since each read
        // receives the field itself; on a fresh object that value is 0.
        this.uUID = jceInputStream.read(this.uUID, 0, false);
        this.uNetWork = jceInputStream.read(this.uNetWork, 1, false);
        this.sClientIP = jceInputStream.readString(2, false);
        this.sQua = jceInputStream.readString(3, false);
        this.sDeviceInfo = jceInputStream.readString(4, false);
        this.sIMEI = jceInputStream.readString(5, false);
        this.iSource = jceInputStream.read(this.iSource, 6, false);
        // sAuthCode is decoded between the two numeric reads at tags 6 and 8, keeping the strictly
        // ascending tag order used in writeTo.
        this.sAuthCode = jceInputStream.readString(7, false);
        this.uTs = jceInputStream.read(this.uTs, 8, false);
    }

    /**
     * Full constructor; each shorter overload below drops the last parameter, so new
     * QnuUploadCommonInfo(1L, 2L) leaves all five strings empty and iSource and uTs at 0, and
     * writeTo still emits all nine tags.
     */
    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, int iSource, String sAuthCode, long uTs) {
        this.uUID = uUID;
        this.uNetWork = uNetWork;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sIMEI = sIMEI;
        this.iSource = iSource;
        this.sAuthCode = sAuthCode;
        this.uTs = uTs;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, int iSource, String sAuthCode) {
        this.uUID = uUID;
        this.uNetWork = uNetWork;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sIMEI = sIMEI;
        this.iSource = iSource;
        this.sAuthCode = sAuthCode;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, int iSource) {
        this.uUID = uUID;
        this.uNetWork = uNetWork;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sIMEI = sIMEI;
        this.iSource = iSource;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP, String sQua, String sDeviceInfo, String sIMEI) {
        this.uUID = uUID;
        this.uNetWork = uNetWork;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sIMEI = sIMEI;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP, String sQua, String sDeviceInfo) {
        this.uUID = uUID;
        this.uNetWork = uNetWork;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP, String sQua) {
        this.uUID = uUID;
        this.uNetWork = uNetWork;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP) {
        this.uUID = uUID;
        this.uNetWork = uNetWork;
        this.sClientIP = sClientIP;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork) {
        this.uUID = uUID;
        this.uNetWork = uNetWork;
    }

    public QnuUploadCommonInfo(long uUID) {
        this.uUID = uUID;
    }
}
