/*
 * Carries one reply: an ID string, a string-keyed map of Content, a long time value and a strUin
 * string, tagged 0 to 3. readFrom fills the fields in tag order and writeTo emits them in the same
 * order. Any constructor that does not receive a field sets it to the empty string, null or 0.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class Reply extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Map<String, Content> cache_mpContent;
    public String strID;
    public Map<String, Content> mpContent;
    /**
     * uiTime at tag 2 is a primitive, so writeTo always writes it even though readFrom passes
     * false for it.
     */
    public long uiTime;
    public String strUin;

    public Reply()
    {
        this.strID = "";
        this.mpContent = null;
        this.uiTime = 0L;
        this.strUin = "";
    }

    public Reply(String lStrID)
    {
        this.mpContent = null;
        this.uiTime = 0L;
        this.strUin = "";
        this.strID = lStrID;
    }

    public Reply(String lStrID, Map<String, Content> lMpContent)
    {
        this.uiTime = 0L;
        this.strUin = "";
        this.strID = lStrID;
        this.mpContent = lMpContent;
    }

    public Reply(String lStrID, Map<String, Content> lMpContent, long lUiTime)
    {
        this.strUin = "";
        this.strID = lStrID;
        this.mpContent = lMpContent;
        this.uiTime = lUiTime;
    }

    public Reply(String lStrID, Map<String, Content> lMpContent, long lUiTime, String lStrUin)
    {
        this.strID = lStrID;
        this.mpContent = lMpContent;
        this.uiTime = lUiTime;
        this.strUin = lStrUin;
    }

    @Override
    public void readFrom(c_2 paramJceInputStream)
    {
        this.strID = paramJceInputStream.y(0, true);
        this.mpContent = ((Map)paramJceInputStream.h(cache_mpContent, 1, true));
        // The current uiTime is passed in along with tag 2; it is 0 after any constructor that
        // lacks lUiTime.
        this.uiTime = paramJceInputStream.f(this.uiTime, 2, false);
        this.strUin = paramJceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 paramJceOutputStream)
    {
        paramJceOutputStream.m(this.strID, 0);
        // mpContent is read with a true flag and passed here with no null check; only strUin,
        // below, is guarded.
        paramJceOutputStream.o(this.mpContent, 1);
        paramJceOutputStream.j(this.uiTime, 2);
        if (null != this.strUin)
        {
            paramJceOutputStream.m(this.strUin, 3);
        }
    }

    /**
     * Builds the shared map passed to every readFrom call, with one entry whose value is a new
     * Content.
     */
    static
    {
        cache_mpContent = new HashMap();

        Content lValue = new Content();
        cache_mpContent.put("", lValue);
    }
}
