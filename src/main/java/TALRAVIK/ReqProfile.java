/*
 * Carries three longs, uiUid, uiNeedNum and uiBegin, as a JceStruct numbered 0, 1 and 2 in that
 * order on both read and write, and every read passes true. The order puts uiNeedNum before
 * uiBegin, the reverse of ReqGetRecPlayer.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReqProfile extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uiUid;
    public long uiNeedNum;
    public long uiBegin;
    
    public ReqProfile()
    {
        this.uiUid = 0L;
        this.uiNeedNum = 0L;
        this.uiBegin = 0L;
    }
    
    public ReqProfile(final long uiUid)
    {
        this.uiNeedNum = 0L;
        this.uiBegin = 0L;
        this.uiUid = uiUid;
    }
    
    /**
     * Arguments fill fields in declaration order, so the second argument is uiNeedNum, not
     * uiBegin; new ReqProfile(5L, 20L) sets uiNeedNum to 20 and leaves uiBegin at 0.
     */
    public ReqProfile(final long uiUid, final long uiNeedNum)
    {
        this.uiBegin = 0L;
        this.uiUid = uiUid;
        this.uiNeedNum = uiNeedNum;
    }
    
    public ReqProfile(final long uiUid, final long uiNeedNum, final long uiBegin)
    {
        this.uiUid = uiUid;
        this.uiNeedNum = uiNeedNum;
        this.uiBegin = uiBegin;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        this.uiUid = jceInputStream.f(this.uiUid, 0, true);
        this.uiNeedNum = jceInputStream.f(this.uiNeedNum, 1, true);
        this.uiBegin = jceInputStream.f(this.uiBegin, 2, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.j(this.uiUid, 0);
        jceOutputStream.j(this.uiNeedNum, 1);
        jceOutputStream.j(this.uiBegin, 2);
    }
}
