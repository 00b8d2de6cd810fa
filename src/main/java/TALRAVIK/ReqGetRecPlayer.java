/*
 * Carries four long fields as a JceStruct, numbered 0 to 3 in declaration order in both readFrom
 * and writeTo. Unlike the single-field request structs, every read here passes false as its last
 * argument, while writeTo emits all four values every time.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReqGetRecPlayer extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uiUid;
    public long uiAreaID;
    public long uiBegin;
    public long uiNeedNum;
    
    public ReqGetRecPlayer()
    {
        this.uiUid = 0L;
        this.uiAreaID = 0L;
        this.uiBegin = 0L;
        this.uiNeedNum = 0L;
    }
    
    /**
     * Each shorter constructor fills the leading fields from its arguments and leaves the rest at
     * 0, matching the no-arg constructor; for example new ReqGetRecPlayer(7L, 3L) gives uiUid 7,
     * uiAreaID 3, uiBegin 0 and uiNeedNum 0.
     */
    public ReqGetRecPlayer(final long uiUid)
    {
        this.uiAreaID = 0L;
        this.uiBegin = 0L;
        this.uiNeedNum = 0L;
        this.uiUid = uiUid;
    }
    
    public ReqGetRecPlayer(final long uiUid, final long uiAreaID)
    {
        this.uiBegin = 0L;
        this.uiNeedNum = 0L;
        this.uiUid = uiUid;
        this.uiAreaID = uiAreaID;
    }
    
    public ReqGetRecPlayer(final long uiUid, final long uiAreaID, final long uiBegin)
    {
        this.uiNeedNum = 0L;
        this.uiUid = uiUid;
        this.uiAreaID = uiAreaID;
        this.uiBegin = uiBegin;
    }
    
    public ReqGetRecPlayer(final long uiUid, final long uiAreaID, final long uiBegin, final long uiNeedNum)
    {
        this.uiUid = uiUid;
        this.uiAreaID = uiAreaID;
        this.uiBegin = uiBegin;
        this.uiNeedNum = uiNeedNum;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        // Each read passes the field's current value first, and the numbers 0 to 3 here must stay
        // aligned with the same numbers in writeTo.
        this.uiUid = jceInputStream.f(this.uiUid, 0, false);
        this.uiAreaID = jceInputStream.f(this.uiAreaID, 1, false);
        this.uiBegin = jceInputStream.f(this.uiBegin, 2, false);
        this.uiNeedNum = jceInputStream.f(this.uiNeedNum, 3, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.j(this.uiUid, 0);
        jceOutputStream.j(this.uiAreaID, 1);
        jceOutputStream.j(this.uiBegin, 2);
        jceOutputStream.j(this.uiNeedNum, 3);
    }
}
