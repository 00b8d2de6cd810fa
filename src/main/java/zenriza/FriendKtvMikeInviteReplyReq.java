/*
 * Jce request struct with two strings at tags 0 and 1, a long at tag 2 and an int at tag 3.
 * readFrom and writeTo use the same tag numbers, so changing one side alone breaks decoding of the
 * other's output.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvMikeInviteReplyReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iMikeType;
    public String strRoomId;
    public String strShowId;
    public long uAccept;

    /**
     * Defaults are empty strings and zero numbers, so a default instance writes all four tags.
     */
    public FriendKtvMikeInviteReplyReq() {
        this.strShowId = "";
        this.strRoomId = "";
        this.uAccept = 0;
        this.iMikeType = 0;
    }

    /**
     * Shorter constructors reset every field to those defaults before taking their leading
     * arguments, so any field not passed stays at its default.
     */
    public FriendKtvMikeInviteReplyReq(String strShowId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uAccept = 0;
        this.iMikeType = 0;
        this.strShowId = strShowId;
    }

    public FriendKtvMikeInviteReplyReq(String strShowId, String strRoomId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uAccept = 0;
        this.iMikeType = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    public FriendKtvMikeInviteReplyReq(String strShowId, String strRoomId, long uAccept) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uAccept = 0;
        this.iMikeType = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uAccept = uAccept;
    }

    public FriendKtvMikeInviteReplyReq(String strShowId, String strRoomId, long uAccept, int iMikeType) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uAccept = 0;
        this.iMikeType = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uAccept = uAccept;
        this.iMikeType = iMikeType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowId = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        // uAccept and iMikeType pass their current values as the fallback for an absent tag, while
        // the string reads get no fallback.
        this.uAccept = jceInputStream.read(this.uAccept, 2, false);
        this.iMikeType = jceInputStream.read(this.iMikeType, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 0);
        }
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 1);
        }
        // uAccept is written as a long whatever its value, so 0 is sent explicitly rather than
        // left out.
        jceOutputStream.write(this.uAccept, 2);
        jceOutputStream.write(this.iMikeType, 3);
    }
}
