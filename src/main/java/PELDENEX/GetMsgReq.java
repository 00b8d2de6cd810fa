/*
 * Builds a request made of three long counters, two strings, a boolean flag, a request-type long
 * and an opaque byte array, under tags 0 to 7, read and written through JceInputStream and
 * JceOutputStream. Constructors fill a leading run of the fields in declaration order. For the
 * numeric and boolean tags, readFrom passes each field's current value as the default, so a tag
 * missing from the input leaves the constructor's value in place. The static one-byte
 * cache_stPassBack serves only as the type prototype for tag 7. writeTo always writes the numbers
 * and the flag but omits null strings and a null stPassBack.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetMsgReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public long uIndex = 0;

    public long uMsgNum = 0;

    public long uTs = 0;

    public static byte[] cache_stPassBack;

    public String strLastUgcId = "";

    public String strQua = "";

    /**
     * Defaults to true, so after readFrom the field is still true when tag 5 is absent from the
     * input.
     */
    public boolean bNewVer = true;

    public long uMsgReqType = 0;

    public byte[] stPassBack = null;

    static {
        // One element is enough for the array to act as a prototype, and its content is not
        // assigned to any instance field.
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
    public void readFrom(JceInputStream _os) {
        this.uIndex = _os.read(this.uIndex, 0, false);
        this.uMsgNum = _os.read(this.uMsgNum, 1, false);
        this.uTs = _os.read(this.uTs, 2, false);
        this.strLastUgcId = _os.readString(3, false);
        this.strQua = _os.readString(4, false);
        this.bNewVer = _os.read(this.bNewVer, 5, false);
        this.uMsgReqType = _os.read(this.uMsgReqType, 6, false);
        // The static prototype is passed here instead of this.stPassBack, so the read does not
        // depend on whether the instance already holds an array.
        this.stPassBack = _os.read(cache_stPassBack, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uIndex, 0);
        _os.write(this.uMsgNum, 1);
        _os.write(this.uTs, 2);
        if (this.strLastUgcId != null) {
            _os.write(this.strLastUgcId, 3);
        }
        if (this.strQua != null) {
            _os.write(this.strQua, 4);
        }
        // The flag and the request type are written even when they hold their default values,
        // unlike the nullable string and byte-array fields around them.
        _os.write(this.bNewVer, 5);
        _os.write(this.uMsgReqType, 6);
        if (this.stPassBack != null) {
            _os.write(this.stPassBack, 7);
        }
    }
}
