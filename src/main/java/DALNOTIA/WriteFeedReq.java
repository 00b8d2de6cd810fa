/*
 * Describes one feed write: a user id, the acting user id, a time, app and type ids, a flag
 * bitmap, a replace value, a feed id and a summary. readFrom and writeTo map these nine fields to
 * tags 0 to 8 in declaration order. The seven longs are always written, and the two strings are
 * written only when non-null. Each constructor takes a leading run of the fields in that same
 * order and leaves the rest at 0 or the empty string.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WriteFeedReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /** 写入FeedId的UserId */
    public long uUid = 0L;

    /** 写入的动作者UserID */
    public long uOpUid = 0L;

    public long uOptime = 0L;

    public long uAppid = 0L;

    /** 动态类型 */
    public long uTypeid = 0L;

    /** 位图 */
    public long uFlag = 0L;

    public long uReplace = 0L;

    public String strFeedId = "";

    public String strSummary = "";

    public WriteFeedReq()
    {
    }

    public WriteFeedReq( final long uUid)
    {
        this.uUid = uUid;
    }

    public WriteFeedReq( final long uUid,  final long uOpUid)
    {
        this.uUid = uUid;
        this.uOpUid = uOpUid;
    }

    public WriteFeedReq( final long uUid,  final long uOpUid,  final long uOptime)
    {
        this.uUid = uUid;
        this.uOpUid = uOpUid;
        this.uOptime = uOptime;
    }

    public WriteFeedReq( final long uUid,  final long uOpUid,  final long uOptime,  final long uAppid)
    {
        this.uUid = uUid;
        this.uOpUid = uOpUid;
        this.uOptime = uOptime;
        this.uAppid = uAppid;
    }

    public WriteFeedReq( final long uUid,  final long uOpUid,  final long uOptime,  final long uAppid,  final long uTypeid)
    {
        this.uUid = uUid;
        this.uOpUid = uOpUid;
        this.uOptime = uOptime;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
    }

    public WriteFeedReq( final long uUid,  final long uOpUid,  final long uOptime,  final long uAppid,  final long uTypeid,  final long uFlag)
    {
        this.uUid = uUid;
        this.uOpUid = uOpUid;
        this.uOptime = uOptime;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uFlag = uFlag;
    }

    public WriteFeedReq( final long uUid,  final long uOpUid,  final long uOptime,  final long uAppid,  final long uTypeid,  final long uFlag,  final long uReplace)
    {
        this.uUid = uUid;
        this.uOpUid = uOpUid;
        this.uOptime = uOptime;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uFlag = uFlag;
        this.uReplace = uReplace;
    }

    public WriteFeedReq( final long uUid,  final long uOpUid,  final long uOptime,  final long uAppid,  final long uTypeid,  final long uFlag,  final long uReplace,  final String strFeedId)
    {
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
     * This is the only constructor that sets all nine fields. The shorter ones fill a prefix: the
     * three-argument form, for example, sets uUid, uOpUid and uOptime and leaves uAppid through
     * strSummary at their defaults.
     */
    public WriteFeedReq( final long uUid,  final long uOpUid,  final long uOptime,  final long uAppid,  final long uTypeid,  final long uFlag,  final long uReplace,  final String strFeedId,  final String strSummary)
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
    public void readFrom(final c_2 input)
    {
        // Seven long reads come first at tags 0 to 6, then two string reads at 7 and 8; each tag
        // must match the one used for the same field in writeTo.
        this.uUid = input.f(this.uUid, 0, false);
        this.uOpUid = input.f(this.uOpUid, 1, false);
        this.uOptime = input.f(this.uOptime, 2, false);
        this.uAppid = input.f(this.uAppid, 3, false);
        this.uTypeid = input.f(this.uTypeid, 4, false);
        this.uFlag = input.f(this.uFlag, 5, false);
        this.uReplace = input.f(this.uReplace, 6, false);
        this.strFeedId = input.y(7, false);
        this.strSummary = input.y(8, false);
    }

    @Override
    public void writeTo(final d_2 output)
    {
        // The longs are written unconditionally, so a zero value still produces its tag; only the
        // two strings below are guarded by null checks.
        output.j(this.uUid, 0);
        output.j(this.uOpUid, 1);
        output.j(this.uOptime, 2);
        output.j(this.uAppid, 3);
        output.j(this.uTypeid, 4);
        output.j(this.uFlag, 5);
        output.j(this.uReplace, 6);
        // A null feed id omits tag 7 while tag 8 can still be written, so the tags present in the
        // output are not always contiguous.
        if (this.strFeedId != null)
        {
            output.m(this.strFeedId, 7);
        }
        if (this.strSummary != null)
        {
            output.m(this.strSummary, 8);
        }
    }
}
