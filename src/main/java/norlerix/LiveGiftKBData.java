/*
 * Holds one gift-sending event as a JCE struct. It carries room and show ids as strings, operator
 * and receiver uids, gift id and count, the two totals, a consume id, a backpack flag and a time.
 * Callers fill it through one of the telescoping constructors or the public fields. writeTo then
 * encodes each field under a fixed numeric tag, and readFrom restores the fields from the same
 * tags. The tag numbers are the wire contract, so the writing and reading sides must agree on
 * them.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 赠送礼物数据
public class LiveGiftKBData extends JceStruct {
    /**
     * Strings start as empty rather than null, so a default-built instance writes all three string
     * tags. Setting one of them to null makes writeTo leave its tag out.
     */
    public String strRoomId = "";
    public String strShowId = "";
    public long uOpUid = 0L;   // 操作者uid
    public long uReceiveUid = 0L;   // 接受者uid
    public long uGiftId = 0L;   // 礼物ID
    public long uGiftNum = 0L;   // 礼物数量
    public long uTotalKB = 0L;   // 花费total
    public long uTotalDiamond = 0L;
    public String strConsumeId = "";   // 消耗id
    public long uUseBackpack = 0L;   // 使用包裹
    public long uTime = 0L;   // 操作时间

    private static final long serialVersionUID = 0L;

    /**
     * Leaves every field at its declared default: three empty strings and eight zero longs.
     */
    public LiveGiftKBData() {
    }

    /**
     * Each constructor in this chain sets the leading fields in declaration order and leaves the
     * rest at their defaults. For example, the four-argument form sets room, show, operator and
     * receiver, while gift id, count, totals, consume id, backpack flag and time stay zero or
     * empty. Arguments are stored as given, so a null string passed here is later skipped by
     * writeTo.
     */
    public LiveGiftKBData(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public LiveGiftKBData(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
    }

    public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
    }

    public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
    }

    public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
    }

    public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
    }

    public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
    }

    public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uUseBackpack = uUseBackpack;
    }

    public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uUseBackpack = uUseBackpack;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Every read is optional (false). For the longs, the current field value is passed in and
        // returned when the tag is missing, so an absent tag keeps what the object already held.
        // The string reads get no such default, so the field is replaced by whatever readString
        // returns.
        this.strRoomId = _os.readString(0, false);
        this.strShowId = _os.readString(1, false);
        this.uOpUid = _os.read(this.uOpUid, 2, false);
        this.uReceiveUid = _os.read(this.uReceiveUid, 3, false);
        this.uGiftId = _os.read(this.uGiftId, 4, false);
        this.uGiftNum = _os.read(this.uGiftNum, 5, false);
        this.uTotalKB = _os.read(this.uTotalKB, 6, false);
        this.uTotalDiamond = _os.read(this.uTotalDiamond, 7, false);
        this.strConsumeId = _os.readString(8, false);
        this.uUseBackpack = _os.read(this.uUseBackpack, 9, false);
        this.uTime = _os.read(this.uTime, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Strings are written only when non-null. The longs at tags 2 to 7, 9 and 10 are always
        // written, even when zero. Tags go out in ascending order 0 through 10, matching the read
        // order in readFrom.
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
        if (null != this.strShowId) {
            _os.write(this.strShowId, 1);
        }
        _os.write(this.uOpUid, 2);
        _os.write(this.uReceiveUid, 3);
        _os.write(this.uGiftId, 4);
        _os.write(this.uGiftNum, 5);
        _os.write(this.uTotalKB, 6);
        _os.write(this.uTotalDiamond, 7);
        if (null != this.strConsumeId) {
            _os.write(this.strConsumeId, 8);
        }
        _os.write(this.uUseBackpack, 9);
        _os.write(this.uTime, 10);
    }

}
