/*
 * Asks for the feedback type list by sending one timestamp on optional JCE tag 0. When tag 0 is
 * absent on read, iTime keeps its current value, 0 by default.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 反馈信息列表请求
 * 
 */
public class FeedbackListReq extends JceStruct
{
    private static final long serialVersionUID = 0;

    public FeedbackListReq()
    {

    }

    public FeedbackListReq(long iTime)
    {
        this.iTime = iTime;
    }

    //时间戳
    public long iTime = 0;

    @Override
    public void readFrom(JceInputStream _os)
    {
        iTime = _os.read(iTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(iTime, 0);
    }
}
