/*
 * A result record holding a string, an int, two nested PkRoomInfo objects and three longs, read
 * and written as a JceStruct under tags 0 through 6. Each nested object is read by handing a
 * shared static PkRoomInfo to the input call along with its tag, then casting the result back.
 * writeTo skips the string and either nested object when null, so a partly built instance still
 * writes its int and long fields. Constructors fill a prefix of the fields in declaration order.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CeremonyPKResultData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRankId;
    public int iBusinessType;
    public PkRoomInfo stInviter;
    public PkRoomInfo stInvitee;
    public long uWinnerUid;
    public long uWinnerScore;
    public long uEndTime;
    /**
     * Static, so there is one instance per class, created at load time and passed to every
     * readFrom call for tag 2. Tag 3 has its own separate static instance on the next line.
     */
    public static PkRoomInfo cache_stInviter = new PkRoomInfo();
    public static PkRoomInfo cache_stInvitee = new PkRoomInfo();

    /**
     * Leaves both nested PkRoomInfo fields null, so writeTo on a default instance emits only tags
     * 0, 1, 4, 5 and 6.
     */
    public CeremonyPKResultData() {
        this.strRankId = "";
        this.iBusinessType = 0;
        this.stInviter = null;
        this.stInvitee = null;
        this.uWinnerUid = 0L;
        this.uWinnerScore = 0L;
        this.uEndTime = 0L;
    }

    public CeremonyPKResultData(String strRankId) {
        this.iBusinessType = 0;
        this.stInviter = null;
        this.stInvitee = null;
        this.uWinnerUid = 0L;
        this.uWinnerScore = 0L;
        this.uEndTime = 0L;
        this.strRankId = strRankId;
    }

    public CeremonyPKResultData(String strRankId, int iBusinessType) {
        this.stInviter = null;
        this.stInvitee = null;
        this.uWinnerUid = 0L;
        this.uWinnerScore = 0L;
        this.uEndTime = 0L;
        this.strRankId = strRankId;
        this.iBusinessType = iBusinessType;
    }

    /**
     * From this constructor on, the PkRoomInfo arguments are stored by reference. A later change
     * to the passed object therefore shows up in this struct's next writeTo.
     */
    public CeremonyPKResultData(String strRankId, int iBusinessType, PkRoomInfo stInviter) {
        this.stInvitee = null;
        this.uWinnerUid = 0L;
        this.uWinnerScore = 0L;
        this.uEndTime = 0L;
        this.strRankId = strRankId;
        this.iBusinessType = iBusinessType;
        this.stInviter = stInviter;
    }

    public CeremonyPKResultData(String strRankId, int iBusinessType, PkRoomInfo stInviter, PkRoomInfo stInvitee) {
        this.uWinnerUid = 0L;
        this.uWinnerScore = 0L;
        this.uEndTime = 0L;
        this.strRankId = strRankId;
        this.iBusinessType = iBusinessType;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
    }

    public CeremonyPKResultData(String strRankId, int iBusinessType, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uWinnerUid) {
        this.uWinnerScore = 0L;
        this.uEndTime = 0L;
        this.strRankId = strRankId;
        this.iBusinessType = iBusinessType;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uWinnerUid = uWinnerUid;
    }

    public CeremonyPKResultData(String strRankId, int iBusinessType, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uWinnerUid, long uWinnerScore) {
        this.uEndTime = 0L;
        this.strRankId = strRankId;
        this.iBusinessType = iBusinessType;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uWinnerUid = uWinnerUid;
        this.uWinnerScore = uWinnerScore;
    }

    public CeremonyPKResultData(String strRankId, int iBusinessType, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uWinnerUid, long uWinnerScore, long uEndTime) {
        this.strRankId = strRankId;
        this.iBusinessType = iBusinessType;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uWinnerUid = uWinnerUid;
        this.uWinnerScore = uWinnerScore;
        this.uEndTime = uEndTime;
    }

    /**
     * Reads tags 0 to 6 in the same order writeTo uses. The int and long reads pass the current
     * field value with the tag; the string read does not.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.strRankId = inputStream.y(0, false);
        this.iBusinessType = inputStream.e(this.iBusinessType, 1, false);
        // The result is cast to PkRoomInfo. Whatever the call returns for tag 2 must be that type
        // or null, or the cast throws ClassCastException.
        this.stInviter = (PkRoomInfo)inputStream.g(cache_stInviter, 2, false);
        this.stInvitee = (PkRoomInfo)inputStream.g(cache_stInvitee, 3, false);
        this.uWinnerUid = inputStream.f(this.uWinnerUid, 4, false);
        this.uWinnerScore = inputStream.f(this.uWinnerScore, 5, false);
        this.uEndTime = inputStream.f(this.uEndTime, 6, false);
    }

    /**
     * A nested object is written only when non-null. A null one is left out entirely rather than
     * written empty, so tag 2 or 3 is simply absent from the output.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        if (this.strRankId != null) {
            outputStream.m(this.strRankId, 0);
        }

        outputStream.i(this.iBusinessType, 1);
        if (this.stInviter != null) {
            outputStream.k(this.stInviter, 2);
        }

        if (this.stInvitee != null) {
            outputStream.k(this.stInvitee, 3);
        }

        // These three longs are written unconditionally, so a winner uid of 0 still appears under
        // tag 4.
        outputStream.j(this.uWinnerUid, 4);
        outputStream.j(this.uWinnerScore, 5);
        outputStream.j(this.uEndTime, 6);
    }
}
