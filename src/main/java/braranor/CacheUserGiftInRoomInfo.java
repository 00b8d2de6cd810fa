/*
 * Carries a user id, a room id string, a gift-in-room flag and a last gift time, and moves them
 * through JCE streams under tags 0 to 3. readFrom and writeTo walk the fields in the same order
 * with the same tags. The room id is the only field that writeTo skips, and only when it is null.
 */
package braranor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheUserGiftInRoomInfo  extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    public String strRoomId = "";
    /**
     * Starts as true, not false, so an instance built with the no-argument constructor, or with
     * any constructor that omits this flag, carries true.
     */
    public boolean bGiftInRoom = true;
    public long uLastGiftTime = 0;

    public CacheUserGiftInRoomInfo() {
    }

    public CacheUserGiftInRoomInfo(long uUid) {
        this.uUid = uUid;
    }

    public CacheUserGiftInRoomInfo(long uUid, String strRoomId) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
    }

    public CacheUserGiftInRoomInfo(long uUid, String strRoomId, boolean bGiftInRoom) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.bGiftInRoom = bGiftInRoom;
    }

    public CacheUserGiftInRoomInfo(long uUid, String strRoomId, boolean bGiftInRoom, long uLastGiftTime) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.bGiftInRoom = bGiftInRoom;
        this.uLastGiftTime = uLastGiftTime;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uUid = paramJceInputStream.f(this.uUid, 0, false);
        // Unlike the other three reads, this one gets no current value to fall back on, only the
        // tag and false.
        this.strRoomId = paramJceInputStream.y(1, false);
        this.bGiftInRoom = paramJceInputStream.j(this.bGiftInRoom, 2, false);
        this.uLastGiftTime = paramJceInputStream.f(this.uLastGiftTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.j(this.uUid, 0);
        if (this.strRoomId != null) {
            paramJceOutputStream.m(this.strRoomId, 1);
        }
        paramJceOutputStream.q(this.bGiftInRoom, 2);
        paramJceOutputStream.j(this.uLastGiftTime, 3);
    }
}
