/*
 * Holds a string id, two nested PkRoomInfo structs and one long time as a JCE struct at tags 0 to
 * 3. readFrom and writeTo share that tag order. The static cache instances, built once in the
 * static block, serve as decode templates for the nested structs on every read.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKInviteTimeoutData extends JceStruct {
    public static PkRoomInfo cache_stInvitee;
    public static PkRoomInfo cache_stInviter;
    private static final long serialVersionUID = 0;
    public long uInvitingTime;
    public String strPKId = "";
    public PkRoomInfo stInviter = null;
    public PkRoomInfo stInvitee = null;

    static {
        cache_stInviter = new PkRoomInfo();
        cache_stInvitee = new PkRoomInfo();
    }

    /**
     * Leaves strPKId empty, both room infos null and the time 0.
     */
    public FriendKtvPKInviteTimeoutData() {
        this.uInvitingTime = 0L;
    }

    public FriendKtvPKInviteTimeoutData(String strPKId) {
        this.stInviter = null;
        this.stInvitee = null;
        this.uInvitingTime = 0L;
        this.strPKId = strPKId;
    }

    public FriendKtvPKInviteTimeoutData(String strPKId, PkRoomInfo stInviter) {
        this.stInvitee = null;
        this.uInvitingTime = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
    }

    public FriendKtvPKInviteTimeoutData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee) {
        this.uInvitingTime = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
    }

    /**
     * Only this overload sets uInvitingTime; the shorter ones fix it at 0.
     */
    public FriendKtvPKInviteTimeoutData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uInvitingTime) {
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitingTime = uInvitingTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // Reads are non-required. The nested rooms are decoded with the shared static caches as
        // type templates, and the long keeps its current value when tag 3 is absent.
        this.strPKId = inputStream.readString(0, false);
        this.stInviter = (PkRoomInfo) inputStream.read(cache_stInviter, 1, false);
        this.stInvitee = (PkRoomInfo) inputStream.read(cache_stInvitee, 2, false);
        this.uInvitingTime = inputStream.read(this.uInvitingTime, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // A null id or room info drops its tag from the output, while the time at tag 3 is always
        // written.
        String strPKId = this.strPKId;
        if (strPKId != null) {
            outputStream.write(strPKId, 0);
        }
        PkRoomInfo stInviter = this.stInviter;
        if (stInviter != null) {
            outputStream.write(stInviter, 1);
        }
        PkRoomInfo stInvitee = this.stInvitee;
        if (stInvitee != null) {
            outputStream.write(stInvitee, 2);
        }
        outputStream.write(this.uInvitingTime, 3);
    }
}
