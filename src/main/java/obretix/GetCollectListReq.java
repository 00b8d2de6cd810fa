/*
 * Three longs, uUid, start and num, are encoded as fields 0, 1 and 2 by writeTo and decoded in the
 * same order by readFrom.
 */
package obretix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCollectListReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    public long start = 0;
    public long num = 0;

    /**
     * The no-argument form leaves all three values at 0, and each shorter constructor leaves its
     * trailing values at 0.
     */
    public GetCollectListReq() {
    }

    public GetCollectListReq(long uUid) {
        this.uUid = uUid;
    }

    public GetCollectListReq(long uUid, long start) {
        this.uUid = uUid;
        this.start = start;
    }

    public GetCollectListReq(long uUid, long start, long num) {
        this.uUid = uUid;
        this.start = start;
        this.num = num;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, true);
        this.start = jceInputStream.f(this.start, 1, true);
        this.num = jceInputStream.f(this.num, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.start, 1);
        jceOutputStream.j(this.num, 2);
    }
}
