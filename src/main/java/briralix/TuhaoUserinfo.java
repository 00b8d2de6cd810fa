/*
 * Pairs a long id with a long count, both primitives written at indexes 0 and 1 with no null
 * checks, and is the element type of TopList's list.
 */
package briralix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TuhaoUserinfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uUid;
    public long uLibaoNum;
    
    public TuhaoUserinfo()
    {
        this.uUid = 0L;
        this.uLibaoNum = 0L;
    }

    /**
     * Sets only the id; the count defaults to zero, so new TuhaoUserinfo(7L) holds id 7 and count
     * 0.
     */
    public TuhaoUserinfo(long uUid) {
        this.uLibaoNum = 0L;
        this.uUid = uUid;
    }

    public TuhaoUserinfo(long uUid, long uLibaoNum) {
        this.uUid = uUid;
        this.uLibaoNum = uLibaoNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uLibaoNum = jceInputStream.f(this.uLibaoNum, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.uLibaoNum, 1);
    }
}
