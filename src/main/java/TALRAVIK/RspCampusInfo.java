/*
 * Carries a result code and a CampusInfo value as a JceStruct numbered 0 and 1; both reads pass
 * true and writeTo emits both fields every time.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RspCampusInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Built once in the static block and shared by all instances; readFrom passes it for number 1
     * and casts the result to CampusInfo.
     */
    public static CampusInfo cache_campus;
    public int iResult;
    public CampusInfo campus;
    
    public RspCampusInfo()
    {
        this.iResult = 0;
        this.campus = null;
    }
    
    public RspCampusInfo(final int iResult)
    {
        this.campus = null;
        this.iResult = iResult;
    }
    
    public RspCampusInfo(final int iResult, final CampusInfo campus)
    {
        this.iResult = iResult;
        this.campus = campus;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        this.iResult = jceInputStream.e(this.iResult, 0, true);
        this.campus = (CampusInfo)jceInputStream.g(RspCampusInfo.cache_campus, 1, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.i(this.iResult, 0);
        jceOutputStream.k(this.campus, 1);
    }
    
    static {
        RspCampusInfo.cache_campus = new CampusInfo();
    }
}
