/*
 * Voice-guess reply with one long iRet, read and written at index 0; unlike ExchangeRsp and
 * VoiceInteractRsp, iRet here is a long, so it goes through f and j.
 */
package CALROTEC;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 语音猜歌应答
 */
public class VoiceGuessRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
    public long iRet;

    public VoiceGuessRsp()
    {
        this.iRet = 0;
    }
    
    public VoiceGuessRsp(long iRet)
    {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(c_2 ojs)
    {
        iRet = ojs.f(iRet, 0, true);
    }

    @Override
    public void writeTo(d_2 ojs)
    {
        ojs.j(iRet, 0);
    }
}
