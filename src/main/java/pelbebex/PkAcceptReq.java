/*
 * A JCE struct with one string at tag 0, defaulting to the empty string. readFrom replaces the
 * field with the string read for tag 0, and writeTo skips the tag when the field is null.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PkAcceptReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strPKId;

    public PkAcceptReq() {
        this.strPKId = "";
    }

    public PkAcceptReq(String strPKId) {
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
