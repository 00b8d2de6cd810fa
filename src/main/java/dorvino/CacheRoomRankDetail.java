/*
 * Holds a list of RoomRank entries, each itself a list of RoomRankDetail, plus an update time kept
 * as a String. The list is JCE tag 0 and the string is tag 1, and either is omitted from the
 * output when null.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/*
 缓存房间排行信息
 */
public class CacheRoomRankDetail extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared sample RoomRank that tells readObject the element type of tag 0.
     */
    public static ArrayList<RoomRank> cache_vctRankDetail = new ArrayList<>();

    static {
        cache_vctRankDetail.add(new RoomRank());
    }

    public CacheRoomRankDetail() {
        this.vctRankDetail = null;
        this.strUpDateTime = "";
    }

    public CacheRoomRankDetail(ArrayList<RoomRank> vctRankDetail) {
        // Constructors default the time string to empty rather than null, so writeTo emits tag 1
        // unless the field is later nulled.
        this.strUpDateTime = "";
        this.vctRankDetail = vctRankDetail;
    }

    public CacheRoomRankDetail(ArrayList<RoomRank> vctRankDetail, String strUpDateTime) {
        this.vctRankDetail = vctRankDetail;
        this.strUpDateTime = strUpDateTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRankDetail = (ArrayList) jceInputStream.readObject(cache_vctRankDetail, 0, false);
        this.strUpDateTime = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctRankDetail != null) {
            jceOutputStream.writeCollection(this.vctRankDetail, 0);
        }
        if (this.strUpDateTime != null) {
            jceOutputStream.writeString(this.strUpDateTime, 1);
        }
    }

    public ArrayList<RoomRank> vctRankDetail;
    public String strUpDateTime;
}
