/*
 * Holds strUgcId, uUid, uTs, strPriviNixMid, uSongId, uUgcMask and uPrdType, and moves them
 * through JceStruct's readFrom and writeTo under numbers 0 to 6. Every read passes false as its
 * last argument. On write, the two strings are skipped when null, while all five longs are written
 * every time. GetFriendHcListRsp builds a default instance to serve as the element prototype of
 * its shared list.
 */
package VALNEVIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendHcUgcInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strPriviNixMid;
    public String strUgcId;
    public long uPrdType;
    public long uSongId;
    public long uTs;
    public long uUgcMask;
    public long uUid;
    
    /**
     * Strings default to empty and longs to 0. Each longer constructor below takes one more field
     * in numbered order and defaults the rest the same way. For example, new FriendHcUgcInfo("id",
     * 7L) sets uUid to 7 and leaves uTs, uSongId, uUgcMask and uPrdType at 0, with strPriviNixMid
     * empty.
     */
    public FriendHcUgcInfo()
    {
        strUgcId = "";
        uUid = 0L;
        uTs = 0L;
        strPriviNixMid = "";
        uSongId = 0L;
        uUgcMask = 0L;
        uPrdType = 0L;
    }
    
    public FriendHcUgcInfo(final String strUgcId)
    {
        uUid = 0L;
        uTs = 0L;
        strPriviNixMid = "";
        uSongId = 0L;
        uUgcMask = 0L;
        uPrdType = 0L;
        this.strUgcId = strUgcId;
    }
    
    public FriendHcUgcInfo(final String strUgcId, final long uUid)
    {
        uTs = 0L;
        strPriviNixMid = "";
        uSongId = 0L;
        uUgcMask = 0L;
        uPrdType = 0L;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
    }
    
    public FriendHcUgcInfo(final String strUgcId, final long uUid, final long uTs)
    {
        strPriviNixMid = "";
        uSongId = 0L;
        uUgcMask = 0L;
        uPrdType = 0L;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTs = uTs;
    }
    
    public FriendHcUgcInfo(final String strUgcId, final long uUid, final long uTs, final String strPriviNixMid)
    {
        uSongId = 0L;
        uUgcMask = 0L;
        uPrdType = 0L;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
    }
    
    public FriendHcUgcInfo(final String strUgcId, final long uUid, final long uTs, final String strPriviNixMid, final long uSongId)
    {
        uUgcMask = 0L;
        uPrdType = 0L;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
        this.uSongId = uSongId;
    }
    
    public FriendHcUgcInfo(final String strUgcId, final long uUid, final long uTs, final String strPriviNixMid, final long uSongId, final long uUgcMask)
    {
        uPrdType = 0L;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
        this.uSongId = uSongId;
        this.uUgcMask = uUgcMask;
    }
    
    public FriendHcUgcInfo(final String strUgcId, final long uUid, final long uTs, final String strPriviNixMid, final long uSongId, final long uUgcMask, final long uPrdType)
    {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
        this.uSongId = uSongId;
        this.uUgcMask = uUgcMask;
        this.uPrdType = uPrdType;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream)
    {
        // Tags must stay in step with writeTo: strUgcId 0, uUid 1, uTs 2, strPriviNixMid 3, uSongId
        // 4, uUgcMask 5, uPrdType 6.
        strUgcId = jceInputStream.y(0, false);
        // Each long read passes the field's current value into the stream call, so on a freshly
        // built object that value is 0.
        uUid = jceInputStream.f(uUid, 1, false);
        uTs = jceInputStream.f(uTs, 2, false);
        strPriviNixMid = jceInputStream.y(3, false);
        uSongId = jceInputStream.f(uSongId, 4, false);
        uUgcMask = jceInputStream.f(uUgcMask, 5, false);
        uPrdType = jceInputStream.f(uPrdType, 6, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream)
    {
        // A null strUgcId is left out rather than written as an empty string. Since every
        // constructor without a string argument sets it to empty, a null only appears when a
        // caller passes or assigns one.
        if (strUgcId != null) {
            jceOutputStream.m(strUgcId, 0);
        }
        jceOutputStream.j(uUid, 1);
        jceOutputStream.j(uTs, 2);
        if (strPriviNixMid != null) {
            jceOutputStream.m(strPriviNixMid, 3);
        }
        // The longs after strPriviNixMid are written even when they are 0, so the numbers 4 to 6
        // are always present in the output.
        jceOutputStream.j(uSongId, 4);
        jceOutputStream.j(uUgcMask, 5);
        jceOutputStream.j(uPrdType, 6);
    }
}
