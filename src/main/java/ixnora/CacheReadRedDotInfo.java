/*
 * Wraps a single long timestamp as a JceStruct under tag 0; it is always written and read back
 * from the same tag.
 */
package ixnora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheReadRedDotInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uRecentReadTimestamp = 0;

    public CacheReadRedDotInfo() {
    }

    public CacheReadRedDotInfo(long uRecentReadTimestamp) {
        this.uRecentReadTimestamp = uRecentReadTimestamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The read is given the current value along with tag 0.
        this.uRecentReadTimestamp = jceInputStream.f(this.uRecentReadTimestamp, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uRecentReadTimestamp, 0);
    }
}
