/*
 * Jce request struct with seven fields at tags 0 to 6: two strings, two longs and three ints. A
 * caller fills it through the telescoping constructors, writeTo encodes it in tag order, and
 * readFrom decodes the same tags back. Only the two strings can be absent from the output. Every
 * numeric field is always written, so a reader sees an explicit 0 rather than a missing tag.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvMikeInviteReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iActionType;
    public int iFromSource;
    public int iMikeType;
    public String strRoomId;
    public String strShowId;
    public long uPosition;
    public long uUid;

    /**
     * All fields start as an empty string or zero, so no field is null after this constructor.
     */
    public FriendKtvMikeInviteReq() {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iActionType = 0;
        this.uPosition = 0;
        this.iMikeType = 0;
        this.iFromSource = 0;
    }

    /**
     * Each partial constructor repeats the full default reset, then overwrites only the parameters
     * it takes, in declaration order. For example, new FriendKtvMikeInviteReq("s", "r", 5L) leaves
     * iActionType, uPosition, iMikeType and iFromSource at 0.
     */
    public FriendKtvMikeInviteReq(String strShowId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iActionType = 0;
        this.uPosition = 0;
        this.iMikeType = 0;
        this.iFromSource = 0;
        this.strShowId = strShowId;
    }

    public FriendKtvMikeInviteReq(String strShowId, String strRoomId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iActionType = 0;
        this.uPosition = 0;
        this.iMikeType = 0;
        this.iFromSource = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    public FriendKtvMikeInviteReq(String strShowId, String strRoomId, long uUid) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iActionType = 0;
        this.uPosition = 0;
        this.iMikeType = 0;
        this.iFromSource = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uUid = uUid;
    }

    public FriendKtvMikeInviteReq(String strShowId, String strRoomId, long uUid, int iActionType) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iActionType = 0;
        this.uPosition = 0;
        this.iMikeType = 0;
        this.iFromSource = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.iActionType = iActionType;
    }

    public FriendKtvMikeInviteReq(String strShowId, String strRoomId, long uUid, int iActionType, long uPosition) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iActionType = 0;
        this.uPosition = 0;
        this.iMikeType = 0;
        this.iFromSource = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.iActionType = iActionType;
        this.uPosition = uPosition;
    }

    public FriendKtvMikeInviteReq(String strShowId, String strRoomId, long uUid, int iActionType, long uPosition, int iMikeType) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iActionType = 0;
        this.uPosition = 0;
        this.iMikeType = 0;
        this.iFromSource = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.iActionType = iActionType;
        this.uPosition = uPosition;
        this.iMikeType = iMikeType;
    }

    /**
     * Even the seven-argument form resets first, so a null string argument replaces the empty
     * default with null.
     */
    public FriendKtvMikeInviteReq(String strShowId, String strRoomId, long uUid, int iActionType, long uPosition, int iMikeType, int iFromSource) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iActionType = 0;
        this.uPosition = 0;
        this.iMikeType = 0;
        this.iFromSource = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.iActionType = iActionType;
        this.uPosition = uPosition;
        this.iMikeType = iMikeType;
        this.iFromSource = iFromSource;
    }

    /**
     * All reads are optional. Each numeric read returns the field's current value when its tag is
     * missing, so fields not sent keep their constructor values.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow ascending tags, the same order in which writeTo writes them.
        this.strShowId = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.uUid = jceInputStream.read(this.uUid, 2, false);
        this.iActionType = jceInputStream.read(this.iActionType, 3, false);
        this.uPosition = jceInputStream.read(this.uPosition, 4, false);
        this.iMikeType = jceInputStream.read(this.iMikeType, 5, false);
        this.iFromSource = jceInputStream.read(this.iFromSource, 6, false);
    }

    /**
     * Strings are written only when non-null, while uUid, iActionType, uPosition, iMikeType and
     * iFromSource are always written.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 0);
        }
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 1);
        }
        jceOutputStream.write(this.uUid, 2);
        jceOutputStream.write(this.iActionType, 3);
        jceOutputStream.write(this.uPosition, 4);
        jceOutputStream.write(this.iMikeType, 5);
        jceOutputStream.write(this.iFromSource, 6);
    }
}
