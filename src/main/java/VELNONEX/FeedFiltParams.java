/*
 * Carries a base time and a needed count as two longs under tags 0 and 1; writeTo always writes
 * both, and readFrom hands each field's current value and the same tag to the read call.
 */
package VELNONEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FeedFiltParams
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uBaseTime;
    public long uNeedNum;

    public FeedFiltParams() {
        uBaseTime = 0L;
        uNeedNum = 0L;
    }

    public FeedFiltParams(long uBaseTime) {
        uNeedNum = 0L;
        this.uBaseTime = uBaseTime;
    }

    public FeedFiltParams(long uBaseTime, long uNeedNum) {
        this.uBaseTime = uBaseTime;
        this.uNeedNum = uNeedNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        uBaseTime = jceInputStream.f(uBaseTime, 0, false);
        uNeedNum = jceInputStream.f(uNeedNum, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(uBaseTime, 0);
        jceOutputStream.j(uNeedNum, 1);
    }
}
