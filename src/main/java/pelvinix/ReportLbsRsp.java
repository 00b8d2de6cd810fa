/*
 * Reply to a location report: an int result at tag 0 and an error message string at tag 1. Both
 * are optional when reading.
 */
package pelvinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * ReportLbsRsp
 * 地理位置上报反馈
 */
public class ReportLbsRsp extends JceStruct
{
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int result;
    public String errmsg;

    public ReportLbsRsp()
    {
        this.result = 0;
        this.errmsg = "";
    }

    public ReportLbsRsp(int result)
    {
        this.errmsg = "";

        this.result = result;
    }

    public ReportLbsRsp(int result, String errmsg)
    {
        this.result = result;
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The current result is the fallback, so a reply without tag 0 keeps the 0 set by the
        // default constructor.
        this.result = jceInputStream.read(this.result, 0, false);
        this.errmsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.result, 0);
        // The result is always written, but a null message is omitted.
        if (this.errmsg != null)
        {
            jceOutputStream.write(this.errmsg, 1);
        }
    }
}
