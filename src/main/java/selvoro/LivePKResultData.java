/*
 * Holds the full outcome record of a PK: an identifier, inviter and invitee PkRoomInfo values, and
 * eight longs covering times, total duration, each side's diamond count, winner uid, PK type and
 * season. It serializes them through the JceStruct readFrom and writeTo overrides, using tags 0 to
 * 10. Twelve constructors take prefixes of the fields in tag order, from none up to all eleven,
 * and set everything not passed to an empty id, null rooms or 0. No field is computed from another
 * inside the class. Values therefore only agree with each other, for example duration with begin
 * and end, if the sender made them agree.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LivePKResultData extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static and shared by every LivePKResultData. Both are passed to the stream on each read of
     * tags 1 and 2, so altering them affects all instances, not just one.
     */
    public static PkRoomInfo cache_stInviter = new PkRoomInfo();
    public static PkRoomInfo cache_stInvitee = new PkRoomInfo();

    public String strPKId;
    public PkRoomInfo stInviter;
    public PkRoomInfo stInvitee;
    /**
     * The fields are declared alphabetically, not in tag order. The tag each field uses is set
     * only by readFrom and writeTo: begin 3, end 4, total duration 5, inviter diamonds 6, invitee
     * diamonds 7, winner 8, type 9, season 10.
     */
    public long uBeginTime;
    public long uEndTime;
    public long uInviteeDiamondNum;
    public long uInviterDiamondNum;
    public long uPkType;
    public long uSeasonId;
    /**
     * Stored as given and never derived here from uBeginTime and uEndTime. With begin 100 and end
     * 160, this field still holds 0 unless it is passed or read.
     */
    public long uTotalPKDurationSeconds;
    public long uWinnerUid;

    public LivePKResultData() {
        this.strPKId = "";
        this.stInviter = null;
        this.stInvitee = null;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
    }

    /**
     * Only this overload and the longer ones can leave strPKId null; the no-argument form sets it
     * to an empty string.
     */
    public LivePKResultData(String strPKId) {
        this.stInviter = null;
        this.stInvitee = null;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.strPKId = strPKId;
    }

    public LivePKResultData(String strPKId, PkRoomInfo stInviter) {
        this.stInvitee = null;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
    }

    public LivePKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee) {
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
    }

    /**
     * Constructor parameters follow tag order, not declaration order. For example, new
     * LivePKResultData("p", a, b, 100) sets uBeginTime to 100 and leaves uEndTime through
     * uSeasonId at 0.
     */
    public LivePKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime) {
        this.uEndTime = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
    }

    public LivePKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uEndTime) {
        this.uTotalPKDurationSeconds = 0L;
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public LivePKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uEndTime,
            long uTotalPKDurationSeconds) {
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
    }

    /**
     * The seventh argument is the inviter's diamond count (tag 6), and the invitee's count comes
     * next (tag 7); their names differ by one letter, so check the order at call sites.
     */
    public LivePKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uEndTime,
            long uTotalPKDurationSeconds, long uInviterDiamondNum) {
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
    }

    public LivePKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uEndTime,
            long uTotalPKDurationSeconds, long uInviterDiamondNum, long uInviteeDiamondNum) {
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
    }

    public LivePKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uEndTime,
            long uTotalPKDurationSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid) {
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
    }

    public LivePKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uEndTime,
            long uTotalPKDurationSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid,
            long uPkType) {
        this.uSeasonId = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
        this.uPkType = uPkType;
    }

    public LivePKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uEndTime,
            long uTotalPKDurationSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid,
            long uPkType, long uSeasonId) {
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
        this.uPkType = uPkType;
        this.uSeasonId = uSeasonId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Reads all eleven tags in ascending order, matching writeTo. Each long call is given the
        // field's current value with its tag, so a default-constructed object passes 0 for every
        // one.
        this.strPKId = jceInputStream.y(0, false);
        this.stInviter = (PkRoomInfo) jceInputStream.g(cache_stInviter, 1, false);
        this.stInvitee = (PkRoomInfo) jceInputStream.g(cache_stInvitee, 2, false);
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 3, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 4, false);
        this.uTotalPKDurationSeconds = jceInputStream.f(this.uTotalPKDurationSeconds, 5, false);
        // Tags 6 and 7 pair inviter with 6 and invitee with 7 here and in writeTo. Swapping either
        // side alone would exchange the two diamond counts on the wire.
        this.uInviterDiamondNum = jceInputStream.f(this.uInviterDiamondNum, 6, false);
        this.uInviteeDiamondNum = jceInputStream.f(this.uInviteeDiamondNum, 7, false);
        this.uWinnerUid = jceInputStream.f(this.uWinnerUid, 8, false);
        this.uPkType = jceInputStream.f(this.uPkType, 9, false);
        this.uSeasonId = jceInputStream.f(this.uSeasonId, 10, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // The id and both rooms are written only when non-null, so their tags may be missing from
        // the output.
        String strPKId = this.strPKId;
        if (strPKId != null) {
            jceOutputStream.m(strPKId, 0);
        }
        PkRoomInfo stInviter = this.stInviter;
        if (stInviter != null) {
            jceOutputStream.k(stInviter, 1);
        }
        PkRoomInfo stInvitee = this.stInvitee;
        if (stInvitee != null) {
            jceOutputStream.k(stInvitee, 2);
        }
        // All eight longs, tags 3 to 10, are written unconditionally, so zeros such as an unset
        // season still appear in the output.
        jceOutputStream.j(this.uBeginTime, 3);
        jceOutputStream.j(this.uEndTime, 4);
        jceOutputStream.j(this.uTotalPKDurationSeconds, 5);
        jceOutputStream.j(this.uInviterDiamondNum, 6);
        jceOutputStream.j(this.uInviteeDiamondNum, 7);
        jceOutputStream.j(this.uWinnerUid, 8);
        jceOutputStream.j(this.uPkType, 9);
        jceOutputStream.j(this.uSeasonId, 10);
    }
}
