/*
 * Carries a room id at tag 0 and a show id at tag 1 for closing a show. readFrom assigns both
 * fields from those tags, and writeTo emits them in the same order, skipping any that is null. A
 * null field therefore produces no tag, while an empty string still does.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvSuperShowCloseReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strRoomId = "";
    public String strShowId = "";

    public FriendKtvSuperShowCloseReq() {
    }

    public FriendKtvSuperShowCloseReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public FriendKtvSuperShowCloseReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 1);
        }
    }
}
