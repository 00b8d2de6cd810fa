/*
 * Holds a user's fan-club record (user id, room id, fan level and club name) and maps it to JCE
 * tags. Tags 0, 1, 2 and 4 are used, and tag 3 is skipped in both readFrom and writeTo. The club
 * name must therefore stay on tag 4 in both methods for the two sides to agree.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 粉丝团信息
 */
public class FanClubInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;//用户id
    public String strRoomId = "";//房间id
    public long uFanLevel = 0;//粉丝等级
    public String strFanClubName = "";//粉丝团名

    public FanClubInfo() {
    }

    public FanClubInfo(long uid) {
        this.uUid = uid;
    }

    public FanClubInfo(long uid, String roomid) {
        this.uUid = uid;
        this.strRoomId = roomid;
    }

    public FanClubInfo(long uid, String roomid, long level) {
        this.uUid = uid;
        this.strRoomId = roomid;
        this.uFanLevel = level;
    }

    public FanClubInfo(long uid, String roomid, long level, String strName) {
        this.uUid = uid;
        this.strRoomId = roomid;
        this.uFanLevel = level;
        this.strFanClubName = strName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.uFanLevel = jceInputStream.f(this.uFanLevel, 2, false);
        // The name is read at tag 4, not 3; moving it to 3 here without changing writeTo would
        // break the match with the write, which passes it at 4.
        this.strFanClubName = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The two longs are passed on every write; only the two strings are null-checked.
        jceOutputStream.j(this.uUid, 0);
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 1);
        }
        jceOutputStream.j(this.uFanLevel, 2);
        String fanClubName = this.strFanClubName;
        if (fanClubName != null) {
            jceOutputStream.m(fanClubName, 4);
        }
    }
}
