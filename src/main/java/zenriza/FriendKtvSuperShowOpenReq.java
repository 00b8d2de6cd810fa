/*
 * Carries a room id at tag 0, a show id at tag 1 and a current gift goal at tag 2 for opening a
 * show. readFrom assigns the fields from those tags, and writeTo writes them in the same order,
 * skipping null strings but always writing the long. Its fields and tags match
 * FriendKtvSuperShowSetConfigReq.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvSuperShowOpenReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strRoomId = "";
    public String strShowId = "";
    public long uCurSendGiftKBGoal = 0;

    public FriendKtvSuperShowOpenReq() {
    }

    public FriendKtvSuperShowOpenReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public FriendKtvSuperShowOpenReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public FriendKtvSuperShowOpenReq(String strRoomId, String strShowId, long uCurSendGiftKBGoal) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
        this.uCurSendGiftKBGoal = jceInputStream.f(this.uCurSendGiftKBGoal, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 1);
        }
        // The goal defaults to 0 and is written even when never set, so a request built with the
        // one- or two-argument constructor sends 0 at tag 2.
        jceOutputStream.j(this.uCurSendGiftKBGoal, 2);
    }
}
