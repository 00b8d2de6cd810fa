/*
 * Wraps a single PhoneInfo as a JCE struct under tag 0. writeTo writes it only when non-null, and
 * readFrom decodes it through the static cache_info template.
 */
package jalvavel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PhoneReportReq extends JceStruct
{
    public static PhoneInfo cache_info = new PhoneInfo();
    private static final long serialVersionUID = 0L;
    public PhoneInfo info;

    public PhoneReportReq()
    {
        this.info = null;
    }

    public PhoneReportReq(PhoneInfo info)
    {
        this.info = info;
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.info != null)
        {
            // A null info writes nothing, which produces an empty struct.
            outputStream.write(this.info, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Because the read is not required, a stream without tag 0 leaves info null.
        this.info = ((PhoneInfo)inputStream.read(cache_info, 0, false));
    }
}
