/*
 * Record of five tagged fields at tags 0 to 4, all optional on read: three strings, a long
 * uOpenType and a short sStatus. writeTo always emits the two numbers but skips any null string.
 * readFrom sets a string to null when its tag is absent, so decoding can turn an empty-string
 * default into null.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ScanLoginInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strOpenId = "";
    /**
     * uOpenType is a long here, while OpenID.type and RegisterBill.opentype are ints, so a value
     * moved into those fields from here must fit the int range.
     */
    public long uOpenType = 0;
    public String strMUid = "";
    public String strOpenKey = "";
    public short sStatus = 0;

    public ScanLoginInfo() {
    }

    public ScanLoginInfo(String strOpenId) {
        this.strOpenId = strOpenId;
    }

    public ScanLoginInfo(String strOpenId, long uOpenType) {
        this.strOpenId = strOpenId;
        this.uOpenType = uOpenType;
    }

    public ScanLoginInfo(String strOpenId, long uOpenType, String strMUid) {
        this.strOpenId = strOpenId;
        this.uOpenType = uOpenType;
        this.strMUid = strMUid;
    }

    public ScanLoginInfo(String strOpenId, long uOpenType, String strMUid, String strOpenKey) {
        this.strOpenId = strOpenId;
        this.uOpenType = uOpenType;
        this.strMUid = strMUid;
        this.strOpenKey = strOpenKey;
    }

    public ScanLoginInfo(String strOpenId, long uOpenType, String strMUid, String strOpenKey, short sStatus) {
        this.strOpenId = strOpenId;
        this.uOpenType = uOpenType;
        this.strMUid = strMUid;
        this.strOpenKey = strOpenKey;
        this.sStatus = sStatus;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        this.strOpenId = _ois.readString(0, false);
        // Numeric fields keep their current value when their tag is absent, so on a fresh instance
        // a missing uOpenType or sStatus reads as 0.
        this.uOpenType = _ois.read(this.uOpenType, 1, false);
        this.strMUid = _ois.readString(2, false);
        this.strOpenKey = _ois.readString(3, false);
        this.sStatus = _ois.read(this.sStatus, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        if (this.strOpenId != null) {
            _oos.write(this.strOpenId, 0);
        }
        _oos.write(this.uOpenType, 1);
        if (this.strMUid != null) {
            _oos.write(this.strMUid, 2);
        }
        if (this.strOpenKey != null) {
            _oos.write(this.strOpenKey, 3);
        }
        _oos.write(this.sStatus, 4);
    }
}
