/*
 * JCE struct wrapping a single string under tag 0. It is the element type of
 * CmemDiscoveryOfflineRec's list.
 */
package jalnomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OfflineRecInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcid;

    public OfflineRecInfo() {
        this.strUgcid = "";
    }

    public OfflineRecInfo(String strUgcid) {
        this.strUgcid = "";
        this.strUgcid = strUgcid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUgcid = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is omitted from the output. The no-argument constructor sets "" so that a
        // default instance still writes tag 0.
        if (this.strUgcid != null) {
            jceOutputStream.m(this.strUgcid, 0);
        }
    }
}
