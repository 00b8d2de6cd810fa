/*
 * A JceStruct that holds a request of ten fields: four ints, one long and five strings, each
 * paired with one of the numbers 0 to 9 in declaration order. writeTo always emits the ints and
 * the long and skips null strings, while readFrom takes the same fields back in the same order
 * with the same numbers. Each constructor fills one more leading field than the previous one and
 * leaves the rest at their declared defaults of 0 or empty.
 */
package tortedex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GlobalDispatchExpressInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iPlat = 0;        // 端
    public int iNetwork = 0;    // 网络
    /**
     * uiUid is the only long field. It is read with f and written with j, so changing its type
     * means changing both calls together.
     */
    public long uiUid = 0L;        // 用户ID
    public String sUip = "";    // UIP
    public String sQua = "";    // qua
    public String strOpenUDID = "";    // openUDID
    public String BZFileName = "";
    public String ZPFileName = "";
    /**
     * iOperator and iNetType take 8 and 9, after the strings. The written order therefore runs
     * ints, the long, the strings, then ints again, and new fields belong after 9 so existing
     * numbers stay put.
     */
    public int iOperator = 0;
    public int iNetType = 0;

    public GlobalDispatchExpressInfoReq() {

    }

    /**
     * Constructors fill fields from left to right. For example, new
     * GlobalDispatchExpressInfoReq(1, 2, 42L) sets iPlat to 1, iNetwork to 2 and uiUid to 42,
     * leaving every string empty and both trailing ints at 0.
     */
    public GlobalDispatchExpressInfoReq(int iPlat) {
        this.iPlat = iPlat;
    }

    public GlobalDispatchExpressInfoReq(int iPlat, int iNetwork) {
        this.iPlat = iPlat;
        this.iNetwork = iNetwork;
    }

    public GlobalDispatchExpressInfoReq(int iPlat, int iNetwork, long uiUid) {
        this.iPlat = iPlat;
        this.iNetwork = iNetwork;
        this.uiUid = uiUid;
    }

    public GlobalDispatchExpressInfoReq(int iPlat, int iNetwork, long uiUid, String sUip) {
        this.iPlat = iPlat;
        this.iNetwork = iNetwork;
        this.uiUid = uiUid;
        this.sUip = sUip;
    }

    public GlobalDispatchExpressInfoReq(int iPlat, int iNetwork, long uiUid, String sUip, String sQua) {
        this.iPlat = iPlat;
        this.iNetwork = iNetwork;
        this.uiUid = uiUid;
        this.sUip = sUip;
        this.sQua = sQua;
    }

    public GlobalDispatchExpressInfoReq(int iPlat, int iNetwork, long uiUid, String sUip, String sQua, String strOpenUDID) {
        this.iPlat = iPlat;
        this.iNetwork = iNetwork;
        this.uiUid = uiUid;
        this.sUip = sUip;
        this.sQua = sQua;
        this.strOpenUDID = strOpenUDID;
    }

    public GlobalDispatchExpressInfoReq(int iPlat, int iNetwork, long uiUid, String sUip, String sQua, String strOpenUDID, String BZFileName) {
        this.iPlat = iPlat;
        this.iNetwork = iNetwork;
        this.uiUid = uiUid;
        this.sUip = sUip;
        this.sQua = sQua;
        this.strOpenUDID = strOpenUDID;
        this.BZFileName = BZFileName;
    }

    public GlobalDispatchExpressInfoReq(int iPlat, int iNetwork, long uiUid, String sUip, String sQua, String strOpenUDID, String BZFileName, String ZPFileName) {
        this.iPlat = iPlat;
        this.iNetwork = iNetwork;
        this.uiUid = uiUid;
        this.sUip = sUip;
        this.sQua = sQua;
        this.strOpenUDID = strOpenUDID;
        this.BZFileName = BZFileName;
        this.ZPFileName = ZPFileName;
    }

    public GlobalDispatchExpressInfoReq(int iPlat, int iNetwork, long uiUid, String sUip, String sQua, String strOpenUDID, String BZFileName, String ZPFileName, int iOperator) {
        this.iPlat = iPlat;
        this.iNetwork = iNetwork;
        this.uiUid = uiUid;
        this.sUip = sUip;
        this.sQua = sQua;
        this.strOpenUDID = strOpenUDID;
        this.BZFileName = BZFileName;
        this.ZPFileName = ZPFileName;
        this.iOperator = iOperator;
    }

    public GlobalDispatchExpressInfoReq(int iPlat, int iNetwork, long uiUid, String sUip, String sQua, String strOpenUDID, String BZFileName, String ZPFileName, int iOperator, int iNetType) {
        this.iPlat = iPlat;
        this.iNetwork = iNetwork;
        this.uiUid = uiUid;
        this.sUip = sUip;
        this.sQua = sQua;
        this.strOpenUDID = strOpenUDID;
        this.BZFileName = BZFileName;
        this.ZPFileName = ZPFileName;
        this.iOperator = iOperator;
        this.iNetType = iNetType;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Each numeric read is handed the field's present value along with its number, so a reused
        // instance passes in its earlier iPlat, iNetwork, uiUid, iOperator and iNetType. The
        // string reads are given only the number and the flag.
        this.iPlat = inputStream.e(this.iPlat, 0, false);
        this.iNetwork = inputStream.e(this.iNetwork, 1, false);
        this.uiUid = inputStream.f(this.uiUid, 2, false);
        this.sUip = inputStream.y(3, false);
        this.sQua = inputStream.y(4, false);
        this.strOpenUDID = inputStream.y(5, false);
        this.BZFileName = inputStream.y(6, false);
        this.ZPFileName = inputStream.y(7, false);
        this.iOperator = inputStream.e(this.iOperator, 8, false);
        this.iNetType = inputStream.e(this.iNetType, 9, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.iPlat, 0);
        outputStream.i(this.iNetwork, 1);
        outputStream.j(this.uiUid, 2);
        // A null string is left out of the output rather than written as empty. Each of the five
        // string fields, numbered 3 to 7, has its own check.
        if (this.sUip != null) {
            outputStream.m(this.sUip, 3);
        }

        if (this.sQua != null) {
            outputStream.m(this.sQua, 4);
        }

        if (this.strOpenUDID != null) {
            outputStream.m(this.strOpenUDID, 5);
        }

        if (this.BZFileName != null) {
            outputStream.m(this.BZFileName, 6);
        }

        if (this.ZPFileName != null) {
            outputStream.m(this.ZPFileName, 7);
        }

        outputStream.i(this.iOperator, 8);
        outputStream.i(this.iNetType, 9);
    }
}
