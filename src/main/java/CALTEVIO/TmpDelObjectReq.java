/*
 * Holds three strings, an app ID, an object ID and a topic ID, at tags 0, 1 and 2, read and
 * written through the JceStruct hooks in that fixed order. It keeps no static cache objects; each
 * field is read with a true flag and always written.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TmpDelObjectReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strAppID;
    public String strID;
    public String strTopicID;

    public TmpDelObjectReq()
    {
        this.strAppID = "";
        this.strID = "";
        this.strTopicID = "";
    }

    public TmpDelObjectReq(String lStrAppID)
    {
        this.strID = "";
        this.strTopicID = "";
        this.strAppID = lStrAppID;
    }

    public TmpDelObjectReq(String lStrAppID, String lStrID)
    {
        this.strTopicID = "";
        this.strAppID = lStrAppID;
        this.strID = lStrID;
    }

    /**
     * The shorter constructors set the trailing IDs to the empty string, so a field holds null
     * only if a caller passes or assigns null.
     */
    public TmpDelObjectReq(String lStrAppID, String lStrID, String lStrTopicID)
    {
        this.strAppID = lStrAppID;
        this.strID = lStrID;
        this.strTopicID = lStrTopicID;
    }

    @Override
    public void readFrom(c_2 paramJceInputStream)
    {
        this.strAppID = paramJceInputStream.y(0, true);
        this.strID = paramJceInputStream.y(1, true);
        this.strTopicID = paramJceInputStream.y(2, true);
    }

    @Override
    public void writeTo(d_2 paramJceOutputStream)
    {
        paramJceOutputStream.m(this.strAppID, 0);
        paramJceOutputStream.m(this.strID, 1);
        paramJceOutputStream.m(this.strTopicID, 2);
    }
}
