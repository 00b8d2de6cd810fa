/*
 * Holds a string strMuid and a long iUid as a JCE struct with tags 0 and 1. writeTo and readFrom
 * must keep those tag numbers in step.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CheckLiveSigRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long iUid = 0;
    public String strMuid = "";

    public CheckLiveSigRsp() {
    }

    public CheckLiveSigRsp(String strMuid) {
        this.strMuid = strMuid;
    }

    public CheckLiveSigRsp(String strMuid, long iUid) {
        this.strMuid = strMuid;
        this.iUid = iUid;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strMuid != null) {
            jceOutputStream.write(this.strMuid, 0);
        }
        jceOutputStream.write(this.iUid, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMuid = jceInputStream.readString(0, false);
        // The current iUid is passed as the default, so if tag 1 is absent the field keeps its
        // value, which is 0 on a fresh object.
        this.iUid = jceInputStream.read(this.iUid, 1, false);
    }
}
