/*
 * Carries a rank query as a JceStruct: an int sub-command, five longs, an optional Periods value
 * and a province id, numbered 0 to 7. Only iSubCmd is read with true; all later reads pass false.
 * writeTo emits every field except period, which it skips while null, so a struct built by any
 * constructor short of the seven-argument one leaves number 6 out. The constructors form a ladder
 * where each adds one trailing argument and leaves the rest at 0 or null.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReqRank extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Created once in the static block and shared by all instances; readFrom passes it for number
     * 6 in place of a field value, and the result is cast to Periods.
     */
    public static Periods cache_period;
    public int iSubCmd;
    public long uiUid;
    public long uiCampusID;
    public long uiAreaID;
    public long uiNeedNum;
    public long uiBegin;
    public Periods period;
    public long uiProvinceID;
    
    public ReqRank()
    {
        this.iSubCmd = 0;
        this.uiUid = 0L;
        this.uiCampusID = 0L;
        this.uiAreaID = 0L;
        this.uiNeedNum = 0L;
        this.uiBegin = 0L;
        this.period = null;
        this.uiProvinceID = 0L;
    }
    
    /**
     * Sets only the sub-command; for example after new ReqRank(2), writeTo pairs 2 with number 0,
     * 0 with numbers 1 to 5 and 7, and skips number 6 because period is null.
     */
    public ReqRank(final int iSubCmd)
    {
        this.uiUid = 0L;
        this.uiCampusID = 0L;
        this.uiAreaID = 0L;
        this.uiNeedNum = 0L;
        this.uiBegin = 0L;
        this.period = null;
        this.uiProvinceID = 0L;
        this.iSubCmd = iSubCmd;
    }
    
    public ReqRank(final int iSubCmd, final long uiUid)
    {
        this.uiCampusID = 0L;
        this.uiAreaID = 0L;
        this.uiNeedNum = 0L;
        this.uiBegin = 0L;
        this.period = null;
        this.uiProvinceID = 0L;
        this.iSubCmd = iSubCmd;
        this.uiUid = uiUid;
    }
    
    public ReqRank(final int iSubCmd, final long uiUid, final long uiCampusID)
    {
        this.uiAreaID = 0L;
        this.uiNeedNum = 0L;
        this.uiBegin = 0L;
        this.period = null;
        this.uiProvinceID = 0L;
        this.iSubCmd = iSubCmd;
        this.uiUid = uiUid;
        this.uiCampusID = uiCampusID;
    }
    
    public ReqRank(final int iSubCmd, final long uiUid, final long uiCampusID, final long uiAreaID)
    {
        this.uiNeedNum = 0L;
        this.uiBegin = 0L;
        this.period = null;
        this.uiProvinceID = 0L;
        this.iSubCmd = iSubCmd;
        this.uiUid = uiUid;
        this.uiCampusID = uiCampusID;
        this.uiAreaID = uiAreaID;
    }
    
    public ReqRank(final int iSubCmd, final long uiUid, final long uiCampusID, final long uiAreaID, final long uiNeedNum)
    {
        this.uiBegin = 0L;
        this.period = null;
        this.uiProvinceID = 0L;
        this.iSubCmd = iSubCmd;
        this.uiUid = uiUid;
        this.uiCampusID = uiCampusID;
        this.uiAreaID = uiAreaID;
        this.uiNeedNum = uiNeedNum;
    }
    
    public ReqRank(final int iSubCmd, final long uiUid, final long uiCampusID, final long uiAreaID, final long uiNeedNum, final long uiBegin)
    {
        this.period = null;
        this.uiProvinceID = 0L;
        this.iSubCmd = iSubCmd;
        this.uiUid = uiUid;
        this.uiCampusID = uiCampusID;
        this.uiAreaID = uiAreaID;
        this.uiNeedNum = uiNeedNum;
        this.uiBegin = uiBegin;
    }
    
    /**
     * The first constructor that sets period; passing null here keeps number 6 out of writeTo just
     * as the shorter constructors do.
     */
    public ReqRank(final int iSubCmd, final long uiUid, final long uiCampusID, final long uiAreaID, final long uiNeedNum, final long uiBegin, final Periods period)
    {
        this.uiProvinceID = 0L;
        this.iSubCmd = iSubCmd;
        this.uiUid = uiUid;
        this.uiCampusID = uiCampusID;
        this.uiAreaID = uiAreaID;
        this.uiNeedNum = uiNeedNum;
        this.uiBegin = uiBegin;
        this.period = period;
    }
    
    /**
     * uiProvinceID is declared and numbered last, 7, after period, so it is the only argument this
     * constructor adds.
     */
    public ReqRank(final int iSubCmd, final long uiUid, final long uiCampusID, final long uiAreaID, final long uiNeedNum, final long uiBegin, final Periods period, final long uiProvinceID)
    {
        this.iSubCmd = iSubCmd;
        this.uiUid = uiUid;
        this.uiCampusID = uiCampusID;
        this.uiAreaID = uiAreaID;
        this.uiNeedNum = uiNeedNum;
        this.uiBegin = uiBegin;
        this.period = period;
        this.uiProvinceID = uiProvinceID;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        // Only this read passes true; the reads after it pass false, and each long read passes its
        // current value in first.
        this.iSubCmd = jceInputStream.e(this.iSubCmd, 0, true);
        this.uiUid = jceInputStream.f(this.uiUid, 1, false);
        this.uiCampusID = jceInputStream.f(this.uiCampusID, 2, false);
        this.uiAreaID = jceInputStream.f(this.uiAreaID, 3, false);
        this.uiNeedNum = jceInputStream.f(this.uiNeedNum, 4, false);
        this.uiBegin = jceInputStream.f(this.uiBegin, 5, false);
        // period is read through the shared cache_period object with number 6, unlike the long
        // fields, which pass their own current value.
        this.period = (Periods)jceInputStream.g(ReqRank.cache_period, 6, false);
        this.uiProvinceID = jceInputStream.f(this.uiProvinceID, 7, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.i(this.iSubCmd, 0);
        jceOutputStream.j(this.uiUid, 1);
        jceOutputStream.j(this.uiCampusID, 2);
        jceOutputStream.j(this.uiAreaID, 3);
        jceOutputStream.j(this.uiNeedNum, 4);
        jceOutputStream.j(this.uiBegin, 5);
        // Skipped when null so no number 6 is emitted; the long fields before and after it are
        // written unconditionally.
        if (null != this.period) {
            jceOutputStream.k(this.period, 6);
        }
        jceOutputStream.j(this.uiProvinceID, 7);
    }
    
    static {
        ReqRank.cache_period = new Periods();
    }
}
