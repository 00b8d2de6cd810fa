/*
 * Matches the layout of ReqRProfile with uiAreaID inserted at index 1, pushing uiNeedNum and
 * uiBegin to 2 and 3. Constructors take a growing prefix of uiUid, uiAreaID, uiNeedNum, uiBegin
 * and leave the remaining fields at zero, and readFrom and writeTo walk the same four fields in
 * that order.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReqRank
    extends JceStruct
{

    public ReqRank()
    {
        uiUid = 0L;
        uiAreaID = 0L;
        uiNeedNum = 0L;
        uiBegin = 0L;
    }

    public ReqRank(long uiUid)
    {
        uiAreaID = 0L;
        uiNeedNum = 0L;
        uiBegin = 0L;
        this.uiUid = uiUid;
    }

    public ReqRank(long uiUid, long uiAreaID)
    {
        uiNeedNum = 0L;
        uiBegin = 0L;
        this.uiUid = uiUid;
        this.uiAreaID = uiAreaID;
    }

    public ReqRank(long uiUid, long uiAreaID, long uiNeedNum)
    {
        uiBegin = 0L;
        this.uiUid = uiUid;
        this.uiAreaID = uiAreaID;
        this.uiNeedNum = uiNeedNum;
    }

    public ReqRank(long uiUid, long uiAreaID, long uiNeedNum, long uiBegin)
    {
        this.uiUid = uiUid;
        this.uiAreaID = uiAreaID;
        this.uiNeedNum = uiNeedNum;
        this.uiBegin = uiBegin;
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        // The fields below are declared alphabetically, so the index in these calls, not
        // declaration order, fixes the read order, and any index changed here must change the same
        // way in writeTo.
        uiUid = jceinputstream.f(uiUid, 0, true);
        uiAreaID = jceinputstream.f(uiAreaID, 1, true);
        uiNeedNum = jceinputstream.f(uiNeedNum, 2, true);
        uiBegin = jceinputstream.f(uiBegin, 3, true);
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.j(uiUid, 0);
        jceoutputstream.j(uiAreaID, 1);
        jceoutputstream.j(uiNeedNum, 2);
        jceoutputstream.j(uiBegin, 3);
    }

    private static final long serialVersionUID = 0L;
    public long uiAreaID;
    public long uiBegin;
    public long uiNeedNum;
    public long uiUid;
}
