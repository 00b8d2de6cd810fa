/*
 * Holds a feed write request as a JCE struct with nine fields on tags 0 to 8: seven longs (uid,
 * operator uid, time, app id, type id, flag, replace) and two strings, the feed id and a summary.
 * writeTo emits the longs on every call and each string only when it is non-null, and readFrom
 * reads the same tags in the same order. The nine constructors each take one more leading field
 * than the last and give the rest their defaults.
 */
package VELNONEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WriteFeedReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Every long starts at 0 and both strings start at the empty string rather than null, so a
     * default instance writes all nine tags.
     */
    public WriteFeedReq()
    {
        uUid = 0L;
        uOpUid = 0L;
        uOptime = 0L;
        uAppid = 0L;
        uTypeid = 0L;
        uFlag = 0L;
        uReplace = 0L;
        strFeedId = "";
        strSummary = "";
    }

    public WriteFeedReq(long uUid)
    {
        uOpUid = 0L;
        uOptime = 0L;
        uAppid = 0L;
        uTypeid = 0L;
        uFlag = 0L;
        uReplace = 0L;
        strFeedId = "";
        strSummary = "";
        this.uUid = uUid;
    }

    /**
     * For example, WriteFeedReq(5L, 7L) sets uUid to 5 and uOpUid to 7, and leaves uOptime through
     * uReplace at 0 and both strings empty.
     */
    public WriteFeedReq(long uUid, long uOpUid)
    {
        uOptime = 0L;
        uAppid = 0L;
        uTypeid = 0L;
        uFlag = 0L;
        uReplace = 0L;
        strFeedId = "";
        strSummary = "";
        this.uUid = uUid;
        this.uOpUid = uOpUid;
    }

    public WriteFeedReq(long uUid, long uOpUid, long uOptime)
    {
        uAppid = 0L;
        uTypeid = 0L;
        uFlag = 0L;
        uReplace = 0L;
        strFeedId = "";
        strSummary = "";
        this.uUid = uUid;
        this.uOpUid = uOpUid;
        this.uOptime = uOptime;
    }

    public WriteFeedReq(long uUid, long uOpUid, long uOptime, long uAppid)
    {
        uTypeid = 0L;
        uFlag = 0L;
        uReplace = 0L;
        strFeedId = "";
        strSummary = "";
        this.uUid = uUid;
        this.uOpUid = uOpUid;
        this.uOptime = uOptime;
        this.uAppid = uAppid;
    }

    public WriteFeedReq(long uUid, long uOpUid, long uOptime, long uAppid, long uTypeid)
    {
        uFlag = 0L;
        uReplace = 0L;
        strFeedId = "";
        strSummary = "";
        this.uUid = uUid;
        this.uOpUid = uOpUid;
        this.uOptime = uOptime;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
    }

    public WriteFeedReq(long uUid, long uOpUid, long uOptime, long uAppid, long uTypeid, long uFlag)
    {
        uReplace = 0L;
        strFeedId = "";
        strSummary = "";
        this.uUid = uUid;
        this.uOpUid = uOpUid;
        this.uOptime = uOptime;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uFlag = uFlag;
    }

    public WriteFeedReq(long uUid, long uOpUid, long uOptime, long uAppid, long uTypeid, long uFlag, long uReplace)
    {
        strFeedId = "";
        strSummary = "";
        this.uUid = uUid;
        this.uOpUid = uOpUid;
        this.uOptime = uOptime;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uFlag = uFlag;
        this.uReplace = uReplace;
    }

    public WriteFeedReq(long uUid, long uOpUid, long uOptime, long uAppid, long uTypeid, long uFlag, long uReplace, String strFeedId)
    {
        strSummary = "";
        this.uUid = uUid;
        this.uOpUid = uOpUid;
        this.uOptime = uOptime;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uFlag = uFlag;
        this.uReplace = uReplace;
        this.strFeedId = strFeedId;
    }

    /**
     * Stores each argument as given, including null strings, and writeTo then leaves a null string
     * out of tag 7 or 8.
     */
    public WriteFeedReq(long uUid, long uOpUid, long uOptime, long uAppid, long uTypeid, long uFlag, long uReplace, String strFeedId, String strSummary)
    {
        this.uUid = uUid;
        this.uOpUid = uOpUid;
        this.uOptime = uOptime;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uFlag = uFlag;
        this.uReplace = uReplace;
        this.strFeedId = strFeedId;
        this.strSummary = strSummary;
    }

    @Override
    public void readFrom(c_2 input)
    {
        // Each long is read with its current value passed alongside its tag, and the tag order
        // matches writeTo for tags 0 through 6.
        uUid = input.f(uUid, 0, false);
        uOpUid = input.f(uOpUid, 1, false);
        uOptime = input.f(uOptime, 2, false);
        uAppid = input.f(uAppid, 3, false);
        uTypeid = input.f(uTypeid, 4, false);
        uFlag = input.f(uFlag, 5, false);
        uReplace = input.f(uReplace, 6, false);
        strFeedId = input.y(7, false);
        strSummary = input.y(8, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.j(uUid, 0);
        output.j(uOpUid, 1);
        output.j(uOptime, 2);
        output.j(uAppid, 3);
        output.j(uTypeid, 4);
        output.j(uFlag, 5);
        output.j(uReplace, 6);
        // Only the strings are null-checked: a null strFeedId or strSummary leaves its tag out,
        // while the longs are written even when they are zero.
        if(strFeedId != null)
            output.m(strFeedId, 7);
        if(strSummary != null)
            output.m(strSummary, 8);
    }

    /**
     * The fields are declared in the same order as the tag numbers 0 to 8 used in readFrom and
     * writeTo.
     */
    public long uUid;
    public long uOpUid;
    public long uOptime;
    public long uAppid;
    public long uTypeid;
    public long uFlag;
    public long uReplace;
    public String strFeedId;
    public String strSummary;
}
