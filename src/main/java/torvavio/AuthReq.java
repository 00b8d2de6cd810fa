/*
 * Packs a request of one string and three ints into a JCE struct: the string under tag 0 and the
 * ints under tags 1, 10 and 11. The gap between tags 1 and 10 is part of the wire format, so the
 * numbers cannot be compacted without breaking peers. The constructors fill the leading fields and
 * default the rest to "" or 0, and writeTo skips only the string when it is null.
 */
package torvavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AuthReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strExkey;
    public int iOpenCheckType;
    public int iNeedUin;
    public int iNeedUid;
    /**
     * The no-argument form sets strExkey to a non-null string, so writeTo emits tag 0 unless a
     * caller later assigns null.
     */
    public AuthReq() {
        strExkey = "";
        iOpenCheckType = 0;
        iNeedUin = 0;
        iNeedUid = 0;
    }

    public AuthReq(String strExkey) {
        iOpenCheckType = 0;
        iNeedUin = 0;
        iNeedUid = 0;
        this.strExkey = strExkey;
    }

    public AuthReq(String strExkey, int iOpenCheckType) {
        iNeedUin = 0;
        iNeedUid = 0;
        this.strExkey = strExkey;
        this.iOpenCheckType = iOpenCheckType;
    }

    public AuthReq(String strExkey, int iOpenCheckType, int iNeedUin) {
        iNeedUid = 0;
        this.strExkey = strExkey;
        this.iOpenCheckType = iOpenCheckType;
        this.iNeedUin = iNeedUin;
    }

    public AuthReq(String strExkey, int iOpenCheckType, int iNeedUin, int iNeedUid) {
        this.strExkey = strExkey;
        this.iOpenCheckType = iOpenCheckType;
        this.iNeedUin = iNeedUin;
        this.iNeedUid = iNeedUid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strExkey) {
            _os.write(this.strExkey, 0);
        }
        _os.write(this.iOpenCheckType, 1);
        _os.write(this.iNeedUin, 10);
        _os.write(this.iNeedUid, 11);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // readString takes no fallback value, so strExkey is replaced by whatever the reader
        // returns for tag 0. The int fields instead keep their current values when their tags are
        // missing.
        this.strExkey = _is.readString(0, false);
        this.iOpenCheckType = _is.read(this.iOpenCheckType, 1, false);
        this.iNeedUin = _is.read(this.iNeedUin, 10, false);
        this.iNeedUid = _is.read(this.iNeedUid, 11, false);
    }
}
