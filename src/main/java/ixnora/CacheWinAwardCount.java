/*
 * Pairs a long count with a long time value as a JceStruct under tags 0 and 1.
 */
package ixnora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheWinAwardCount extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uCount = 0;
    public long uTime = 0;

    public CacheWinAwardCount() {
    }

    public CacheWinAwardCount(long uCount) {
        this.uCount = uCount;
    }

    public CacheWinAwardCount(long uCount, long uTime) {
        this.uCount = uCount;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Both reads are given the current field value with their tag, and writeTo always emits
        // both tags because neither field can be null.
        this.uCount = jceInputStream.f(this.uCount, 0, false);
        this.uTime = jceInputStream.f(this.uTime, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uCount, 0);
        jceOutputStream.j(this.uTime, 1);
    }
}
