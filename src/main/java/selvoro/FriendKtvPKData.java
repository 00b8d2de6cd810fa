/*
 * Groups a string id, two nested PkRoomInfo structs and two long times into one JCE struct, with
 * readFrom and writeTo mapping them to tags 0 through 4 in the same order. The two static cache
 * instances are created once in the static block and handed to the stream on every read as the
 * template for the nested struct type. The nested structs default to null, so they appear on the
 * wire only when set.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKData extends JceStruct {
    /**
     * Shared by every instance of the class. readFrom passes it to the stream as the type to
     * decode at tag 1 (or tag 2 for the invitee cache).
     */
    public static PkRoomInfo cache_stInvitee;
    public static PkRoomInfo cache_stInviter;
    private static final long serialVersionUID = 0;
    public long uBeginTime;
    public long uInvitingTime;
    public String strPKId = "";
    public PkRoomInfo stInviter = null;
    public PkRoomInfo stInvitee = null;

    static {
        cache_stInviter = new PkRoomInfo();
        cache_stInvitee = new PkRoomInfo();
    }

    public FriendKtvPKData() {
        this.uInvitingTime = 0L;
        this.uBeginTime = 0L;
    }

    /**
     * This and the longer overloads fill fields in tag order; room infos not passed stay null and
     * times not passed stay 0.
     */
    public FriendKtvPKData(String strPKId) {
        this.stInviter = null;
        this.stInvitee = null;
        this.uInvitingTime = 0L;
        this.uBeginTime = 0L;
        this.strPKId = strPKId;
    }

    public FriendKtvPKData(String strPKId, PkRoomInfo stInviter) {
        this.stInvitee = null;
        this.uInvitingTime = 0L;
        this.uBeginTime = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
    }

    public FriendKtvPKData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee) {
        this.uInvitingTime = 0L;
        this.uBeginTime = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
    }

    public FriendKtvPKData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uInvitingTime) {
        this.uBeginTime = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitingTime = uInvitingTime;
    }

    public FriendKtvPKData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uInvitingTime, long uBeginTime) {
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitingTime = uInvitingTime;
        this.uBeginTime = uBeginTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.strPKId = inputStream.readString(0, false);
        // The cast narrows the base struct type the stream returns; the cache argument tells the
        // stream which concrete class to decode.
        this.stInviter = (PkRoomInfo) inputStream.read(cache_stInviter, 1, false);
        this.stInvitee = (PkRoomInfo) inputStream.read(cache_stInvitee, 2, false);
        this.uInvitingTime = inputStream.read(this.uInvitingTime, 3, false);
        this.uBeginTime = inputStream.read(this.uBeginTime, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // The id and both rooms are skipped when null. A record built with only strPKId therefore
        // writes tags 0, 3 and 4, the last two as zeros.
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
        outputStream.write(this.uBeginTime, 4);
    }
}
