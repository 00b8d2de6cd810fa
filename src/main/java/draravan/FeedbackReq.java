/*
 * Submits one piece of feedback as a title, a body and an optional extra body on JCE tags 0 to 2.
 * The title and body are read as required, so a stream missing either one fails to decode.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 反馈信息请求
 *
 */
public class FeedbackReq extends JceStruct
{
    private static final long serialVersionUID = 0;

    public FeedbackReq()
    {

    }

    public FeedbackReq(String strTitle)
    {
        this.strTitle = strTitle;
    }

    public FeedbackReq(String strTitle, String strContent)
    {
        this.strTitle = strTitle;
        this.strContent = strContent;
    }

    public FeedbackReq(String strTitle, String strContent, String strContent2)
    {
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strContent2 = strContent2;
    }

    //反馈信息类型
    public String strTitle = "";
    //反馈内容
    public String strContent = "";
    //内容拓展字段，用户可选填内容
    public String strContent2 = "";

    @Override
    public void readFrom(JceInputStream _os)
    {
        strTitle = _os.readString(0, true);
        strContent = _os.readString(1, true);
        strContent2 = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Tags 0 and 1 are written without a null check, mirroring the required reads; only
        // strContent2 is optional and is skipped when null.
        _os.write(strTitle, 0);
        _os.write(strContent, 1);
        if (null != strContent2)
        {
            _os.write(strContent2, 2);
        }
    }
}
