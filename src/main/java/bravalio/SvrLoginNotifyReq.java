/*
 * A JceStruct request with three strings. readFrom assigns strQua, strDeviceInfo and strActionType
 * from numbers 0, 1 and 2. writeTo passes each non-null one to the d_2 argument at the same number
 * and skips each null one on its own, so a later field is still written when an earlier one is
 * null.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrLoginNotifyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strActionType = "";
    public String strDeviceInfo = "";
    public String strQua = "";

    public SvrLoginNotifyReq() {
    }

    /**
     * Each longer constructor adds one more field in number order, so strQua, at number 0, comes
     * first even though it is declared last.
     */
    public SvrLoginNotifyReq(String strQua) {
        this.strQua = strQua;
    }

    public SvrLoginNotifyReq(String strQua, String strDeviceInfo) {
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
    }

    public SvrLoginNotifyReq(String strQua, String strDeviceInfo, String strActionType) {
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
        this.strActionType = strActionType;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.strQua = _os.y(0, false);
        this.strDeviceInfo = _os.y(1, false);
        this.strActionType = _os.y(2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        String str = this.strQua;
        if (str != null) {
            _os.m(str, 0);
        }
        String str2 = this.strDeviceInfo;
        if (str2 != null) {
            _os.m(str2, 1);
        }
        String str3 = this.strActionType;
        if (str3 != null) {
            _os.m(str3, 2);
        }
    }
}
