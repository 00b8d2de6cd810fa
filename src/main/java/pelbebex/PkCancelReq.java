/*
 * A JCE struct with a string at tag 0 and an int at tag 1, defaulting to "" and 0. writeTo omits
 * tag 0 when the string is null but always writes tag 1. readFrom keeps the current int if tag 1
 * is missing.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PkCancelReq extends JceStruct {

    public static int cache_eCancelType;

    private static final long serialVersionUID = 0L;

    public String strPKId;

    public int eCancelType;

    public PkCancelReq() {
        this.strPKId = "";
        this.eCancelType = 0;
    }

    public PkCancelReq(String strPKId) {
        this.strPKId = "";
        this.eCancelType = 0;
        this.strPKId = strPKId;
    }

    /**
     * For example, ("x", 2) leaves the string "x" and the int 2 once the defaults are overwritten.
     */
    public PkCancelReq(String strPKId, int eCancelType) {
        this.strPKId = "";
        this.eCancelType = 0;
        this.strPKId = strPKId;
        this.eCancelType = eCancelType;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.strPKId = paramJceInputStream.readString(0, false);
        this.eCancelType = paramJceInputStream.read(this.eCancelType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strPKId != null) {
            paramJceOutputStream.write(this.strPKId, 0);
        }

        paramJceOutputStream.write(this.eCancelType, 1);
    }
}
