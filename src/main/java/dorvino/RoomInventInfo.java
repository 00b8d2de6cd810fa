/*
 * Carries an int id, two long timestamps, long room and game types and a list of RoomWeightInfo,
 * and encodes them as JCE tags 0 to 5 in field order. Each of the seven constructors takes a
 * longer prefix of that field order and zeroes or nulls the rest. It is also the element type that
 * CacheRoomInventInfo nests under its tag 0.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/*
 房间在时间区间内的权重信息，按房间类型和游戏类型区分
 */
public class RoomInventInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared sample list; its single RoomWeightInfo sets the element type readObject uses for tag
     * 5.
     */
    public static ArrayList<RoomWeightInfo> cache_vctWeightInfo = new ArrayList<>();

    static {
        cache_vctWeightInfo.add(new RoomWeightInfo());
    }

    public RoomInventInfo() {
        this.iId = 0;
        this.uMinTimestamp = 0;
        this.uMaxTimestamp = 0;
        this.uRoomType = 0;
        this.uGameType = 0;
        this.vctWeightInfo = null;
    }

    public RoomInventInfo(int iId) {
        this.uMinTimestamp = 0;
        this.uMaxTimestamp = 0;
        this.uRoomType = 0;
        this.uGameType = 0;
        this.vctWeightInfo = null;
        this.iId = iId;
    }

    /**
     * Example: new RoomInventInfo(7, 100L) gives iId 7 and uMinTimestamp 100, with uMaxTimestamp,
     * uRoomType and uGameType 0 and vctWeightInfo null.
     */
    public RoomInventInfo(int iId, long uMinTimestamp) {
        this.uMaxTimestamp = 0;
        this.uRoomType = 0;
        this.uGameType = 0;
        this.vctWeightInfo = null;
        this.iId = iId;
        this.uMinTimestamp = uMinTimestamp;
    }

    /**
     * No check ties uMinTimestamp to uMaxTimestamp; any pair, including a min above the max, is
     * stored as given.
     */
    public RoomInventInfo(int iId, long uMinTimestamp, long uMaxTimestamp) {
        this.uRoomType = 0;
        this.uGameType = 0;
        this.vctWeightInfo = null;
        this.iId = iId;
        this.uMinTimestamp = uMinTimestamp;
        this.uMaxTimestamp = uMaxTimestamp;
    }

    public RoomInventInfo(int iId, long uMinTimestamp, long uMaxTimestamp, long uRoomType) {
        this.uGameType = 0;
        this.vctWeightInfo = null;
        this.iId = iId;
        this.uMinTimestamp = uMinTimestamp;
        this.uMaxTimestamp = uMaxTimestamp;
        this.uRoomType = uRoomType;
    }

    public RoomInventInfo(int iId, long uMinTimestamp, long uMaxTimestamp, long uRoomType, long uGameType) {
        this.vctWeightInfo = null;
        this.iId = iId;
        this.uMinTimestamp = uMinTimestamp;
        this.uMaxTimestamp = uMaxTimestamp;
        this.uRoomType = uRoomType;
        this.uGameType = uGameType;
    }

    public RoomInventInfo(int iId, long uMinTimestamp, long uMaxTimestamp, long uRoomType, long uGameType, ArrayList<RoomWeightInfo> vctWeightInfo) {
        this.iId = iId;
        this.uMinTimestamp = uMinTimestamp;
        this.uMaxTimestamp = uMaxTimestamp;
        this.uRoomType = uRoomType;
        this.uGameType = uGameType;
        this.vctWeightInfo = vctWeightInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the default, so tags absent from the
        // stream leave those fields unchanged; tags are read in ascending order 0 to 5, matching
        // writeTo.
        this.iId = jceInputStream.read(this.iId, 0, false);
        this.uMinTimestamp = jceInputStream.readInt64(this.uMinTimestamp, 1, false);
        this.uMaxTimestamp = jceInputStream.readInt64(this.uMaxTimestamp, 2, false);
        this.uRoomType = jceInputStream.readInt64(this.uRoomType, 3, false);
        this.uGameType = jceInputStream.readInt64(this.uGameType, 4, false);
        this.vctWeightInfo = (ArrayList) jceInputStream.readObject(cache_vctWeightInfo, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // iId goes out through the int write overload, while the four long fields use writeInt64
        // on tags 1 to 4.
        jceOutputStream.write(this.iId, 0);
        jceOutputStream.writeInt64(this.uMinTimestamp, 1);
        jceOutputStream.writeInt64(this.uMaxTimestamp, 2);
        jceOutputStream.writeInt64(this.uRoomType, 3);
        jceOutputStream.writeInt64(this.uGameType, 4);
        // Only the list can be omitted; with vctWeightInfo null the output ends after tag 4.
        if (this.vctWeightInfo != null) {
            jceOutputStream.writeCollection(this.vctWeightInfo, 5);
        }
    }

    public int iId;
    public long uMinTimestamp;
    public long uMaxTimestamp;
    public long uRoomType;
    public long uGameType;
    public ArrayList<RoomWeightInfo> vctWeightInfo;
}
