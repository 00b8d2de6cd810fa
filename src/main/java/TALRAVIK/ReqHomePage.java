/*
 * The same single-field layout as ReqGetTicket: one long uiUid numbered 0 in both readFrom and
 * writeTo, with true passed on read, so the two classes differ only by their type.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReqHomePage extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uiUid;
    
    public ReqHomePage()
    {
        this.uiUid = 0L;
    }
    
    public ReqHomePage(final long uiUid)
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
