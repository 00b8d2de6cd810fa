/*
 * Request that reports a location: a program string at tag 0 and an LbsFeedInfo struct at tag 1.
 * Both are optional when decoding, and each is left out of the output when it is null.
 */
package pelvinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import lbs_comm.LbsFeedInfo;

/**
 * ReportLbsReq
 * 上报地理位置
 */
public class ReportLbsReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strProgram;
    public LbsFeedInfo stLbsFeedInfo;

    /**
     * Static prototype that tells the JCE reader which struct type to decode at tag 1. It is
     * shared by every instance, so it should not be modified.
     */
    public static LbsFeedInfo cache_stLbsFeedInfo = new LbsFeedInfo();

    public ReportLbsReq()
    {
        this.strProgram = "";
        // There is no feed info by default, so writeTo emits only tag 0 until one is set.
        this.stLbsFeedInfo = null;
    }

    public ReportLbsReq(String strProgram)
    {
        this.stLbsFeedInfo = null;
        this.strProgram = strProgram;
    }

    public ReportLbsReq(String strProgram, LbsFeedInfo stLbsFeedInfo)
    {
        this.strProgram = strProgram;
        this.stLbsFeedInfo = stLbsFeedInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.strProgram = jceInputStream.readString(0, false);
        this.stLbsFeedInfo = ((LbsFeedInfo)jceInputStream.read(cache_stLbsFeedInfo, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (this.strProgram != null)
        {
            jceOutputStream.write(this.strProgram, 0);
        }
        if (this.stLbsFeedInfo != null)
        {
            jceOutputStream.write(this.stLbsFeedInfo, 1);
        }
    }
}
