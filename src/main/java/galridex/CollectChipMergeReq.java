/*
 * Pairs an activity id with a merge count and encodes both as longs under tags 0 and 1. Both are
 * always written, so a zero count is sent explicitly rather than omitted.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CollectChipMergeReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uActivityId = 0;
    public long uMergeTimes = 0;

    public CollectChipMergeReq() {
    }

    public CollectChipMergeReq(long uActivityId) {
        this.uActivityId = uActivityId;
    }

    public CollectChipMergeReq(long uActivityId, long uMergeTimes) {
        this.uActivityId = uActivityId;
        this.uMergeTimes = uMergeTimes;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag leaves the field at its current value, which is 0 for an object built with
        // the no-argument constructor.
        this.uActivityId = jceInputStream.read(this.uActivityId, 0, false);
        this.uMergeTimes = jceInputStream.read(this.uMergeTimes, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uActivityId, 0);
        jceOutputStream.write(this.uMergeTimes, 1);
    }
}
