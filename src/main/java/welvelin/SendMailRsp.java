/*
 * Wraps one int result code as JCE tag 0; readFrom passes the current iRet as the default, so a
 * missing tag leaves it unchanged.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendMailRsp extends JceStruct {
    public int iRet;
    public SendMailRsp()
    {
        iRet = 0;
    }
    public SendMailRsp(int iRet)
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
}// class SendMailRsp
