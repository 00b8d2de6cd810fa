/*
 * Wraps a single long uUid as a JCE request under tag 0. readFrom keeps the current value when tag
 * 0 is missing, and writeTo always writes it.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserRankUgcListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;

    public GetUserRankUgcListReq() {
        this.uUid = 0L;
    }

    public GetUserRankUgcListReq(long uUid) {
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
