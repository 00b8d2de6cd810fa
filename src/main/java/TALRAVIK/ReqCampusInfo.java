/*
 * Carries one campus id as a JceStruct; readFrom and writeTo both use the number 0 for it, and
 * readFrom passes the current value of uiCampusID in before replacing it with the result.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReqCampusInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uiCampusID;
    
    public ReqCampusInfo()
    {
        this.uiCampusID = 0L;
    }
    
    public ReqCampusInfo(final long uiCampusID)
    {
        this.uiCampusID = uiCampusID;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        this.uiCampusID = jceInputStream.f(this.uiCampusID, 0, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.j(this.uiCampusID, 0);
    }
}
