/*
 * Jce response struct of six fields at tags 0 to 5: three strings, two longs and an int. readFrom
 * and writeTo pair on those tags, and only the strings at tags 0, 1 and 4 can be left out of the
 * output.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvMikeInviteRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iResult;
    public String strErrMsg;
    public String strRoomId;
    public String strShowId;
    public long uUid;
    public long uWaitTime;

    /**
     * Every string starts empty and every number at 0, so a default response writes all six tags,
     * with an iResult of 0 and an empty strErrMsg.
     */
    public FriendKtvMikeInviteRsp() {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iResult = 0;
        this.strErrMsg = "";
        this.uWaitTime = 0;
    }

    /**
     * Each shorter constructor resets all six fields before assigning its leading arguments. For
     * example, new FriendKtvMikeInviteRsp("s", "r", 7L, 1) keeps strErrMsg empty and uWaitTime at
     * 0.
     */
    public FriendKtvMikeInviteRsp(String strShowId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iResult = 0;
        this.strErrMsg = "";
        this.uWaitTime = 0;
        this.strShowId = strShowId;
    }

    public FriendKtvMikeInviteRsp(String strShowId, String strRoomId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iResult = 0;
        this.strErrMsg = "";
        this.uWaitTime = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    public FriendKtvMikeInviteRsp(String strShowId, String strRoomId, long uUid) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iResult = 0;
        this.strErrMsg = "";
        this.uWaitTime = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uUid = uUid;
    }

    public FriendKtvMikeInviteRsp(String strShowId, String strRoomId, long uUid, int iResult) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iResult = 0;
        this.strErrMsg = "";
        this.uWaitTime = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.iResult = iResult;
    }

    public FriendKtvMikeInviteRsp(String strShowId, String strRoomId, long uUid, int iResult, String strErrMsg) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iResult = 0;
        this.strErrMsg = "";
        this.uWaitTime = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.iResult = iResult;
        this.strErrMsg = strErrMsg;
    }

    public FriendKtvMikeInviteRsp(String strShowId, String strRoomId, long uUid, int iResult, String strErrMsg, long uWaitTime) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uUid = 0;
        this.iResult = 0;
        this.strErrMsg = "";
        this.uWaitTime = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.iResult = iResult;
        this.strErrMsg = strErrMsg;
        this.uWaitTime = uWaitTime;
    }

    /**
     * All tags are optional on read. The numeric reads return the current field value when a tag
     * is absent, so uUid, iResult and uWaitTime keep their prior values in that case.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowId = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.uUid = jceInputStream.read(this.uUid, 2, false);
        this.iResult = jceInputStream.read(this.iResult, 3, false);
        // strErrMsg sits at tag 4, between the numeric tags 3 and 5, and like the other strings it
        // is read without a fallback.
        this.strErrMsg = jceInputStream.readString(4, false);
        this.uWaitTime = jceInputStream.read(this.uWaitTime, 5, false);
    }

    /**
     * Writes tags in ascending order. A null strShowId, strRoomId or strErrMsg is skipped, while
     * uUid, iResult and uWaitTime are always written.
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
        jceOutputStream.write(this.iResult, 3);
        if (this.strErrMsg != null) {
            jceOutputStream.write(this.strErrMsg, 4);
        }
        jceOutputStream.write(this.uWaitTime, 5);
    }
}
