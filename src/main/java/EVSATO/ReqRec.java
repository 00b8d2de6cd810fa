/*
 * Same layout as ReqRProfile: uiUid, uiNeedNum and uiBegin travel as longs at indexes 0, 1 and 2.
 * The constructors fill a leading run of those fields and zero the rest, so new ReqRec(7L, 20L)
 * has uiBegin 0, and readFrom then overwrites all three from the stream.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReqRec
    extends JceStruct
{

    public ReqRec()
    {
        uiUid = 0L;
        uiNeedNum = 0L;
        uiBegin = 0L;
    }

    public ReqRec(long uiUid)
    {
        uiNeedNum = 0L;
        uiBegin = 0L;
        this.uiUid = uiUid;
    }

    public ReqRec(long uiUid, long uiNeedNum)
    {
        uiBegin = 0L;
        this.uiUid = uiUid;
        this.uiNeedNum = uiNeedNum;
    }

    public ReqRec(long uiUid, long uiNeedNum, long uiBegin)
    {
        this.uiUid = uiUid;
        this.uiNeedNum = uiNeedNum;
        this.uiBegin = uiBegin;
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        uiUid = jceinputstream.f(uiUid, 0, true);
        uiNeedNum = jceinputstream.f(uiNeedNum, 1, true);
        uiBegin = jceinputstream.f(uiBegin, 2, true);
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.j(uiUid, 0);
        jceoutputstream.j(uiNeedNum, 1);
        jceoutputstream.j(uiBegin, 2);
    }

    private static final long serialVersionUID = 0L;
    public long uiBegin;
    public long uiNeedNum;
    public long uiUid;
}
