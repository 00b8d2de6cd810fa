/*
 * Room-entry request holding a user id, platform, anchor id, room and show ids, an entry mask and
 * a cache flag, under numbers 0 to 6. writeTo always writes the four longs and the boolean. It
 * writes each of the two strings only when that string is not null. readFrom reads all seven back
 * in the same numbered order.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class EntryReq extends JceStruct {

    /**
     * 用户id
     */
    public long lUid = 0L;

    /**
     * 平台id
     */
    public long uPlat = 0L;

    /**
     * 主播id
     */
    public long lAnchorUid = 0L;

    /**
     * 房间id
     */
    public String strRoomId = "";

    /**
     * Starts as the empty string, so a default instance still writes number 4. Only an explicit
     * null leaves it out.
     */
    public String strShowId = "";

    /**
     * 进房业务掩码
     */
    public long lEntryMask = 0L;

    /**
     * 是否使用缓存
     */
    public boolean bUseCache = true;

    /**
     * Leaves every field at its declared default, which means bUseCache starts as true rather than
     * false.
     */
    public EntryReq() {

    }

    public EntryReq(long lUid, long uPlat, long lAnchorUid, String strRoomId, String strShowId, long lEntryMask, boolean bUseCache) {
        this.lUid = lUid;
        this.uPlat = uPlat;
        this.lAnchorUid = lAnchorUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lEntryMask = lEntryMask;
        this.bUseCache = bUseCache;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, false);
        this.uPlat = jceInputStream.f(this.uPlat, 1, false);
        this.lAnchorUid = jceInputStream.f(this.lAnchorUid, 2, false);
        // Unlike the numeric and boolean reads, the two string reads are given no current value,
        // only the number and false.
        this.strRoomId = jceInputStream.y(3, false);
        this.strShowId = jceInputStream.y(4, false);
        this.lEntryMask = jceInputStream.f(this.lEntryMask, 5, false);
        this.bUseCache = jceInputStream.j(this.bUseCache, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.j(this.uPlat, 1);
        jceOutputStream.j(this.lAnchorUid, 2);
        if (null != this.strRoomId) {
            jceOutputStream.m(this.strRoomId, 3);
        }
        if (null != this.strShowId) {
            jceOutputStream.m(this.strShowId, 4);
        }
        jceOutputStream.j(this.lEntryMask, 5);
        jceOutputStream.q(this.bUseCache, 6);
    }
}
