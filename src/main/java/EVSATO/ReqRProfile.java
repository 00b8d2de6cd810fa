/*
 * Holds three long values, uiUid, uiNeedNum and uiBegin, as a JceStruct that callers build with
 * one of four constructors and pass through readFrom and writeTo. Each field takes the same index
 * in both methods, uiUid 0, uiNeedNum 1 and uiBegin 2, which keeps the read side and the write
 * side in step; the constructors fill a leading run of those fields and leave the rest at zero.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReqRProfile
    extends JceStruct
{

    public ReqRProfile()
    {
        uiUid = 0L;
        uiNeedNum = 0L;
        uiBegin = 0L;
    }

    public ReqRProfile(long uiUid)
    {
        uiNeedNum = 0L;
        uiBegin = 0L;
        this.uiUid = uiUid;
    }

    public ReqRProfile(long uiUid, long uiNeedNum)
    {
        uiBegin = 0L;
        this.uiUid = uiUid;
        this.uiNeedNum = uiNeedNum;
    }

    public ReqRProfile(long uiUid, long uiNeedNum, long uiBegin)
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
