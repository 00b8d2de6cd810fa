/*
 * Voice-interaction reply with an int result code iRet at index 0 and a message strMsg at index 1,
 * laid out like the first two fields of ExchangeRsp.
 */
package CALROTEC;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 语音互动应答
 */
public class VoiceInteractRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
    public int iRet;
    public String strMsg;

    public VoiceInteractRsp()
    {
        this.iRet = 0;
        // Defaults to an empty string, not null, unless the two-argument constructor is given
        // null.
        this.strMsg = "";
    }
    
    public VoiceInteractRsp(int iRet)
    {
        this.iRet = iRet;
        this.strMsg = "";
    }

    public VoiceInteractRsp(int iRet, String strMsg)
    {
        this.iRet = iRet;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(c_2 ojs)
    {
        iRet = ojs.e(iRet, 0, true);
        strMsg = ojs.y(1, true);
    }

    @Override
    public void writeTo(d_2 ojs)
    {
        ojs.i(iRet, 0);
        ojs.m(strMsg, 1);
    }
}
