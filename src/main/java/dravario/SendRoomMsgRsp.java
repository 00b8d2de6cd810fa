/*
 * Result of sending a room message: a return code under tag 0 and an error message under tag 1.
 */
package dravario;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SendRoomMsgRsp extends JceStruct
{
    /**
     * 返回码
     */
    public int iRet = 0;
    /**
     * 错误信息
     */
    public String strErrMsg = "";

    public SendRoomMsgRsp()
    {
    }

    public SendRoomMsgRsp(int iRet, String strErrMsg)
    {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.iRet = inputStream.read(this.iRet, 0, false);
        this.strErrMsg = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // iRet is always written and strErrMsg is dropped when null; readFrom treats both tags as
        // optional.
        outputStream.write(this.iRet, 0);
        if (this.strErrMsg != null)
        {
            outputStream.write(this.strErrMsg, 1);
        }

    }
}
