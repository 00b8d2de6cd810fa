/*
 * Holds two long values as a JceStruct under numbers 0 and 1. readFrom passes each current value
 * with its number and assigns the result, and writeTo passes both fields every time, so there is
 * no null case to handle.
 */
package dravanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemSeqItem extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long iCreateTime;
    public long lSeq;

    public CmemSeqItem() {
        iCreateTime = 0L;
        lSeq = 0L;
    }

    public CmemSeqItem(long iCreateTime) {
        lSeq = 0L;
        this.iCreateTime = iCreateTime;
    }

    public CmemSeqItem(long iCreateTime, long lSeq) {
        this.iCreateTime = iCreateTime;
        this.lSeq = lSeq;
    }

    @Override
    public void readFrom(c_2 jce) {
        iCreateTime = jce.f(iCreateTime, 0, false);
        lSeq = jce.f(lSeq, 1, false);
    }

    @Override
    public void writeTo(d_2 jce) {
        jce.j(iCreateTime, 0);
        jce.j(lSeq, 1);
    }
}
