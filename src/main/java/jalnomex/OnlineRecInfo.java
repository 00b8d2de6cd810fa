/*
 * JCE struct pairing a string (tag 0) with a timestamp (tag 1). It is the element type of
 * CmemDiscoveryOnlineRec's list.
 */
package jalnomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OnlineRecInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcid;
    public long uTimestamp;

    public OnlineRecInfo() {
        this.strUgcid = "";
        this.uTimestamp = 0;
    }

    public OnlineRecInfo(String strUgcid) {
        this.strUgcid = "";
        this.uTimestamp = 0;
        this.strUgcid = strUgcid;
    }

    public OnlineRecInfo(String strUgcid, long uTimestamp) {
        this.strUgcid = "";
        this.uTimestamp = 0;
        this.strUgcid = strUgcid;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The string read takes no fallback, while the timestamp read keeps the current value when
        // tag 1 is absent.
        this.strUgcid = jceInputStream.y(0, false);
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped, but the timestamp is always written.
        if (this.strUgcid != null) {
            jceOutputStream.m(this.strUgcid, 0);
        }
        jceOutputStream.j(this.uTimestamp, 1);
    }
}
