/*
 * Holds one int result code in JCE tag 0, which is always written; on read the current iRet is the
 * fallback when the tag is missing, so a fresh instance reads as 0.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendPushMsgRsp extends JceStruct {
    public int iRet;
    public SendPushMsgRsp()
    {
        iRet = 0;
    }
    public SendPushMsgRsp(int iRet)
    {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        iRet = jceInputStream.read( iRet, 0, false);
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(iRet, 0);
    }
}// class SendPushMsgRsp
