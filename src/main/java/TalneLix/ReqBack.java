/*
 * Holds a callback request made of an app id, a message id string, two long ids and two int codes.
 * It copies all six fields to and from a tagged stream under tags 0 to 5 in field order. Every
 * read passes true as its last argument and every write is unconditional, so unlike the batch
 * classes no tag is ever skipped.
 */
package TalneLix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReqBack extends JceStruct
{
    public static int cache_source;

    public static int cache_type;

    private static final long serialVersionUID = 0L;

    public long uiAppID;

    public String strMsgID;

    public long uiPuin;

    public long uiHuin;

    public int type;

    public int source;

    /**
     * Numbers start at 0 and strMsgID at an empty string; each longer constructor keeps these
     * defaults for whatever parameters it lacks.
     */
    public ReqBack()
    {
        this.uiAppID = 0L;
        this.strMsgID = "";
        this.uiPuin = 0L;
        this.uiHuin = 0L;
        this.type = 0;
        this.source = 0;
    }

    public ReqBack(long uiAppID)
    {
        this.strMsgID = "";
        this.uiPuin = 0L;
        this.uiHuin = 0L;
        this.type = 0;
        this.source = 0;
        this.uiAppID = uiAppID;
    }

    public ReqBack(long uiAppID, String strMsgID)
    {
        this.uiPuin = 0L;
        this.uiHuin = 0L;
        this.type = 0;
        this.source = 0;
        this.uiAppID = uiAppID;
        this.strMsgID = strMsgID;
    }

    public ReqBack(long uiAppID, String strMsgID, long uiPuin)
    {
        this.uiHuin = 0L;
        this.type = 0;
        this.source = 0;
        this.uiAppID = uiAppID;
        this.strMsgID = strMsgID;
        this.uiPuin = uiPuin;
    }

    public ReqBack(long uiAppID, String strMsgID, long uiPuin, long uiHuin)
    {
        this.type = 0;
        this.source = 0;
        this.uiAppID = uiAppID;
        this.strMsgID = strMsgID;
        this.uiPuin = uiPuin;
        this.uiHuin = uiHuin;
    }

    public ReqBack(long uiAppID, String strMsgID, long uiPuin, long uiHuin, int type)
    {
        this.source = 0;
        this.uiAppID = uiAppID;
        this.strMsgID = strMsgID;
        this.uiPuin = uiPuin;
        this.uiHuin = uiHuin;
        this.type = type;
    }

    public ReqBack(long uiAppID, String strMsgID, long uiPuin, long uiHuin, int type, int source)
    {
        this.uiAppID = uiAppID;
        this.strMsgID = strMsgID;
        this.uiPuin = uiPuin;
        this.uiHuin = uiHuin;
        this.type = type;
        this.source = source;
    }

    @Override
    public void readFrom(c_2 jis)
    {
        // The long fields go through f and the int fields through e, each given its own current
        // value. The tag order here matches writeTo, which writes the longs with j and the ints
        // with i.
        this.uiAppID = jis.f(this.uiAppID, 0, true);
        this.strMsgID = jis.y(1, true);
        this.uiPuin = jis.f(this.uiPuin, 2, true);
        this.uiHuin = jis.f(this.uiHuin, 3, true);
        this.type = jis.e(this.type, 4, true);
        this.source = jis.e(this.source, 5, true);
    }

    @Override
    public void writeTo(d_2 jos)
    {
        jos.j(this.uiAppID, 0);
        jos.m(this.strMsgID, 1);
        jos.j(this.uiPuin, 2);
        jos.j(this.uiHuin, 3);
        jos.i(this.type, 4);
        jos.i(this.source, 5);
    }
}
