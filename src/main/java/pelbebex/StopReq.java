/*
 * A JCE struct with a string at tag 0 and an int at tag 1, defaulting to "" and 0. writeTo skips
 * tag 0 when the string is null and always writes tag 1. readFrom keeps the current int if tag 1
 * is absent.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class StopReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strConnId;

    public int iActionType;

    public StopReq() {
        this.strConnId = "";
        this.iActionType = 0;
    }

    public StopReq(String strConnId) {
        this.strConnId = "";
        this.iActionType = 0;
        this.strConnId = strConnId;
    }

    /**
     * The int is stored exactly as given, with no check against any set of codes.
     */
    public StopReq(String strConnId, int iActionType) {
        this.strConnId = "";
        this.iActionType = 0;
        this.strConnId = strConnId;
        this.iActionType = iActionType;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.strConnId = paramJceInputStream.readString(0, false);
        this.iActionType = paramJceInputStream.read(this.iActionType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strConnId != null) {
            paramJceOutputStream.write(this.strConnId, 0);
        }

        paramJceOutputStream.write(this.iActionType, 1);
    }
}
