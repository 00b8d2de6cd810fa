/*
 * Carries an int result code at tag 0 and an optional message string at tag 1 in JCE form. writeTo
 * and readFrom use the same two tags. The constructors default the code to 0 and the message to an
 * empty string.
 */
package jalvavel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PhoneReportRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iCode;
    public String strErrMsg;

    public PhoneReportRsp()
    {
        this.iCode = 0;

        this.strErrMsg = "";
    }

    public PhoneReportRsp(int iCode)
    {
        this.strErrMsg = "";

        this.iCode = iCode;
    }

    public PhoneReportRsp(int iCode, String strErrMsg)
    {
        this.iCode = iCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.iCode, 0);
        // An empty message is still written; only a null message omits tag 1.
        if (this.strErrMsg != null)
        {
            outputStream.write(this.strErrMsg, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The current iCode is kept when tag 0 is absent, and a missing tag 1 leaves strErrMsg
        // null.
        this.iCode = inputStream.read(this.iCode, 0, false);
        this.strErrMsg = inputStream.readString(1, false);
    }
}
