/*
 * Holds two PkRoomInfo records, an id string and three long values, and maps them onto JCE tags 0
 * to 5 for reading and writing. The constructors fill fields in declaration order and give the
 * rest defaults. readFrom and writeTo pair each field with the same tag number, so the two methods
 * must change together. A record from the no-arg constructor has null room fields, which writeTo
 * then leaves out.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PKEndInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public PkRoomInfo stOwnSide;
    public PkRoomInfo stOtherSide;
    public String strPKId;
    public long uResultShowTime;
    public long uWinnerUid;
    public long uEndTime;
    /**
     * These static instances are shared by every PKEndInfo, and every readFrom call passes them
     * for tags 0 and 1.
     */
    public static PkRoomInfo cache_stOwnSide = new PkRoomInfo();
    public static PkRoomInfo cache_stOtherSide = new PkRoomInfo();

    /**
     * Both room fields start null, so writeTo omits tags 0 and 1 until they are set. strPKId
     * starts as "" rather than null, so tag 2 is still written.
     */
    public PKEndInfo() {
        this.stOwnSide = null;
        this.stOtherSide = null;
        this.strPKId = "";
        this.uResultShowTime = 0L;
        this.uWinnerUid = 0L;
        this.uEndTime = 0L;
    }

    /**
     * Each longer overload takes the next field in declaration order, and any field not passed
     * gets the no-arg default. The PkRoomInfo arguments are stored as references, so later changes
     * the caller makes to them show up in this record.
     */
    public PKEndInfo(PkRoomInfo stOwnSide) {
        this.stOtherSide = null;
        this.strPKId = "";
        this.uResultShowTime = 0L;
        this.uWinnerUid = 0L;
        this.uEndTime = 0L;
        this.stOwnSide = stOwnSide;
    }

    public PKEndInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide) {
        this.strPKId = "";
        this.uResultShowTime = 0L;
        this.uWinnerUid = 0L;
        this.uEndTime = 0L;
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
    }

    public PKEndInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, String strPKId) {
        this.uResultShowTime = 0L;
        this.uWinnerUid = 0L;
        this.uEndTime = 0L;
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.strPKId = strPKId;
    }

    public PKEndInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, String strPKId, long uResultShowTime) {
        this.uWinnerUid = 0L;
        this.uEndTime = 0L;
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.strPKId = strPKId;
        this.uResultShowTime = uResultShowTime;
    }

    public PKEndInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, String strPKId, long uResultShowTime, long uWinnerUid) {
        this.uEndTime = 0L;
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.strPKId = strPKId;
        this.uResultShowTime = uResultShowTime;
        this.uWinnerUid = uWinnerUid;
    }

    /**
     * Every field is taken as given, null included. A null strPKId or room field is later skipped
     * by writeTo, so its tag produces no entry.
     */
    public PKEndInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, String strPKId, long uResultShowTime, long uWinnerUid, long uEndTime) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.strPKId = strPKId;
        this.uResultShowTime = uResultShowTime;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Tags 0 to 5 match writeTo, and every call passes false as its last argument.
        this.stOwnSide = (PkRoomInfo) inputStream.g(cache_stOwnSide, 0, false);
        this.stOtherSide = (PkRoomInfo) inputStream.g(cache_stOtherSide, 1, false);
        // strPKId is replaced by the call's return value, and no current value is passed in. The
        // long fields below differ: each passes its current value first, which is 0 on a freshly
        // built object.
        this.strPKId = inputStream.y(2, false);
        this.uResultShowTime = inputStream.f(this.uResultShowTime, 3, false);
        this.uWinnerUid = inputStream.f(this.uWinnerUid, 4, false);
        this.uEndTime = inputStream.f(this.uEndTime, 5, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // Only non-null references are written, so a null room or id leaves its tag out.
        if (this.stOwnSide != null) {
            outputStream.k(this.stOwnSide, 0);
        }

        if (this.stOtherSide != null) {
            outputStream.k(this.stOtherSide, 1);
        }

        if (this.strPKId != null) {
            outputStream.m(this.strPKId, 2);
        }

        // The three longs at tags 3 to 5 are written on every call, zero included.
        outputStream.j(this.uResultShowTime, 3);
        outputStream.j(this.uWinnerUid, 4);
        outputStream.j(this.uEndTime, 5);
    }
}
