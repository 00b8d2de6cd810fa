/*
 * A JCE struct with a string at tag 0 and a long at tag 1, defaulting to "" and 0. The string is
 * written only when non-null. The long is always written and, on read, falls back to its current
 * value.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PkOverReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strPKId;

    public long uUid;

    public PkOverReq() {
        this.strPKId = "";
        this.uUid = 0L;
    }

    public PkOverReq(String strPKId) {
        this.strPKId = "";
        this.uUid = 0L;
        this.strPKId = strPKId;
    }

    /**
     * Overwrites both defaults. A null string passed here is kept, and writeTo later skips it.
     */
    public PkOverReq(String strPKId, long uUid) {
        this.strPKId = "";
        this.uUid = 0L;
        this.strPKId = strPKId;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.strPKId = paramJceInputStream.readString(0, false);
        this.uUid = paramJceInputStream.read(this.uUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strPKId != null) {
            paramJceOutputStream.write(this.strPKId, 0);
        }

        paramJceOutputStream.write(this.uUid, 1);
    }
}
