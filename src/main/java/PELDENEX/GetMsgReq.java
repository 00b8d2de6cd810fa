package PELDENEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Request for messages. The numbers 0 to 7 tie each field to the same slot in readFrom and
 * writeTo.
 */
public class GetMsgReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public long uIndex = 0;

    public long uMsgNum = 0;

    public long uTs = 0;

    /**
     * One-byte array built once in the static block and shared by every instance. readFrom passes
     * it for field 7 instead of stPassBack.
     */
    public static byte[] cache_stPassBack;

    public String strLastUgcId = "";

    public String strQua = "";

    /**
     * Defaults to true. Unlike the strings and stPassBack, it is always written, so a false value
     * still goes out.
     */
    public boolean bNewVer = true;

    public long uMsgReqType = 0;

    /**
     * Null by default, so nothing is written under number 7 until a value is set.
     */
    public byte[] stPassBack = null;

    static {
        cache_stPassBack = new byte[1];
        cache_stPassBack[0] = 0;
    }

    public GetMsgReq() {
    }

    public GetMsgReq(long uIndex) {
        this.uIndex = uIndex;
    }

    public GetMsgReq(long uIndex, long uMsgNum) {
        this.uIndex = uIndex;
        this.uMsgNum = uMsgNum;
    }

    public GetMsgReq(long uIndex, long uMsgNum, long uTs) {
        this.uIndex = uIndex;
        this.uMsgNum = uMsgNum;
        this.uTs = uTs;
    }

    public GetMsgReq(long uIndex, long uMsgNum, long uTs, String strLastUgcId) {
        this.uIndex = uIndex;
        this.uMsgNum = uMsgNum;
        this.uTs = uTs;
        this.strLastUgcId = strLastUgcId;
    }

    public GetMsgReq(long uIndex, long uMsgNum, long uTs, String strLastUgcId, String strQua) {
        this.uIndex = uIndex;
        this.uMsgNum = uMsgNum;
        this.uTs = uTs;
        this.strLastUgcId = strLastUgcId;
        this.strQua = strQua;
    }

    public GetMsgReq(long uIndex, long uMsgNum, long uTs, String strLastUgcId, String strQua, boolean bNewVer) {
        this.uIndex = uIndex;
        this.uMsgNum = uMsgNum;
        this.uTs = uTs;
        this.strLastUgcId = strLastUgcId;
        this.strQua = strQua;
        this.bNewVer = bNewVer;
    }

    public GetMsgReq(long uIndex, long uMsgNum, long uTs, String strLastUgcId, String strQua, boolean bNewVer, long uMsgReqType) {
        this.uIndex = uIndex;
        this.uMsgNum = uMsgNum;
        this.uTs = uTs;
        this.strLastUgcId = strLastUgcId;
        this.strQua = strQua;
        this.bNewVer = bNewVer;
        this.uMsgReqType = uMsgReqType;
    }

    /**
     * The array is stored as given, without copying, so later changes by the caller show up in
     * what writeTo sends.
     */
    public GetMsgReq(long uIndex, long uMsgNum, long uTs, String strLastUgcId, String strQua, boolean bNewVer, long uMsgReqType, byte[] stPassBack) {
        this.uIndex = uIndex;
        this.uMsgNum = uMsgNum;
        this.uTs = uTs;
        this.strLastUgcId = strLastUgcId;
        this.strQua = strQua;
        this.bNewVer = bNewVer;
        this.uMsgReqType = uMsgReqType;
        this.stPassBack = stPassBack;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.uIndex = _os.f(this.uIndex, 0, false);
        this.uMsgNum = _os.f(this.uMsgNum, 1, false);
        this.uTs = _os.f(this.uTs, 2, false);
        this.strLastUgcId = _os.y(3, false);
        this.strQua = _os.y(4, false);
        this.bNewVer = _os.j(this.bNewVer, 5, false);
        this.uMsgReqType = _os.f(this.uMsgReqType, 6, false);
        this.stPassBack = _os.k(cache_stPassBack, 7, false);
    }

    /**
     * Numeric and boolean fields are always written. strLastUgcId, strQua and stPassBack are left
     * out when null.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uIndex, 0);
        _os.j(this.uMsgNum, 1);
        _os.j(this.uTs, 2);
        if (this.strLastUgcId != null) {
            _os.m(this.strLastUgcId, 3);
        }
        if (this.strQua != null) {
            _os.m(this.strQua, 4);
        }
        _os.q(this.bNewVer, 5);
        _os.j(this.uMsgReqType, 6);
        if (this.stPassBack != null) {
            _os.r(this.stPassBack, 7);
        }
    }
}
