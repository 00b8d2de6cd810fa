/*
 * Carries one user id as a JceStruct, numbered 0 in both readFrom and writeTo; readFrom passes
 * true as its last argument and the current uiUid as its first.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReqGetTicket extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uiUid;
    
    public ReqGetTicket()
    {
        this.uiUid = 0L;
    }
    
    public ReqGetTicket(final long uiUid)
    {
        this.uiUid = uiUid;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        this.uiUid = jceInputStream.f(this.uiUid, 0, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.j(this.uiUid, 0);
    }
}
