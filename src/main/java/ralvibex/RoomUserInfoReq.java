/*
 * Request that names a room and a user, encoded as JCE with the room id at tag 0 and the uid at
 * tag 1. readFrom and writeTo use the same tags, so an encoded request decodes back into the same
 * fields.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 房间用户信息
 */
public class RoomUserInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 房间id
     */
    public String strRoomId = "";
    /**
     * 用户uid
     */
    public long uid = 0;

    public RoomUserInfoReq() {
    }

    public RoomUserInfoReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public RoomUserInfoReq(String strRoomId, long uid) {
        this.strRoomId = strRoomId;
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.uid = jceInputStream.read(this.uid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null room id is left out of the output, while uid is written even when it is zero.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        jceOutputStream.write(this.uid, 1);
    }
}
