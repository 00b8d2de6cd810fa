/*
 * Reply to the score report with one long iRet, read and written at index 0, shaped the same as
 * VoiceGuessRsp.
 */
package CALROTEC;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 上报KG语音歌曲成绩应答
 */
public class VoiceKgScoreRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
    public long iRet;

    public VoiceKgScoreRsp()
    {
        this.iRet = 0;
    }
    
    public VoiceKgScoreRsp(long iRet)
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
