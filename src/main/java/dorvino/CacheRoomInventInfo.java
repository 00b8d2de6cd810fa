/*
 * Wraps a list of RoomInventInfo records and a long uTimestamp for JCE encoding. Each record is
 * read and written through its own readFrom and writeTo as part of the tag-0 list, and the
 * timestamp sits at tag 1.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/*
 缓存房间InventInfo列表及更新时间
 */
public class CacheRoomInventInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared template whose one RoomInventInfo lets readObject build RoomInventInfo elements for
     * tag 0.
     */
    public static ArrayList<RoomInventInfo> cache_vctRoomInventInfo = new ArrayList<>();

    static {
        cache_vctRoomInventInfo.add(new RoomInventInfo());
    }

    public CacheRoomInventInfo() {
        this.vctRoomInventInfo = null;
        this.uTimestamp = 0;
    }

    public CacheRoomInventInfo(ArrayList<RoomInventInfo> vctRoomInventInfo) {
        this.uTimestamp = 0;
        this.vctRoomInventInfo = vctRoomInventInfo;
    }

    public CacheRoomInventInfo(ArrayList<RoomInventInfo> vctRoomInventInfo, long uTimestamp) {
        this.vctRoomInventInfo = vctRoomInventInfo;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRoomInventInfo = (ArrayList) jceInputStream.readObject(cache_vctRoomInventInfo, 0, false);
        // A missing tag 1 falls back to the current uTimestamp, for example 0 after the
        // no-argument constructor.
        this.uTimestamp = jceInputStream.readInt64(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctRoomInventInfo != null) {
            jceOutputStream.writeCollection(this.vctRoomInventInfo, 0);
        }
        jceOutputStream.writeInt64(this.uTimestamp, 1);
    }

    public ArrayList<RoomInventInfo> vctRoomInventInfo;
    public long uTimestamp;
}
