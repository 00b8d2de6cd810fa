/*
 * Holds one gift-on-a-song event as a JCE struct, with the same kinds of fields as the plain gift
 * record plus a song-info string. Values enter through the telescoping constructors or the public
 * fields. writeTo encodes them under numeric tags 0 to 11, and readFrom decodes the same tags back
 * into the fields. Song info takes tag 2, so every later field sits one tag higher than in
 * LiveGiftKBData. Here the time also comes before the backpack flag, so bytes written by one class
 * do not map field-for-field onto the other.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveSongGiftKBData extends JceStruct {
    /**
     * Strings default to empty, so a default-built instance writes all four string tags. A string
     * set to null is left out by writeTo.
     */
    public String strRoomId = "";   // 房间id
    public String strShowId = "";
    public String strSongInfo = "";   // 歌曲信息
    public long uOpUid = 0L;   // 操作者uid
    public long uReceiveUid = 0L;   // 接受者uid
    public long uGiftId = 0L;   // 礼物ID
    public long uGiftNum = 0L;   // 礼物数量
    public long uTotalKB = 0L;
    public long uTotalDiamond = 0L;
    public String strConsumeId = "";   // 消耗id
    public long uTime = 0L;   // 事件发生时间
    public long uUseBackpack = 0L;   // 使用包裹

    private static final long serialVersionUID = 0L;

    /**
     * Leaves every field at its default: four empty strings and eight zero longs.
     */
    public LiveSongGiftKBData() {
    }

    /**
     * Each constructor in the chain fills a longer prefix of the fields in declaration order and
     * leaves the rest at their defaults. For example, the three-argument form sets room, show and
     * song info, so every uid, count, total, time and flag stays zero. Arguments are kept as
     * given, so passing null for a string means its tag is later omitted.
     */
    public LiveSongGiftKBData(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public LiveSongGiftKBData(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
    }

    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
    }

    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
    }

    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
    }

    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
    }

    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
    }

    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
    }

    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uTime) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
    }

    /**
     * The full form takes time before the backpack flag, the reverse of the full LiveGiftKBData
     * constructor. Positional arguments copied between the two classes therefore land in different
     * fields.
     */
    public LiveSongGiftKBData(String strRoomId, String strShowId, String strSongInfo, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSongInfo = strSongInfo;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
        this.uUseBackpack = uUseBackpack;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // All reads are optional. Longs pass their current value as the default, so a missing tag
        // leaves them unchanged, which lets a caller preset values before decoding. Strings get no
        // default and take whatever readString returns for tags 0, 1, 2 and 9.
        this.strRoomId = _os.readString(0, false);
        this.strShowId = _os.readString(1, false);
        this.strSongInfo = _os.readString(2, false);
        this.uOpUid = _os.read(this.uOpUid, 3, false);
        this.uReceiveUid = _os.read(this.uReceiveUid, 4, false);
        this.uGiftId = _os.read(this.uGiftId, 5, false);
        this.uGiftNum = _os.read(this.uGiftNum, 6, false);
        this.uTotalKB = _os.read(this.uTotalKB, 7, false);
        this.uTotalDiamond = _os.read(this.uTotalDiamond, 8, false);
        this.strConsumeId = _os.readString(9, false);
        this.uTime = _os.read(this.uTime, 10, false);
        this.uUseBackpack = _os.read(this.uUseBackpack, 11, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Only non-null strings are written. The eight longs at tags 3 to 8, 10 and 11 always go
        // out, zero included. Tags are emitted in ascending order, the same order readFrom reads
        // them.
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
        if (null != this.strShowId) {
            _os.write(this.strShowId, 1);
        }
        if (null != this.strSongInfo) {
            _os.write(this.strSongInfo, 2);
        }
        _os.write(this.uOpUid, 3);
        _os.write(this.uReceiveUid, 4);
        _os.write(this.uGiftId, 5);
        _os.write(this.uGiftNum, 6);
        _os.write(this.uTotalKB, 7);
        _os.write(this.uTotalDiamond, 8);
        if (null != this.strConsumeId) {
            _os.write(this.strConsumeId, 9);
        }
        _os.write(this.uTime, 10);
        _os.write(this.uUseBackpack, 11);
    }

}
