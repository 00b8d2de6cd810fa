/*
 * Carries the reply to an ID request: an int error code, a message string and four long bounds,
 * two named 64 and two named 32. readFrom and writeTo use tags 0 to 5 in field order. Each
 * constructor overload adds one more trailing field, so any field a caller leaves out keeps 0 or
 * the empty string.
 */
package fenlevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AllocIdRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iErrCode;
    public String strErrMsg;
    public long lIdBeg64;
    public long lIdEnd64;
    /**
     * uIdBeg32 and uIdEnd32 are Java longs like the 64 pair, and the code puts no range limit on
     * them.
     */
    public long uIdBeg32;
    public long uIdEnd32;

    /**
     * Each constructor first resets all six fields, then assigns only the arguments it takes; for
     * example AllocIdRsp(5, "x") leaves all four bounds at 0L.
     */
    public AllocIdRsp() {
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.lIdBeg64 = 0L;
        this.lIdEnd64 = 0L;
        this.uIdBeg32 = 0L;
        this.uIdEnd32 = 0L;
    }

    public AllocIdRsp(int iErrCode) {
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.lIdBeg64 = 0L;
        this.lIdEnd64 = 0L;
        this.uIdBeg32 = 0L;
        this.uIdEnd32 = 0L;
        this.iErrCode = iErrCode;
    }

    public AllocIdRsp(int iErrCode, String strErrMsg) {
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.lIdBeg64 = 0L;
        this.lIdEnd64 = 0L;
        this.uIdBeg32 = 0L;
        this.uIdEnd32 = 0L;
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }

    public AllocIdRsp(int iErrCode, String strErrMsg, long lIdBeg64) {
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.lIdBeg64 = 0L;
        this.lIdEnd64 = 0L;
        this.uIdBeg32 = 0L;
        this.uIdEnd32 = 0L;
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
        this.lIdBeg64 = lIdBeg64;
    }

    public AllocIdRsp(int iErrCode, String strErrMsg, long lIdBeg64, long lIdEnd64) {
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.lIdBeg64 = 0L;
        this.lIdEnd64 = 0L;
        this.uIdBeg32 = 0L;
        this.uIdEnd32 = 0L;
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
        this.lIdBeg64 = lIdBeg64;
        this.lIdEnd64 = lIdEnd64;
    }

    public AllocIdRsp(int iErrCode, String strErrMsg, long lIdBeg64, long lIdEnd64, long uIdBeg32) {
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.lIdBeg64 = 0L;
        this.lIdEnd64 = 0L;
        this.uIdBeg32 = 0L;
        this.uIdEnd32 = 0L;
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
        this.lIdBeg64 = lIdBeg64;
        this.lIdEnd64 = lIdEnd64;
        this.uIdBeg32 = uIdBeg32;
    }

    public AllocIdRsp(int iErrCode, String strErrMsg, long lIdBeg64, long lIdEnd64, long uIdBeg32, long uIdEnd32) {
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.lIdBeg64 = 0L;
        this.lIdEnd64 = 0L;
        this.uIdBeg32 = 0L;
        this.uIdEnd32 = 0L;
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
        this.lIdBeg64 = lIdBeg64;
        this.lIdEnd64 = lIdEnd64;
        this.uIdBeg32 = uIdBeg32;
        this.uIdEnd32 = uIdEnd32;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iErrCode = jceInputStream.e(this.iErrCode, 0, false);
        // The string read takes no current value, unlike the numeric reads that pass the field in.
        this.strErrMsg = jceInputStream.y(1, false);
        this.lIdBeg64 = jceInputStream.f(this.lIdBeg64, 2, false);
        this.lIdEnd64 = jceInputStream.f(this.lIdEnd64, 3, false);
        this.uIdBeg32 = jceInputStream.f(this.uIdBeg32, 4, false);
        this.uIdEnd32 = jceInputStream.f(this.uIdEnd32, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iErrCode, 0);
        // The message is copied to a local, checked for null and written only when present, so a
        // null strErrMsg produces no tag 1 at all, while the numeric tags 0 and 2 to 5 are always
        // written.
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.m(strErrMsg, 1);
        }

        jceOutputStream.j(this.lIdBeg64, 2);
        jceOutputStream.j(this.lIdEnd64, 3);
        jceOutputStream.j(this.uIdBeg32, 4);
        jceOutputStream.j(this.uIdEnd32, 5);
    }
}
