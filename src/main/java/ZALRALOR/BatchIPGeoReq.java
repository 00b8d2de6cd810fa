/*
 * Carries a list of IP strings together with a mode, a logic flag, an app id and an area code
 * version, and reads or writes them through the readFrom and writeTo pair. Both methods use the
 * same numbering, from 0 for the list to 4 for iAreaCodeVer, so each field must keep the same
 * number in both. The static cache_vecIP list belongs to the class, not to any instance, and is
 * passed into every read of vecIP.
 */
package ZALRALOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BatchIPGeoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Being static, this one list serves all instances; the static block fills it once with a
     * single empty string.
     */
    public static ArrayList<String> cache_vecIP;
    public ArrayList<String> vecIP = null;
    /**
     * Defaults to 1, the same value as SEARCH_MODE._E_SEARCH_MODE_BASE; the default iAreaCodeVer
     * of 0 equals AREA_CODE_VER._E_AREA_CODE_STD.
     */
    public int iMode = 1;
    public int iLogicFlag = 0;
    public long uiAppID = 0L;
    public int iAreaCodeVer = 0;

    public BatchIPGeoReq() {
    }

    public BatchIPGeoReq(ArrayList<String> vecIP) {
        this.iMode = 1;
        this.iLogicFlag = 0;
        this.uiAppID = 0L;
        this.iAreaCodeVer = 0;
        this.vecIP = vecIP;
    }

    /**
     * Fields that are not passed keep their defaults: for example, BatchIPGeoReq(ips, 2) gives
     * iMode 2, iLogicFlag 0, uiAppID 0 and iAreaCodeVer 0.
     */
    public BatchIPGeoReq(ArrayList<String> vecIP, int iMode) {
        this.iLogicFlag = 0;
        this.uiAppID = 0L;
        this.iAreaCodeVer = 0;
        this.vecIP = vecIP;
        this.iMode = iMode;
    }

    public BatchIPGeoReq(ArrayList<String> vecIP, int iMode, int iLogicFlag) {
        this.uiAppID = 0L;
        this.iAreaCodeVer = 0;
        this.vecIP = vecIP;
        this.iMode = iMode;
        this.iLogicFlag = iLogicFlag;
    }

    public BatchIPGeoReq(ArrayList<String> vecIP, int iMode, int iLogicFlag, long uiAppID) {
        this.iAreaCodeVer = 0;
        this.vecIP = vecIP;
        this.iMode = iMode;
        this.iLogicFlag = iLogicFlag;
        this.uiAppID = uiAppID;
    }

    public BatchIPGeoReq(ArrayList<String> vecIP, int iMode, int iLogicFlag, long uiAppID, int iAreaCodeVer) {
        this.vecIP = vecIP;
        this.iMode = iMode;
        this.iLogicFlag = iLogicFlag;
        this.uiAppID = uiAppID;
        this.iAreaCodeVer = iAreaCodeVer;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Each numeric read is passed the field's current value, so the constructor defaults go
        // into the read when it fills a fresh object.
        this.vecIP = (ArrayList)_is.h(cache_vecIP, 0, false);
        this.iMode = _is.e(this.iMode, 1, false);
        this.iLogicFlag = _is.e(this.iLogicFlag, 2, false);
        this.uiAppID = _is.f(this.uiAppID, 3, false);
        this.iAreaCodeVer = _is.e(this.iAreaCodeVer, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // A null list is not written at all, while the four numeric fields are written every time.
        if (this.vecIP != null) {
            _os.n(this.vecIP, 0);
        }

        _os.i(this.iMode, 1);
        _os.i(this.iLogicFlag, 2);
        _os.j(this.uiAppID, 3);
        _os.i(this.iAreaCodeVer, 4);
    }

    static {
        cache_vecIP = new ArrayList();
        cache_vecIP.add("");
    }
}
