/*
 * Carries an int result code at tag 0 and an optional message at tag 1 in JCE form. writeTo and
 * readFrom use the same tags. The constructors default the code to 0 and the message to an empty
 * string.
 */
package jalvavel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SmsReportRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iCode;
    public String strErrMsg;

    public SmsReportRsp()
    {
        this.iCode = 0;

        this.strErrMsg = "";
    }

    public SmsReportRsp(int iCode)
    {
        this.strErrMsg = "";

        this.iCode = iCode;
    }

    public SmsReportRsp(int iCode, String strErrMsg)
    {
        this.iCode = iCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.iCode, 0);
        // An empty string is still written; only null drops tag 1.
        if (this.strErrMsg != null)
        {
            outputStream.write(this.strErrMsg, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // iCode keeps its current value when tag 0 is absent, and a missing tag 1 reads as null.
        this.iCode = inputStream.read(this.iCode, 0, false);
        this.strErrMsg = inputStream.readString(1, false);
    }
}
