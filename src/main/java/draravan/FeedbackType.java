/*
 * Pairs a feedback type name with a hint text on optional JCE tags 0 and 1, and leaves either
 * string out of the stream when it is null. Instances arrive as list elements inside
 * FeedbackListRsp, whose static template list holds one default FeedbackType.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 反馈信息-反馈信息类型
 * 
 *
 */
public class FeedbackType extends JceStruct
{
    private static final long serialVersionUID = 0;

    public FeedbackType()
    {

    }

    public FeedbackType(String strType)
    {
        this.strType = strType;
    }

    public FeedbackType(String strType, String strTips)
    {
        this.strType = strType;
        this.strTips = strTips;
    }

    //反馈信息类型
    public String strType = "";
    //文字提示
    public String strTips = "";

    @Override
    public void readFrom(JceInputStream _os)
    {
        strType = _os.readString(0, false);
        strTips = _os.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != strType)
        {
            _os.write(strType, 0);
        }
        if (null != strTips)
        {
            _os.write(strTips, 1);
        }
    }
}
