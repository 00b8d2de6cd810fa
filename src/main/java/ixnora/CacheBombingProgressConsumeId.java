/*
 * Pairs a consume time with a set-status value, both longs, written and read under tags 0 and 1
 * with no optional fields. CacheBombingProgress keeps its consume ids as plain strings rather than
 * as this type.
 */
package ixnora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheBombingProgressConsumeId extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uConsumeTime;

    public long uSetStatus;

    public CacheBombingProgressConsumeId() {
        this.uConsumeTime = 0L;
        this.uSetStatus = 0L;
    }

    public CacheBombingProgressConsumeId(long uConsumeTime) {
        this.uSetStatus = 0L;
        this.uConsumeTime = uConsumeTime;
    }

    public CacheBombingProgressConsumeId(long uConsumeTime, long uSetStatus) {
        this.uConsumeTime = uConsumeTime;
        this.uSetStatus = uSetStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uConsumeTime = jceInputStream.f(this.uConsumeTime, 0, false);
        this.uSetStatus = jceInputStream.f(this.uSetStatus, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both longs are written every time, zeros included, so there is no field to skip.
        jceOutputStream.j(this.uConsumeTime, 0);
        jceOutputStream.j(this.uSetStatus, 1);
    }
}
