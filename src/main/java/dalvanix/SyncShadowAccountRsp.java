/*
 * Response struct carrying a numeric result code at tag 0 and an error message at tag 1. The code
 * is always written, and the message only when it is non-null.
 */
package dalvanix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SyncShadowAccountRsp extends JceStruct
{
    public int iRet = 0;
    public String strErrMsg = "";

    public SyncShadowAccountRsp()
    {
    }

    public SyncShadowAccountRsp(int iRet, String strErrMsg)
    {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        // Passing the current iRet as the fallback keeps it at 0 on a fresh instance when tag 0 is
        // absent.
        this.iRet = ois.read(this.iRet, 0, false);
        this.strErrMsg = ois.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        oos.write(this.iRet, 0);
        if (this.strErrMsg != null) {
            oos.write(this.strErrMsg, 1);
        }
    }
}
