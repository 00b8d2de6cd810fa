/*
 * Describes an operation of one user on another within a room and show. Each side carries a
 * numeric id, an app id and a strEncryt string, and an operation type sits between them. readFrom
 * fills the nine fields from tags 0 to 8, and writeTo writes them back under the same tags, so the
 * two methods must change together or a round trip will mismatch fields.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class FollowOptReq extends JceStruct
{
    public long lOptUid = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long uOptAppId = 0L;
    public long uOptType = 0L;
    public long lToUid = 0L;
    public long uToAppId = 0L;
    public String strEncrytOptUid = "";
    public String strEncrytToUid = "";

    public FollowOptReq()
    {
    }

    /**
     * Arguments are assigned as given, so passing null for any string here makes writeTo skip that
     * tag later.
     */
    public FollowOptReq(long lOptUid, String strRoomId, String strShowId, long uOptAppId, long uOptType, long lToUid, long uToAppId, String strEncrytOptUid, String strEncrytToUid)
    {
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.uOptType = uOptType;
        this.lToUid = lToUid;
        this.uToAppId = uToAppId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.strEncrytToUid = strEncrytToUid;
    }

    @Override
    public void readFrom(c_2 in)
    {
        this.lOptUid = in.f(this.lOptUid, 0, false);
        this.strRoomId = in.y(1, false);
        this.strShowId = in.y(2, false);
        this.uOptAppId = in.f(this.uOptAppId, 3, false);
        this.uOptType = in.f(this.uOptType, 4, false);
        this.lToUid = in.f(this.lToUid, 5, false);
        this.uToAppId = in.f(this.uToAppId, 6, false);
        this.strEncrytOptUid = in.y(7, false);
        this.strEncrytToUid = in.y(8, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        out.j(this.lOptUid, 0);

        if (null != this.strRoomId)
        {
            out.m(this.strRoomId, 1);
        }

        if (null != this.strShowId)
        {
            out.m(this.strShowId, 2);
        }

        // The four numeric fields for tags 3 to 6 are written back to back with no null checks,
        // since primitive longs cannot be null.
        out.j(this.uOptAppId, 3);
        out.j(this.uOptType, 4);
        out.j(this.lToUid, 5);
        out.j(this.uToAppId, 6);

        // The two strEncryt strings close the struct at tags 7 and 8, each written only when
        // non-null.
        if (null != this.strEncrytOptUid)
        {
            out.m(this.strEncrytOptUid, 7);
        }

        if (null != this.strEncrytToUid)
        {
            out.m(this.strEncrytToUid, 8);
        }
    }
}
