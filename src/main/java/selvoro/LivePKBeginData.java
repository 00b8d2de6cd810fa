/*
 * Carries a PK identifier, two PkRoomInfo values (inviter and invitee) and a begin time, and moves
 * them to and from a tagged stream through the JceStruct readFrom and writeTo overrides. Both
 * methods use the same tag layout: 0 for strPKId, 1 and 2 for the two rooms, and 3 for uBeginTime.
 * Keep that pairing intact, or written data will not line up when read back. Each constructor
 * overload takes a longer prefix of the fields, and any field it omits becomes an empty id, a null
 * room or a zero time.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LivePKBeginData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These two instances are static, so every LivePKBeginData shares them, and they are passed to
     * the stream on each read of tags 1 and 2; treat them as shared state, not per-object data.
     */
    public static PkRoomInfo cache_stInviter = new PkRoomInfo();
    public static PkRoomInfo cache_stInvitee = new PkRoomInfo();

    public String strPKId;
    public PkRoomInfo stInviter;
    public PkRoomInfo stInvitee;
    public long uBeginTime;

    public LivePKBeginData() {
        this.strPKId = "";
        this.stInviter = null;
        this.stInvitee = null;
        this.uBeginTime = 0L;
    }

    /**
     * Stores strPKId exactly as given, unlike the no-argument form which uses an empty string; a
     * null id here means writeTo emits nothing for tag 0.
     */
    public LivePKBeginData(String strPKId) {
        this.stInviter = null;
        this.stInvitee = null;
        this.uBeginTime = 0L;
        this.strPKId = strPKId;
    }

    public LivePKBeginData(String strPKId, PkRoomInfo stInviter) {
        this.stInvitee = null;
        this.uBeginTime = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
    }

    public LivePKBeginData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee) {
        this.uBeginTime = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
    }

    public LivePKBeginData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime) {
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Fields are filled in tag order 0 to 3; the call for tag 3 receives the current
        // uBeginTime, which is 0 for an object built by any constructor except the four-argument
        // one.
        this.strPKId = jceInputStream.y(0, false);
        this.stInviter = (PkRoomInfo) jceInputStream.g(cache_stInviter, 1, false);
        this.stInvitee = (PkRoomInfo) jceInputStream.g(cache_stInvitee, 2, false);
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Each reference field is copied to a local and written only when non-null, so a null id
        // or room leaves its tag out of the output. The long at tag 3 is always written, even when
        // it is 0.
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
        jceOutputStream.j(this.uBeginTime, 3);
    }
}
