/*
 * Carries two user ids, a string id and uiTicket as a JceStruct numbered 0 to 3; every read passes
 * true and writeTo emits all four fields unconditionally, strUgcID included.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReqSetTicket extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uiUid;
    public long uiContestantUid;
    public String strUgcID;
    public long uiTicket;
    
    /**
     * The string field starts as the empty string rather than null in every constructor that does
     * not take it, while the longs start at 0.
     */
    public ReqSetTicket()
    {
        this.uiUid = 0L;
        this.uiContestantUid = 0L;
        this.strUgcID = "";
        this.uiTicket = 0L;
    }
    
    public ReqSetTicket(final long uiUid)
    {
        this.uiContestantUid = 0L;
        this.strUgcID = "";
        this.uiTicket = 0L;
        this.uiUid = uiUid;
    }
    
    public ReqSetTicket(final long uiUid, final long uiContestantUid)
    {
        this.strUgcID = "";
        this.uiTicket = 0L;
        this.uiUid = uiUid;
        this.uiContestantUid = uiContestantUid;
    }
    
    public ReqSetTicket(final long uiUid, final long uiContestantUid, final String strUgcID)
    {
        this.uiTicket = 0L;
        this.uiUid = uiUid;
        this.uiContestantUid = uiContestantUid;
        this.strUgcID = strUgcID;
    }
    
    /**
     * Full constructor; for example new ReqSetTicket(1L, 2L, "x", 3L) is written in the order 1,
     * 2, "x", 3 under numbers 0 to 3.
     */
    public ReqSetTicket(final long uiUid, final long uiContestantUid, final String strUgcID, final long uiTicket)
    {
        this.uiUid = uiUid;
        this.uiContestantUid = uiContestantUid;
        this.strUgcID = strUgcID;
        this.uiTicket = uiTicket;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        this.uiUid = jceInputStream.f(this.uiUid, 0, true);
        this.uiContestantUid = jceInputStream.f(this.uiContestantUid, 1, true);
        // The string read takes no current value, unlike the long reads around it, and is numbered
        // 2 to match writeTo.
        this.strUgcID = jceInputStream.y(2, true);
        this.uiTicket = jceInputStream.f(this.uiTicket, 3, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.j(this.uiUid, 0);
        jceOutputStream.j(this.uiContestantUid, 1);
        jceOutputStream.m(this.strUgcID, 2);
        jceOutputStream.j(this.uiTicket, 3);
    }
}
