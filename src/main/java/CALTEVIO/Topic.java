/*
 * Describes one topic with eight fields, tagged 0 to 7: an ID, a time, a strUin string, a map of
 * Content, a list of Object, a list of Comment, a total comment count and uiTimueusec. readFrom
 * reads the tags in rising order and writeTo writes them in the same order, so a new field must
 * take the next free tag in both. Only strID and uiTime are read with a true flag. Each
 * constructor takes one more leading field than the one before it, and fields it does not take
 * start as the empty string, null or 0.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class Topic extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Map<String, Content> cache_mpContent;
    public static ArrayList<Object> cache_vecObject;
    public static ArrayList<Comment> cache_vecComments;
    public String strID;
    public long uiTime;
    public String strUin;
    public Map<String, Content> mpContent;
    public ArrayList<Object> vecObject;
    public ArrayList<Comment> vecComments;
    /**
     * This count is a separate field from vecComments; nothing here keeps it equal to the list's
     * size.
     */
    public long uiTotalCommentNum;
    public long uiTimueusec;

    public Topic()
    {
        this.strID = "";
        this.uiTime = 0L;
        this.strUin = "";
        this.mpContent = null;
        this.vecObject = null;
        this.vecComments = null;
        this.uiTotalCommentNum = 0L;
        this.uiTimueusec = 0L;
    }

    public Topic(String lStrID)
    {
        this.uiTime = 0L;
        this.strUin = "";
        this.mpContent = null;
        this.vecObject = null;
        this.vecComments = null;
        this.uiTotalCommentNum = 0L;
        this.uiTimueusec = 0L;
        this.strID = lStrID;
    }

    public Topic(String lStrID, long lUiTime)
    {
        this.strUin = "";
        this.mpContent = null;
        this.vecObject = null;
        this.vecComments = null;
        this.uiTotalCommentNum = 0L;
        this.uiTimueusec = 0L;
        this.strID = lStrID;
        this.uiTime = lUiTime;
    }

    public Topic(String lStrID, long lUiTime, String lStrUin)
    {
        this.mpContent = null;
        this.vecObject = null;
        this.vecComments = null;
        this.uiTotalCommentNum = 0L;
        this.uiTimueusec = 0L;
        this.strID = lStrID;
        this.uiTime = lUiTime;
        this.strUin = lStrUin;
    }

    public Topic(String lStrID, long lUiTime, String lStrUin, Map<String, Content> lMpContent)
    {
        this.vecObject = null;
        this.vecComments = null;
        this.uiTotalCommentNum = 0L;
        this.uiTimueusec = 0L;
        this.strID = lStrID;
        this.uiTime = lUiTime;
        this.strUin = lStrUin;
        this.mpContent = lMpContent;
    }

    public Topic(String lStrID, long lUiTime, String lStrUin, Map<String, Content> lMpContent, ArrayList<Object> lVecObject)
    {
        this.vecComments = null;
        this.uiTotalCommentNum = 0L;
        this.uiTimueusec = 0L;
        this.strID = lStrID;
        this.uiTime = lUiTime;
        this.strUin = lStrUin;
        this.mpContent = lMpContent;
        this.vecObject = lVecObject;
    }

    public Topic(String lStrID, long lUiTime, String lStrUin, Map<String, Content> lMpContent, ArrayList<Object> lVecObject, ArrayList<Comment> lVecComments)
    {
        this.uiTotalCommentNum = 0L;
        this.uiTimueusec = 0L;
        this.strID = lStrID;
        this.uiTime = lUiTime;
        this.strUin = lStrUin;
        this.mpContent = lMpContent;
        this.vecObject = lVecObject;
        this.vecComments = lVecComments;
    }

    public Topic(String lStrID, long lUiTime, String lStrUin, Map<String, Content> lMpContent, ArrayList<Object> lVecObject, ArrayList<Comment> lVecComments, long lUiTotalCommentNum)
    {
        this.uiTimueusec = 0L;
        this.strID = lStrID;
        this.uiTime = lUiTime;
        this.strUin = lStrUin;
        this.mpContent = lMpContent;
        this.vecObject = lVecObject;
        this.vecComments = lVecComments;
        this.uiTotalCommentNum = lUiTotalCommentNum;
    }

    /**
     * The full constructor stores each argument as given, keeping the caller's map and list
     * references; the shorter constructors above fill the trailing fields with defaults.
     */
    public Topic(String lStrID, long lUiTime, String lStrUin, Map<String, Content> lMpContent, ArrayList<Object> lVecObject, ArrayList<Comment> lVecComments, long lUiTotalCommentNum, long lUiTimueusec)
    {
        this.strID = lStrID;
        this.uiTime = lUiTime;
        this.strUin = lStrUin;
        this.mpContent = lMpContent;
        this.vecObject = lVecObject;
        this.vecComments = lVecComments;
        this.uiTotalCommentNum = lUiTotalCommentNum;
        this.uiTimueusec = lUiTimueusec;
    }

    @Override
    public void readFrom(c_2 paramJceInputStream)
    {
        this.strID = paramJceInputStream.y(0, true);
        // Primitive reads pass the field's current value with the tag, and that value is 0 for a
        // Topic built by a constructor that did not set it.
        this.uiTime = paramJceInputStream.f(this.uiTime, 1, true);
        // From tag 2 onward every read passes false; writeTo omits tags 2 to 5 when they are null
        // but always writes tags 6 and 7.
        this.strUin = paramJceInputStream.y(2, false);
        this.mpContent = ((Map)paramJceInputStream.h(cache_mpContent, 3, false));
        this.vecObject = ((ArrayList)paramJceInputStream.h(cache_vecObject, 4, false));
        this.vecComments = ((ArrayList)paramJceInputStream.h(cache_vecComments, 5, false));
        this.uiTotalCommentNum = paramJceInputStream.f(this.uiTotalCommentNum, 6, false);
        this.uiTimueusec = paramJceInputStream.f(this.uiTimueusec, 7, false);
    }

    @Override
    public void writeTo(d_2 paramJceOutputStream)
    {
        paramJceOutputStream.m(this.strID, 0);
        paramJceOutputStream.j(this.uiTime, 1);
        // Each reference field past tag 1 is guarded. A default Topic therefore writes only tags
        // 0, 1, 2, 6 and 7, because strUin is the empty string rather than null and the three
        // collections are null.
        if (null != this.strUin)
        {
            paramJceOutputStream.m(this.strUin, 2);
        }
        if (null != this.mpContent)
        {
            paramJceOutputStream.o(this.mpContent, 3);
        }
        if (null != this.vecObject)
        {
            paramJceOutputStream.n(this.vecObject, 4);
        }
        if (null != this.vecComments)
        {
            paramJceOutputStream.n(this.vecComments, 5);
        }
        paramJceOutputStream.j(this.uiTotalCommentNum, 6);
        paramJceOutputStream.j(this.uiTimueusec, 7);
    }

    /**
     * Fills each of the three shared caches with one placeholder: a new Content in the map, a new
     * Object and a new Comment. These instances are passed to every readFrom call on any Topic.
     */
    static
    {
        cache_mpContent = new HashMap();

        Content lValue = new Content();
        cache_mpContent.put("", lValue);
        cache_vecObject = new ArrayList();

        Object lValue1 = new Object();
        cache_vecObject.add(lValue1);
        cache_vecComments = new ArrayList();

        Comment lValue2 = new Comment();
        cache_vecComments.add(lValue2);
    }
}
