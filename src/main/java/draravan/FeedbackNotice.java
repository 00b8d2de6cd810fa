/*
 * Wraps the text of a feedback notice as a JCE struct with one optional string on tag 0. writeTo
 * omits the tag when strNotice is null, and FeedbackListRsp nests this struct on its tag 1.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 反馈信息-通知公告
 * 
 */
public class FeedbackNotice extends JceStruct
{
    private static final long serialVersionUID = 0;

    public FeedbackNotice()
    {

    }

    public FeedbackNotice(String strNotice)
    {
        this.strNotice = strNotice;
    }

    //通知公告内容
    public String strNotice = "";

    @Override
    public void readFrom(JceInputStream _os)
    {
        strNotice = _os.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != strNotice)
        {
            _os.write(strNotice, 0);
        }
    }
}
