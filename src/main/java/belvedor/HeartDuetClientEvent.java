/*
 * Carries a sequence number, a type, a sender id, an optional DuetSyncData, three string ids, a
 * sync type and a time value. readFrom and writeTo pair each field with a fixed number, running 0
 * to 5 and then 7 to 9, with 6 used by neither. The nested DuetSyncData is read through the static
 * cache_stDuetSyncData, created in the static block, and the numeric fields are read by passing
 * their current value alongside the number.
 */
package belvedor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HeartDuetClientEvent extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One instance shared by all events and passed to g for number 3 on every readFrom; it is
     * built once in the static block below.
     */
    public static DuetSyncData cache_stDuetSyncData;
    public static int cache_eSyncType;
    public int iSeqId;
    public int iType;
    public long uFromUid;
    public DuetSyncData stDuetSyncData;
    public String strMikeSongId;
    public String strRtcUserId;
    public int eSyncType;
    public long lNTPTime;
    public String strMixStreamId;

    /**
     * Strings default to "" and stDuetSyncData to null, so a default event writes every number but
     * 3.
     */
    public HeartDuetClientEvent() {
        this.iSeqId = 0;
        this.iType = 0;
        this.uFromUid = 0L;
        this.stDuetSyncData = null;
        this.strMikeSongId = "";
        this.strRtcUserId = "";
        this.eSyncType = 0;
        this.lNTPTime = 0L;
        this.strMixStreamId = "";
    }

    /**
     * Each longer constructor takes one more field, in the same order as the numbers used by
     * readFrom, and leaves the fields after it at the defaults above.
     */
    public HeartDuetClientEvent(int iSeqId) {
        this.iType = 0;
        this.uFromUid = 0L;
        this.stDuetSyncData = null;
        this.strMikeSongId = "";
        this.strRtcUserId = "";
        this.eSyncType = 0;
        this.lNTPTime = 0L;
        this.strMixStreamId = "";
        this.iSeqId = iSeqId;
    }

    public HeartDuetClientEvent(int iSeqId, int iType) {
        this.uFromUid = 0L;
        this.stDuetSyncData = null;
        this.strMikeSongId = "";
        this.strRtcUserId = "";
        this.eSyncType = 0;
        this.lNTPTime = 0L;
        this.strMixStreamId = "";
        this.iSeqId = iSeqId;
        this.iType = iType;
    }

    public HeartDuetClientEvent(int iSeqId, int iType, long uFromUid) {
        this.stDuetSyncData = null;
        this.strMikeSongId = "";
        this.strRtcUserId = "";
        this.eSyncType = 0;
        this.lNTPTime = 0L;
        this.strMixStreamId = "";
        this.iSeqId = iSeqId;
        this.iType = iType;
        this.uFromUid = uFromUid;
    }

    public HeartDuetClientEvent(int iSeqId, int iType, long uFromUid, DuetSyncData stDuetSyncData) {
        this.strMikeSongId = "";
        this.strRtcUserId = "";
        this.eSyncType = 0;
        this.lNTPTime = 0L;
        this.strMixStreamId = "";
        this.iSeqId = iSeqId;
        this.iType = iType;
        this.uFromUid = uFromUid;
        this.stDuetSyncData = stDuetSyncData;
    }

    public HeartDuetClientEvent(int iSeqId, int iType, long uFromUid, DuetSyncData stDuetSyncData, String strMikeSongId) {
        this.strRtcUserId = "";
        this.eSyncType = 0;
        this.lNTPTime = 0L;
        this.strMixStreamId = "";
        this.iSeqId = iSeqId;
        this.iType = iType;
        this.uFromUid = uFromUid;
        this.stDuetSyncData = stDuetSyncData;
        this.strMikeSongId = strMikeSongId;
    }

    public HeartDuetClientEvent(int iSeqId, int iType, long uFromUid, DuetSyncData stDuetSyncData, String strMikeSongId, String strRtcUserId) {
        this.eSyncType = 0;
        this.lNTPTime = 0L;
        this.strMixStreamId = "";
        this.iSeqId = iSeqId;
        this.iType = iType;
        this.uFromUid = uFromUid;
        this.stDuetSyncData = stDuetSyncData;
        this.strMikeSongId = strMikeSongId;
        this.strRtcUserId = strRtcUserId;
    }

    public HeartDuetClientEvent(int iSeqId, int iType, long uFromUid, DuetSyncData stDuetSyncData, String strMikeSongId, String strRtcUserId, int eSyncType) {
        this.lNTPTime = 0L;
        this.strMixStreamId = "";
        this.iSeqId = iSeqId;
        this.iType = iType;
        this.uFromUid = uFromUid;
        this.stDuetSyncData = stDuetSyncData;
        this.strMikeSongId = strMikeSongId;
        this.strRtcUserId = strRtcUserId;
        this.eSyncType = eSyncType;
    }

    public HeartDuetClientEvent(int iSeqId, int iType, long uFromUid, DuetSyncData stDuetSyncData, String strMikeSongId, String strRtcUserId, int eSyncType, long lNTPTime) {
        this.strMixStreamId = "";
        this.iSeqId = iSeqId;
        this.iType = iType;
        this.uFromUid = uFromUid;
        this.stDuetSyncData = stDuetSyncData;
        this.strMikeSongId = strMikeSongId;
        this.strRtcUserId = strRtcUserId;
        this.eSyncType = eSyncType;
        this.lNTPTime = lNTPTime;
    }

    /**
     * Takes every field; passing null for stDuetSyncData or any of the three strings makes writeTo
     * omit that number instead of writing an empty value.
     */
    public HeartDuetClientEvent(int iSeqId, int iType, long uFromUid, DuetSyncData stDuetSyncData, String strMikeSongId, String strRtcUserId, int eSyncType, long lNTPTime, String strMixStreamId) {
        this.iSeqId = iSeqId;
        this.iType = iType;
        this.uFromUid = uFromUid;
        this.stDuetSyncData = stDuetSyncData;
        this.strMikeSongId = strMikeSongId;
        this.strRtcUserId = strRtcUserId;
        this.eSyncType = eSyncType;
        this.lNTPTime = lNTPTime;
        this.strMixStreamId = strMixStreamId;
    }

    /**
     * Numeric fields pass their current value to e or f, while strings go to y with only the
     * number and false, so their prior values are not passed in.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.iSeqId = inputStream.e(this.iSeqId, 0, false);
        this.iType = inputStream.e(this.iType, 1, false);
        this.uFromUid = inputStream.f(this.uFromUid, 2, false);
        // The cast expects g to return a DuetSyncData when given cache_stDuetSyncData; any other
        // type would fail here with ClassCastException.
        this.stDuetSyncData = (DuetSyncData) inputStream.g(cache_stDuetSyncData, 3, false);
        this.strMikeSongId = inputStream.y(4, false);
        this.strRtcUserId = inputStream.y(5, false);
        // Number 6 is passed over: eSyncType follows strRtcUserId at 5 but is read as 7.
        this.eSyncType = inputStream.e(this.eSyncType, 7, false);
        this.lNTPTime = inputStream.f(this.lNTPTime, 8, false);
        this.strMixStreamId = inputStream.y(9, false);
    }

    /**
     * Ints and longs, eSyncType included, are always written; the struct and the strings only when
     * non-null.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.iSeqId, 0);
        outputStream.i(this.iType, 1);
        outputStream.j(this.uFromUid, 2);
        // Example: new HeartDuetClientEvent(5, 2) keeps stDuetSyncData null, so this check skips
        // number 3 while 0, 1, 2, 4, 5, 7, 8 and 9 are all written.
        DuetSyncData duetSyncData = this.stDuetSyncData;
        if (duetSyncData != null) {
            outputStream.k(duetSyncData, 3);
        }
        String mikeSongId = this.strMikeSongId;
        if (mikeSongId != null) {
            outputStream.m(mikeSongId, 4);
        }
        String rtcUserId = this.strRtcUserId;
        if (rtcUserId != null) {
            outputStream.m(rtcUserId, 5);
        }
        // Written unconditionally, including the 0 default.
        outputStream.i(this.eSyncType, 7);
        outputStream.j(this.lNTPTime, 8);
        String mixStreamId = this.strMixStreamId;
        if (mixStreamId != null) {
            outputStream.m(mixStreamId, 9);
        }
    }

    static {
        cache_stDuetSyncData = new DuetSyncData();
        cache_eSyncType = 0;
    }
}
