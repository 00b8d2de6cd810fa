/*
 * Encodes a batch request carrying an anchor, an operating user, a room and show, a right mask, an
 * operation type and two lists of target users, with numeric ids alongside strEncryt strings.
 * readFrom assigns all twelve fields from tags 0 to 11 in order, and writeTo emits them in that
 * same order. Numbers are written unconditionally; strings and lists are written only when
 * non-null. The two static cache lists are built once when the class loads and are shared by every
 * instance's readFrom.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class BatchSetRoomRightReq extends JceStruct
{
    public static ArrayList<Long> cache_vecToUid;
    public static ArrayList<String> cache_vecEncrytToUid;
    public long lAnchorId = 0L;
    public long lOptUid = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long uOptAppId = 0L;
    public long lRightMask = 0L;
    public long uOptType = 0L;
    public ArrayList<Long> vecToUid = null;
    public long uToAppId = 0L;
    public String strEncrytAnchorId = "";
    public String strEncrytOptUid = "";
    public ArrayList<String> vecEncrytToUid = null;

    /**
     * Each cache list gets exactly one element, a zero Long or an empty string. The static block
     * runs at class initialization, so this happens before any readFrom can run.
     */
    static
    {
        cache_vecToUid = new ArrayList();
        cache_vecToUid.add(Long.valueOf(0L));
        cache_vecEncrytToUid = new ArrayList();
        cache_vecEncrytToUid.add("");
    }

    public BatchSetRoomRightReq()
    {
    }

    /**
     * The lists are stored by reference, not copied, so later changes the caller makes to them
     * show up in this request and in what writeTo emits.
     */
    public BatchSetRoomRightReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId, long lRightMask, long uOptType, ArrayList<Long> vecToUid, long uToAppId, String strEncrytAnchorId, String strEncrytOptUid, ArrayList<String> vecEncrytToUid)
    {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.lRightMask = lRightMask;
        this.uOptType = uOptType;
        this.vecToUid = vecToUid;
        this.uToAppId = uToAppId;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.vecEncrytToUid = vecEncrytToUid;
    }

    @Override
    public void readFrom(c_2 in)
    {
        this.lAnchorId = in.f(this.lAnchorId, 0, false);
        this.lOptUid = in.f(this.lOptUid, 1, false);
        this.strRoomId = in.y(2, false);
        this.strShowId = in.y(3, false);
        this.uOptAppId = in.f(this.uOptAppId, 4, false);
        this.lRightMask = in.f(this.lRightMask, 5, false);
        this.uOptType = in.f(this.uOptType, 6, false);
        // cache_vecToUid goes to the reader with tag 7, and the result is cast to a raw ArrayList,
        // so the element type is not checked at this point.
        this.vecToUid = (ArrayList)in.h(cache_vecToUid, 7, false);
        this.uToAppId = in.f(this.uToAppId, 8, false);
        this.strEncrytAnchorId = in.y(9, false);
        this.strEncrytOptUid = in.y(10, false);
        this.vecEncrytToUid = (ArrayList)in.h(cache_vecEncrytToUid, 11, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        out.j(this.lAnchorId, 0);
        out.j(this.lOptUid, 1);

        if (null != this.strRoomId)
        {
            out.m(this.strRoomId, 2);
        }

        if (null != this.strShowId)
        {
            out.m(this.strShowId, 3);
        }

        out.j(this.uOptAppId, 4);
        out.j(this.lRightMask, 5);
        out.j(this.uOptType, 6);

        // vecToUid starts as null, so tag 7 is absent from the output unless a caller sets it. A
        // non-null but empty list is still passed to the writer.
        if (null != this.vecToUid)
        {
            out.n(this.vecToUid, 7);
        }

        out.j(this.uToAppId, 8);

        if (null != this.strEncrytAnchorId)
        {
            out.m(this.strEncrytAnchorId, 9);
        }

        if (null != this.strEncrytOptUid)
        {
            out.m(this.strEncrytOptUid, 10);
        }

        // vecEncrytToUid also starts as null, so tag 11 is omitted until it is assigned.
        if (null != this.vecEncrytToUid)
        {
            out.n(this.vecEncrytToUid, 11);
        }
    }
}
