/*
 * Carries a PK identifier, an inviter and an invitee PkRoomInfo, an end time and a punishment
 * duration in seconds, and serializes them through the JceStruct overrides. readFrom and writeTo
 * share one tag layout: 0 id, 1 and 2 rooms, 3 uEndTime, 4 uPunishDurationSeconds. Changing a tag
 * in one method without the other breaks round trips. The overloaded constructors take a growing
 * prefix of these fields, and each omitted field falls back to an empty id, a null room or zero.
 * The class computes nothing itself, so the two longs hold whatever the caller or the stream
 * supplied.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LivePKDelayPunishOverData extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static and shared by all instances; both are handed to the stream whenever tags 1 and 2 are
     * read, so mutating them affects every object of this class rather than one.
     */
    public static PkRoomInfo cache_stInviter = new PkRoomInfo();
    public static PkRoomInfo cache_stInvitee = new PkRoomInfo();

    public String strPKId;
    public PkRoomInfo stInviter;
    public PkRoomInfo stInvitee;
    public long uEndTime;
    public long uPunishDurationSeconds;

    public LivePKDelayPunishOverData() {
        this.strPKId = "";
        this.stInviter = null;
        this.stInvitee = null;
        this.uEndTime = 0L;
        this.uPunishDurationSeconds = 0L;
    }

    /**
     * Unlike the no-argument constructor, this keeps a null strPKId if one is passed, and writeTo
     * will then skip tag 0.
     */
    public LivePKDelayPunishOverData(String strPKId) {
        this.stInviter = null;
        this.stInvitee = null;
        this.uEndTime = 0L;
        this.uPunishDurationSeconds = 0L;
        this.strPKId = strPKId;
    }

    public LivePKDelayPunishOverData(String strPKId, PkRoomInfo stInviter) {
        this.stInvitee = null;
        this.uEndTime = 0L;
        this.uPunishDurationSeconds = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
    }

    public LivePKDelayPunishOverData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee) {
        this.uEndTime = 0L;
        this.uPunishDurationSeconds = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
    }

    /**
     * uPunishDurationSeconds is the only field left at 0 here; the class never derives it from
     * uEndTime.
     */
    public LivePKDelayPunishOverData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uEndTime) {
        this.uPunishDurationSeconds = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uEndTime = uEndTime;
    }

    public LivePKDelayPunishOverData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uEndTime,
            long uPunishDurationSeconds) {
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uEndTime = uEndTime;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Reads tags 0 to 4 in the same order writeTo emits them. Each long call is given the
        // field's current value alongside its tag, so a default-constructed object passes 0 for
        // both.
        this.strPKId = jceInputStream.y(0, false);
        this.stInviter = (PkRoomInfo) jceInputStream.g(cache_stInviter, 1, false);
        this.stInvitee = (PkRoomInfo) jceInputStream.g(cache_stInvitee, 2, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 3, false);
        this.uPunishDurationSeconds = jceInputStream.f(this.uPunishDurationSeconds, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // The id and both rooms are written only when non-null, so their tags can be absent from
        // the output. Tags 3 and 4 are always present.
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
        jceOutputStream.j(this.uEndTime, 3);
        // A duration of 0 is still written, because no check guards either long field.
        jceOutputStream.j(this.uPunishDurationSeconds, 4);
    }
}
