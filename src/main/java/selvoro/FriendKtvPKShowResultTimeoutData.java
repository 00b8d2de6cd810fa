/*
 * Holds a string id, two nested PkRoomInfo structs, an end time and a count of seconds as a JCE
 * struct mapped to tags 0 to 4. readFrom fills the fields from a stream, and writeTo emits them in
 * the same tag order, skipping the string and nested structs when null. The two static PkRoomInfo
 * instances are built once and reused by every read as templates for the nested type.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKShowResultTimeoutData extends JceStruct {
    public static PkRoomInfo cache_stInvitee;
    public static PkRoomInfo cache_stInviter;
    private static final long serialVersionUID = 0;
    public long uPkEndTime;
    /**
     * Kept apart from uPkEndTime; the class never combines the two or checks the range of either.
     */
    public long uResultShowSeconds;
    public String strPKId = "";
    public PkRoomInfo stInviter = null;
    public PkRoomInfo stInvitee = null;

    static {
        cache_stInviter = new PkRoomInfo();
        cache_stInvitee = new PkRoomInfo();
    }

    /**
     * A fresh instance has an empty id, null rooms and both longs at 0.
     */
    public FriendKtvPKShowResultTimeoutData() {
        this.uPkEndTime = 0L;
        this.uResultShowSeconds = 0L;
    }

    public FriendKtvPKShowResultTimeoutData(String strPKId) {
        this.stInviter = null;
        this.stInvitee = null;
        this.uPkEndTime = 0L;
        this.uResultShowSeconds = 0L;
        this.strPKId = strPKId;
    }

    public FriendKtvPKShowResultTimeoutData(String strPKId, PkRoomInfo stInviter) {
        this.stInvitee = null;
        this.uPkEndTime = 0L;
        this.uResultShowSeconds = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
    }

    public FriendKtvPKShowResultTimeoutData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee) {
        this.uPkEndTime = 0L;
        this.uResultShowSeconds = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
    }

    /**
     * Passing uPkEndTime without uResultShowSeconds leaves the seconds at 0.
     */
    public FriendKtvPKShowResultTimeoutData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uPkEndTime) {
        this.uResultShowSeconds = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uPkEndTime = uPkEndTime;
    }

    public FriendKtvPKShowResultTimeoutData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uPkEndTime, long uResultShowSeconds) {
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uPkEndTime = uPkEndTime;
        this.uResultShowSeconds = uResultShowSeconds;
    }

    /**
     * The tag order 0 to 4 mirrors writeTo. Each read is non-required, and the two longs keep
     * their current values when their tags are missing.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.strPKId = inputStream.readString(0, false);
        this.stInviter = (PkRoomInfo) inputStream.read(cache_stInviter, 1, false);
        this.stInvitee = (PkRoomInfo) inputStream.read(cache_stInvitee, 2, false);
        this.uPkEndTime = inputStream.read(this.uPkEndTime, 3, false);
        this.uResultShowSeconds = inputStream.read(this.uResultShowSeconds, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // For an instance built with only an id, the output holds tags 0, 3 and 4, the last two as
        // zeros.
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
        outputStream.write(this.uPkEndTime, 3);
        outputStream.write(this.uResultShowSeconds, 4);
    }
}
