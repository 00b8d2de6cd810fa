/*
 * Stores a contest result as a JCE struct: a string id at tag 0, two nested PkRoomInfo structs at
 * tags 1 and 2, and six longs at tags 3 to 8. The longs cover begin and end times, a total time,
 * two diamond counts and a winner uid. No code here derives one value from another, so the total
 * time and winner hold whatever the caller or the stream supplies. readFrom and writeTo walk the
 * same tag order, and the static caches give the stream the nested type.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKResultData extends JceStruct {
    public static PkRoomInfo cache_stInvitee;
    public static PkRoomInfo cache_stInviter;
    private static final long serialVersionUID = 0;
    public long uBeginTime;
    public long uEndTime;
    public long uInviteeDiamondNum;
    public long uInviterDiamondNum;
    /**
     * Set independently of uBeginTime and uEndTime; nothing in this class checks that it equals
     * their difference.
     */
    public long uTotalPKTime;
    /**
     * Stored as given, with 0 as the default. Nothing in this class tells a zero winner apart from
     * an unset one.
     */
    public long uWinnerUid;
    public String strPKId = "";
    public PkRoomInfo stInviter = null;
    public PkRoomInfo stInvitee = null;

    static {
        cache_stInviter = new PkRoomInfo();
        cache_stInvitee = new PkRoomInfo();
    }

    /**
     * Zeroes all six longs explicitly, while strPKId stays empty and the room infos stay null from
     * their initializers.
     */
    public FriendKtvPKResultData() {
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uTotalPKTime = 0L;
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
    }

    /**
     * The overloads grow by one parameter at a time in tag order, each zeroing the longs it does
     * not take. For example, the four-argument form sets uBeginTime and leaves uEndTime through
     * uWinnerUid at 0.
     */
    public FriendKtvPKResultData(String strPKId) {
        this.stInviter = null;
        this.stInvitee = null;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uTotalPKTime = 0L;
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.strPKId = strPKId;
    }

    public FriendKtvPKResultData(String strPKId, PkRoomInfo stInviter) {
        this.stInvitee = null;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uTotalPKTime = 0L;
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
    }

    public FriendKtvPKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee) {
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uTotalPKTime = 0L;
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
    }

    public FriendKtvPKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime) {
        this.uEndTime = 0L;
        this.uTotalPKTime = 0L;
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
    }

    public FriendKtvPKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uEndTime) {
        this.uTotalPKTime = 0L;
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public FriendKtvPKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uEndTime, long uTotalPKTime) {
        this.uInviterDiamondNum = 0L;
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uTotalPKTime = uTotalPKTime;
    }

    /**
     * The inviter count comes before the invitee count in the parameter order, matching tags 6 and
     * 7; uInviteeDiamondNum is set only by the two longer overloads.
     */
    public FriendKtvPKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uEndTime, long uTotalPKTime, long uInviterDiamondNum) {
        this.uInviteeDiamondNum = 0L;
        this.uWinnerUid = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uTotalPKTime = uTotalPKTime;
        this.uInviterDiamondNum = uInviterDiamondNum;
    }

    public FriendKtvPKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uEndTime, long uTotalPKTime, long uInviterDiamondNum, long uInviteeDiamondNum) {
        this.uWinnerUid = 0L;
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uTotalPKTime = uTotalPKTime;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
    }

    /**
     * In the full form every field comes from the caller and nothing is defaulted; nulls are
     * stored as given.
     */
    public FriendKtvPKResultData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uEndTime, long uTotalPKTime, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid) {
        this.strPKId = strPKId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uTotalPKTime = uTotalPKTime;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
    }

    /**
     * Decodes tags 0 to 8 in ascending order with required set to false. Absent long tags keep the
     * values already in the fields, so a reused instance can carry old numbers into a message that
     * omits them.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.strPKId = inputStream.readString(0, false);
        // The nested rooms use the class-wide caches as templates, and the cast narrows the base
        // struct the stream returns.
        this.stInviter = (PkRoomInfo) inputStream.read(cache_stInviter, 1, false);
        this.stInvitee = (PkRoomInfo) inputStream.read(cache_stInvitee, 2, false);
        this.uBeginTime = inputStream.read(this.uBeginTime, 3, false);
        this.uEndTime = inputStream.read(this.uEndTime, 4, false);
        this.uTotalPKTime = inputStream.read(this.uTotalPKTime, 5, false);
        this.uInviterDiamondNum = inputStream.read(this.uInviterDiamondNum, 6, false);
        this.uInviteeDiamondNum = inputStream.read(this.uInviteeDiamondNum, 7, false);
        this.uWinnerUid = inputStream.read(this.uWinnerUid, 8, false);
    }

    /**
     * Writes the id and rooms only when non-null, then all six longs unconditionally. For a result
     * with both rooms null, the stream carries tags 0 and 3 through 8.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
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
        outputStream.write(this.uBeginTime, 3);
        outputStream.write(this.uEndTime, 4);
        outputStream.write(this.uTotalPKTime, 5);
        // The inviter count precedes the invitee count. Swapping tags 6 and 7 here without
        // swapping them in readFrom would exchange the two values on a round trip.
        outputStream.write(this.uInviterDiamondNum, 6);
        outputStream.write(this.uInviteeDiamondNum, 7);
        outputStream.write(this.uWinnerUid, 8);
    }
}
