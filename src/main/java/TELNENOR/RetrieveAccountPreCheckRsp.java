/*
 * Holds a result code, an error message, a user id and an id string, and converts them to and from
 * the JCE format under tags 0 to 3 in that order. The numeric fields are always written, and the
 * two strings only when non-null.
 */
package TELNENOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RetrieveAccountPreCheckRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCode = 0;
    public String strErrMsg = "";
    public long lUid = 0;
    public String strRalrozaId = "";

    public RetrieveAccountPreCheckRsp() {
    }

    public RetrieveAccountPreCheckRsp(int iCode) {
        this.iCode = iCode;
    }

    public RetrieveAccountPreCheckRsp(int iCode, String strErrMsg) {
        this.iCode = iCode;
        this.strErrMsg = strErrMsg;
    }

    public RetrieveAccountPreCheckRsp(int iCode, String strErrMsg, long lUid) {
        this.iCode = iCode;
        this.strErrMsg = strErrMsg;
        this.lUid = lUid;
    }

    public RetrieveAccountPreCheckRsp(int iCode, String strErrMsg, long lUid, String strRalrozaId) {
        this.iCode = iCode;
        this.strErrMsg = strErrMsg;
        this.lUid = lUid;
        this.strRalrozaId = strRalrozaId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // The result code goes first at tag 0 and is written unconditionally, so a reader always
        // finds it in output produced here.
        _os.write(this.iCode, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            _os.write(strErrMsg, 1);
        }
        _os.write(this.lUid, 2);
        String strRalrozaId = this.strRalrozaId;
        if (strRalrozaId != null) {
            _os.write(strRalrozaId, 3);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Every tag is read as optional, so decoding input that lacks a field does not fail, and
        // absent numbers keep their current values.
        this.iCode = _is.read(this.iCode, 0, false);
        this.strErrMsg = _is.readString(1, false);
        this.lUid = _is.read(this.lUid, 2, false);
        this.strRalrozaId = _is.readString(3, false);
    }
}
