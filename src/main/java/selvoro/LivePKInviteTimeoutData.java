/*
 * Carries a PK identifier, inviter and invitee PkRoomInfo values and an inviting time, and
 * serializes them through the JceStruct overrides. Tags are 0 for the id, 1 and 2 for the rooms,
 * and 3 for uInvitingTime. readFrom and writeTo must keep that same mapping for data to
 * round-trip. The constructors take successively longer prefixes of the fields, and any field not
 * passed becomes an empty id, a null room or zero.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LivePKInviteTimeoutData extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared across every instance because they are static. They are passed to the stream on each
     * read of tags 1 and 2, so changes to them are seen by all reads of this class.
     */
    public static PkRoomInfo cache_stInviter = new PkRoomInfo();
    public static PkRoomInfo cache_stInvitee = new PkRoomInfo();

    public String strPKId;
    public PkRoomInfo stInviter;
    public PkRoomInfo stInvitee;
    public long uInvitingTime;

    public LivePKInviteTimeoutData() {
        this.strPKId = "";
        this.stInviter = null;
        this.stInvitee = null;
        this.uInvitingTime = 0L;
    }

    /**
     * A null argument is stored as is here, whereas the no-argument constructor guarantees an
     * empty, non-null id.
     */
    public LivePKInviteTimeoutData(String strPKId) {
        this.stInviter = null;
        this.stInvitee = null;
        this.uInvitingTime = 0L;
        this.strPKId = strPKId;
    }

    public LivePKInviteTimeoutData(String strPKId, PkRoomInfo stInviter) {
        this.stInvitee = null;
        this.uInvitingTime = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
    }

    public LivePKInviteTimeoutData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee) {
        this.uInvitingTime = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
    }

    public LivePKInviteTimeoutData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uInvitingTime) {
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitingTime = uInvitingTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Fields are read in tag order; the tag 3 call receives the current uInvitingTime, so a
        // default-constructed object supplies 0.
        this.strPKId = jceInputStream.y(0, false);
        this.stInviter = (PkRoomInfo) jceInputStream.g(cache_stInviter, 1, false);
        this.stInvitee = (PkRoomInfo) jceInputStream.g(cache_stInvitee, 2, false);
        this.uInvitingTime = jceInputStream.f(this.uInvitingTime, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Null id or room fields are skipped and their tags are omitted. uInvitingTime at tag 3 is
        // always written, including 0.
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
        jceOutputStream.j(this.uInvitingTime, 3);
    }
}
