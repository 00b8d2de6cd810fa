/*
 * Holds one picture-list entry as a JceStruct with four tagged fields: two strings and two longs.
 * The constructors fill a prefix of the fields in tag order and set the rest to "" or 0. readFrom
 * and writeTo use the same tags 0 to 3, in the same order.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PicListRspData extends JceStruct
{

    public PicListRspData()
    {
        strFileId = "";
        uBizId = 0L;
        uType = 0L;
        strPicUrl = "";
    }

    public PicListRspData(String strFileId2)
    {
        uBizId = 0L;
        uType = 0L;
        strPicUrl = "";
        strFileId = strFileId2;
    }

    public PicListRspData(String strFileId2, long uBizId2)
    {
        uType = 0L;
        strPicUrl = "";
        strFileId = strFileId2;
        uBizId = uBizId2;
    }

    public PicListRspData(String strFileId2, long uBizId2, long uType2)
    {
        strPicUrl = "";
        strFileId = strFileId2;
        uBizId = uBizId2;
        uType = uType2;
    }

    public PicListRspData(String strFileId2, long uBizId2, long uType2, String strPicUrl2)
    {
        strFileId = strFileId2;
        uBizId = uBizId2;
        uType = uType2;
        strPicUrl = strPicUrl2;
    }

    @Override
	public void readFrom(c_2 jceinputstream)
    {
        // Numeric reads pass the field's current value along with the tag, while string reads pass
        // only the tag and the false flag.
        strFileId = jceinputstream.y(0, false);
        uBizId = jceinputstream.f(uBizId, 1, false);
        uType = jceinputstream.f(uType, 2, false);
        strPicUrl = jceinputstream.y(3, false);
    }

    @Override
	public void writeTo(d_2 jceoutputstream)
    {
        // strFileId and strPicUrl are written only when non-null, but uBizId and uType always are.
        // For example, new PicListRspData(null) writes tags 1, 2 and 3 but not 0.
        if(strFileId != null)
        {
            jceoutputstream.m(strFileId, 0);
        }
        jceoutputstream.j(uBizId, 1);
        jceoutputstream.j(uType, 2);
        if(strPicUrl != null)
        {
            jceoutputstream.m(strPicUrl, 3);
        }
    }

    public String strFileId;
    private static final long serialVersionUID = 0L;
    public long uBizId;
    public long uType;
    public String strPicUrl;
}
