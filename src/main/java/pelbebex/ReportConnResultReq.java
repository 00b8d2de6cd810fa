/*
 * A JCE struct with two strings at tags 0 and 1 and a long at tag 2, defaulting to "", "" and 0.
 * writeTo follows tag order, skipping a null string but always writing the long. readFrom reads
 * both strings without a fallback and keeps the current long if tag 2 is missing.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportConnResultReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strConnId;

    public String strRoomId;

    public long iResult;

    public ReportConnResultReq() {
        this.strConnId = "";
        this.strRoomId = "";
        this.iResult = 0L;
    }

    public ReportConnResultReq(String strConnId) {
        this.strConnId = "";
        this.strRoomId = "";
        this.iResult = 0L;
        this.strConnId = strConnId;
    }

    public ReportConnResultReq(String strConnId, String strRoomId) {
        this.strConnId = "";
        this.strRoomId = "";
        this.iResult = 0L;
        this.strConnId = strConnId;
        this.strRoomId = strRoomId;
    }

    /**
     * For example, ("c", "r", 1) sets tags 0, 1 and 2 to "c", "r" and 1. Passing fewer arguments
     * leaves the later fields at their defaults.
     */
    public ReportConnResultReq(String strConnId, String strRoomId, long iResult) {
        this.strConnId = "";
        this.strRoomId = "";
        this.iResult = 0L;
        this.strConnId = strConnId;
        this.strRoomId = strRoomId;
        this.iResult = iResult;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.strConnId = paramJceInputStream.readString(0, false);
        this.strRoomId = paramJceInputStream.readString(1, false);
        this.iResult = paramJceInputStream.read(this.iResult, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strConnId != null) {
            paramJceOutputStream.write(this.strConnId, 0);
        }

        if (this.strRoomId != null) {
            paramJceOutputStream.write(this.strRoomId, 1);
        }

        paramJceOutputStream.write(this.iResult, 2);
    }
}
