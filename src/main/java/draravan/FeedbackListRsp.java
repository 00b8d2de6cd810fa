/*
 * Returns a timestamp, a notice and a list of feedback types on JCE tags 0, 1 and 2. Decoding the
 * nested notice and the list depends on the static cache objects, which give the reader a
 * prototype struct and a prototype list element to build from. On write, the notice and the list
 * are emitted only when non-null, and the timestamp always is.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 反馈信息列表应答
 * 
 *
 */
public class FeedbackListRsp extends JceStruct
{
    private static final long serialVersionUID = 0;

    public FeedbackListRsp()
    {

    }

    public FeedbackListRsp(long iLastmodified)
    {
        this.iLastmodified = iLastmodified;
    }

    public FeedbackListRsp(long iLastmodified, FeedbackNotice stNotice)
    {
        this.iLastmodified = iLastmodified;
        this.stNotice = stNotice;
    }

    public FeedbackListRsp(long iLastmodified, FeedbackNotice stNotice, ArrayList<FeedbackType> vecType)
    {
        this.iLastmodified = iLastmodified;
        this.stNotice = stNotice;
        this.vecType = vecType;
    }

    //使用该请求的时间戳
    public long iLastmodified = 0;
    //通知公告
    public FeedbackNotice stNotice = null;
    //反馈信息类型列表
    public ArrayList<FeedbackType> vecType = null;

    @Override
    public void readFrom(JceInputStream _os)
    {
        iLastmodified = _os.read(iLastmodified, 0, false);
        // Both casts rely on the reader returning objects shaped like the cache templates: a
        // FeedbackNotice and an ArrayList of FeedbackType.
        stNotice = (FeedbackNotice) _os.read(FeedbackListRsp.cache_stNotice, 1, false);
        vecType = (ArrayList<FeedbackType>) _os.read(FeedbackListRsp.cache_vecType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(iLastmodified, 0);
        if (null != stNotice)
        {
            _os.write(stNotice, 1);
        }
        if (null != vecType)
        {
            _os.write(vecType, 2);
        }
    }

    public static FeedbackNotice cache_stNotice = new FeedbackNotice();
    public static ArrayList<FeedbackType> cache_vecType = new ArrayList<FeedbackType>();

    /**
     * The single default FeedbackType gives the decoder an element to copy when it builds the list
     * read from tag 2.
     */
    static
    {
        FeedbackType temp = new FeedbackType();
        FeedbackListRsp.cache_vecType.add(temp);
    }
}
