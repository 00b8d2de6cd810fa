/*
 * Request with a single user id on JCE tag 0 that is written every time. A read that finds no tag
 * 0 keeps the existing value.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrCoinToCashNumReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public SvrCoinToCashNumReq() {
    }

    public SvrCoinToCashNumReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
    }
}
