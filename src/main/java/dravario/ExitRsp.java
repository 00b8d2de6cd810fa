/*
 * Reports the outcome of an exit request as a result code under tag 0 and a message under tag 1.
 */
package dravario;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ExitRsp extends JceStruct
{
    public int iRet = 0;
    public String strMsg = "";

    public ExitRsp()
    {
    }

    public ExitRsp(int iRet, String strMsg)
    {
        this.iRet = iRet;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.iRet = inputStream.read(this.iRet, 0, false);
        this.strMsg = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // The int code is always written, even when 0, while a null message leaves tag 1 out of
        // the output.
        outputStream.write(this.iRet, 0);
        if (this.strMsg != null)
        {
            outputStream.write(this.strMsg, 1);
        }

    }
}
