/*
 * Pairs a list of RoomRankDetail entries with a date-time String and encodes them as JCE tag 0 and
 * tag 1; it serves as the element type of CacheRoomRankDetail's list.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/*
 房间排行信息
 */
public class RoomRank extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared sample whose single RoomRankDetail lets readObject build tag-0 elements of that type.
     */
    public static ArrayList<RoomRankDetail> cache_vctRoomRank = new ArrayList<>();

    static {
        cache_vctRoomRank.add(new RoomRankDetail());
    }

    public RoomRank() {
        this.vctRoomRank = null;
        this.strDateTime = "";
    }

    public RoomRank(ArrayList<RoomRankDetail> vctRoomRank) {
        this.strDateTime = "";
        this.vctRoomRank = vctRoomRank;
    }

    public RoomRank(ArrayList<RoomRankDetail> vctRoomRank, String strDateTime) {
        this.vctRoomRank = vctRoomRank;
        this.strDateTime = strDateTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRoomRank = (ArrayList) jceInputStream.readObject(cache_vctRoomRank, 0, false);
        // No default is passed for the string, unlike the readInt64 calls elsewhere, so the field
        // is overwritten with whatever readString returns.
        this.strDateTime = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctRoomRank != null) {
            jceOutputStream.writeCollection(this.vctRoomRank, 0);
        }
        // A null strDateTime is left out of the output; the constructors set it to empty instead.
        if (this.strDateTime != null) {
            jceOutputStream.writeString(this.strDateTime, 1);
        }
    }

    public ArrayList<RoomRankDetail> vctRoomRank;
    public String strDateTime;
}
