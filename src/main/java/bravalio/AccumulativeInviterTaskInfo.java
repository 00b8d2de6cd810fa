/*
 * Holds five long values for an accumulative inviter task (current cash, total cash, time left,
 * status and initial cash) and exchanges them as a JceStruct under tags 0 through 4 in declaration
 * order. Each constructor takes a leading prefix of the fields in that order and zeros the rest,
 * so new AccumulativeInviterTaskInfo(50, 200) gives cash 50, total 200, and 0 for time left,
 * status and initial cash. readFrom and writeTo give each field the same tag, so both must be
 * changed together when a field is added or reordered.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AccumulativeInviterTaskInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uAccumulativeInviterTaskCash;
    public long uAccumulativeInviterTaskTotalCash;
    public long uAccumulativeInviterTaskLeftTime;
    /**
     * The zero default equals
     * AccumulativeInviterTaskStatus._E_ACCUMULATIVE_INVITER_TASK_STATUS_DEF; the other codes in
     * that class run from 1 to 4.
     */
    public long uAccumulativeInviterTaskStatus;
    public long uAccumulativeInviterTaskInitCash;

    public AccumulativeInviterTaskInfo()
    {
        this.uAccumulativeInviterTaskCash = 0L;
        this.uAccumulativeInviterTaskTotalCash = 0L;
        this.uAccumulativeInviterTaskLeftTime = 0L;
        this.uAccumulativeInviterTaskStatus = 0L;
        this.uAccumulativeInviterTaskInitCash = 0L;
    }

    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash)
    {
        this.uAccumulativeInviterTaskTotalCash = 0L;
        this.uAccumulativeInviterTaskLeftTime = 0L;
        this.uAccumulativeInviterTaskStatus = 0L;
        this.uAccumulativeInviterTaskInitCash = 0L;

        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
    }

    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash, long uAccumulativeInviterTaskTotalCash)
    {
        this.uAccumulativeInviterTaskLeftTime = 0L;
        this.uAccumulativeInviterTaskStatus = 0L;
        this.uAccumulativeInviterTaskInitCash = 0L;
        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
        this.uAccumulativeInviterTaskTotalCash = uAccumulativeInviterTaskTotalCash;
    }

    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash, long uAccumulativeInviterTaskTotalCash, long uAccumulativeInviterTaskLeftTime)
    {
        this.uAccumulativeInviterTaskStatus = 0L;
        this.uAccumulativeInviterTaskInitCash = 0L;
        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
        this.uAccumulativeInviterTaskTotalCash = uAccumulativeInviterTaskTotalCash;
        this.uAccumulativeInviterTaskLeftTime = uAccumulativeInviterTaskLeftTime;
    }

    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash, long uAccumulativeInviterTaskTotalCash, long uAccumulativeInviterTaskLeftTime, long uAccumulativeInviterTaskStatus)
    {
        this.uAccumulativeInviterTaskInitCash = 0L;
        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
        this.uAccumulativeInviterTaskTotalCash = uAccumulativeInviterTaskTotalCash;
        this.uAccumulativeInviterTaskLeftTime = uAccumulativeInviterTaskLeftTime;
        this.uAccumulativeInviterTaskStatus = uAccumulativeInviterTaskStatus;
    }

    /**
     * Only this constructor sets every field. The shorter ones do not call it and repeat the
     * zeroing themselves, so a new field needs a default added in each of them.
     */
    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash, long uAccumulativeInviterTaskTotalCash, long uAccumulativeInviterTaskLeftTime, long uAccumulativeInviterTaskStatus, long uAccumulativeInviterTaskInitCash)
    {
        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
        this.uAccumulativeInviterTaskTotalCash = uAccumulativeInviterTaskTotalCash;
        this.uAccumulativeInviterTaskLeftTime = uAccumulativeInviterTaskLeftTime;
        this.uAccumulativeInviterTaskStatus = uAccumulativeInviterTaskStatus;
        this.uAccumulativeInviterTaskInitCash = uAccumulativeInviterTaskInitCash;
    }

    /**
     * These tags mirror writeTo exactly; a field read under a different tag than the one it was
     * written with would land in the wrong member.
     */
    @Override
    public void readFrom(c_2 _os)
    {
        this.uAccumulativeInviterTaskCash = _os.f(this.uAccumulativeInviterTaskCash, 0, false);
        this.uAccumulativeInviterTaskTotalCash = _os.f(this.uAccumulativeInviterTaskTotalCash, 1, false);
        this.uAccumulativeInviterTaskLeftTime = _os.f(this.uAccumulativeInviterTaskLeftTime, 2, false);
        this.uAccumulativeInviterTaskStatus = _os.f(this.uAccumulativeInviterTaskStatus, 3, false);
        this.uAccumulativeInviterTaskInitCash = _os.f(this.uAccumulativeInviterTaskInitCash, 4, false);
    }

    /**
     * Every field is written on each call, zeros included, since a long has no null case to skip,
     * unlike the string fields in AcceptInviteReq.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uAccumulativeInviterTaskCash, 0);
        _os.j(this.uAccumulativeInviterTaskTotalCash, 1);
        _os.j(this.uAccumulativeInviterTaskLeftTime, 2);
        _os.j(this.uAccumulativeInviterTaskStatus, 3);
        _os.j(this.uAccumulativeInviterTaskInitCash, 4);
    }
}
