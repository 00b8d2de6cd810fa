/*
 * Single-IP counterpart of BatchIPGeoReq: it holds one IP string with the same mode, logic flag,
 * app id and area code version fields under the same numbers 0 to 4. Constructors fill fields from
 * left to right and give the rest defaults of 1 for iMode and 0 for the others; strIP is set to
 * empty text only in the no-argument constructor. readFrom and writeTo must keep those numbers
 * matched.
 */
package ZALRALOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IPGeoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strIP;
    public int iMode;
    public int iLogicFlag;
    public long uiAppID;
    public int iAreaCodeVer;

    public IPGeoReq() {
        this.strIP = "";
        this.iMode = 1;
        this.iLogicFlag = 0;
        this.uiAppID = 0L;
        this.iAreaCodeVer = 0;
    }

    /**
     * strIP is stored exactly as passed, so a null argument leaves it null and writeTo then omits
     * field 0.
     */
    public IPGeoReq(String strIP) {
        this.iMode = 1;
        this.iLogicFlag = 0;
        this.uiAppID = 0L;
        this.iAreaCodeVer = 0;
        this.strIP = strIP;
    }

    /**
     * For example, IPGeoReq(ip, 2) gives iMode 2, with iLogicFlag, uiAppID and iAreaCodeVer all 0.
     */
    public IPGeoReq(String strIP, int iMode) {
        this.iLogicFlag = 0;
        this.uiAppID = 0L;
        this.iAreaCodeVer = 0;
        this.strIP = strIP;
        this.iMode = iMode;
    }

    public IPGeoReq(String strIP, int iMode, int iLogicFlag) {
        this.uiAppID = 0L;
        this.iAreaCodeVer = 0;
        this.strIP = strIP;
        this.iMode = iMode;
        this.iLogicFlag = iLogicFlag;
    }

    public IPGeoReq(String strIP, int iMode, int iLogicFlag, long uiAppID) {
        this.iAreaCodeVer = 0;
        this.strIP = strIP;
        this.iMode = iMode;
        this.iLogicFlag = iLogicFlag;
        this.uiAppID = uiAppID;
    }

    public IPGeoReq(String strIP, int iMode, int iLogicFlag, long uiAppID, int iAreaCodeVer) {
        this.strIP = strIP;
        this.iMode = iMode;
        this.iLogicFlag = iLogicFlag;
        this.uiAppID = uiAppID;
        this.iAreaCodeVer = iAreaCodeVer;
    }

    @Override
    public void readFrom(c_2 _is) {
        // No current value is passed for strIP, unlike the numeric fields, which pass their
        // constructor defaults.
        this.strIP = _is.y(0, false);
        this.iMode = _is.e(this.iMode, 1, false);
        this.iLogicFlag = _is.e(this.iLogicFlag, 2, false);
        this.uiAppID = _is.f(this.uiAppID, 3, false);
        this.iAreaCodeVer = _is.e(this.iAreaCodeVer, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Only the string is checked for null; the four numeric fields are written every time.
        if (this.strIP != null) {
            _os.m(this.strIP, 0);
        }

        _os.i(this.iMode, 1);
        _os.i(this.iLogicFlag, 2);
        _os.j(this.uiAppID, 3);
        _os.i(this.iAreaCodeVer, 4);
    }
}
