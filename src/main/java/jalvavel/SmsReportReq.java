/*
 * Wraps one SmsInfo as a JCE struct under tag 0. writeTo writes it only when non-null, and
 * readFrom decodes it via the static cache_info template.
 */
package jalvavel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SmsReportReq extends JceStruct
{
    public static SmsInfo cache_info = new SmsInfo();
    private static final long serialVersionUID = 0L;
    public SmsInfo info;

    public SmsReportReq()
    {
        this.info = null;
    }

    public SmsReportReq(SmsInfo info)
    {
        this.info = info;
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.info != null)
        {
            // A null info leaves the encoded struct empty.
            outputStream.write(this.info, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // As the read is not required, a missing tag 0 leaves info null.
        this.info = ((SmsInfo)inputStream.read(cache_info, 0, false));
    }
}
