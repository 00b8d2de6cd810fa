/*
 * Result struct for the string-keyed write, with the same fields and number layout as
 * struWriteItemRsp: an int code under 0, an error string under 1, a string under 2 and a string
 * map under 3. writeTo skips any of the last three that is null, and readFrom reads all four in
 * order with the flag false each time.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class struWriteItemStrRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    public String strErr = "";
    public String strBid = "";
    public Map<String, String> mapEx = null;

    public struWriteItemStrRsp() {
    }

    public struWriteItemStrRsp(int iRet) {
        this.iRet = iRet;
    }

    public struWriteItemStrRsp(int iRet, String strErr) {
        this.iRet = iRet;
        this.strErr = strErr;
    }

    public struWriteItemStrRsp(int iRet, String strErr, String strBid) {
        this.iRet = iRet;
        this.strErr = strErr;
        this.strBid = strBid;
    }

    public struWriteItemStrRsp(int iRet, String strErr, String strBid, Map<String, String> mapEx) {
        this.iRet = iRet;
        this.strErr = strErr;
        this.strBid = strBid;
        this.mapEx = mapEx;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iRet, 0);
        if (null != this.strErr) {
            _os.m(this.strErr, 1);
        }
        if (null != this.strBid) {
            _os.m(this.strBid, 2);
        }
        if (null != this.mapEx) {
            _os.o(this.mapEx, 3);
        }
    }

    /**
     * Shared by every readFrom call on this class. It is filled once in the static block with a
     * single entry.
     */
    public static Map<String, String> cache_mapEx;

    static {
        cache_mapEx = new HashMap<String, String>();
        cache_mapEx.put("", "");
    }

    @Override
    public void readFrom(c_2 _is) {
        this.iRet = _is.e(this.iRet, 0, false);
        this.strErr = _is.y(1, false);
        this.strBid = _is.y(2, false);
        this.mapEx = (Map<String, String>) _is.h(cache_mapEx, 3, false);
    }
}
