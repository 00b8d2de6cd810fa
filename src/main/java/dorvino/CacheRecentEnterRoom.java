/*
 * Keeps a list of String room ids together with a long uTimestamp and encodes them as JCE tags 0
 * and 1.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/*
 * 缓存最近进入过的房间id
 */
public class CacheRecentEnterRoom extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared sample list; its single String element makes readObject decode tag 0 as a list of
     * strings.
     */
    public static ArrayList<String> cache_vctRoomId = new ArrayList<>();

    static {
        cache_vctRoomId.add("");
    }

    public CacheRecentEnterRoom() {
        this.vctRoomId = null;
        this.uTimestamp = 0;
    }

    public CacheRecentEnterRoom(ArrayList<String> vctRoomId) {
        this.uTimestamp = 0;
        this.vctRoomId = vctRoomId;
    }

    public CacheRecentEnterRoom(ArrayList<String> vctRoomId, long uTimestamp) {
        this.vctRoomId = vctRoomId;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRoomId = (ArrayList) jceInputStream.readObject(cache_vctRoomId, 0, false);
        // When tag 1 is missing, uTimestamp keeps its prior value because that value is passed as
        // the default.
        this.uTimestamp = jceInputStream.readInt64(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The timestamp below is written even when the id list is null and skipped.
        if (this.vctRoomId != null) {
            jceOutputStream.writeCollection(this.vctRoomId, 0);
        }
        jceOutputStream.writeInt64(this.uTimestamp, 1);
    }

    //字段
    public ArrayList<String> vctRoomId;
    public long uTimestamp;
}
