/*
 * Wraps a single string at tag 0 of a JCE struct, empty by default. A null string is not written
 * at all, and readFrom sets the field to whatever the stream read returns for tag 0.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PkIgnoreReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strPKId;

    public PkIgnoreReq() {
        this.strPKId = "";
    }

    public PkIgnoreReq(String strPKId) {
        this.strPKId = "";
        this.strPKId = strPKId;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.strPKId = paramJceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strPKId != null) {
            paramJceOutputStream.write(this.strPKId, 0);
        }

    }
}
