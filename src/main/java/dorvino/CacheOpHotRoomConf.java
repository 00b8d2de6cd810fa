/*
 * Carries a list of OpHotRoomConf entries and a long timestamp through JCE encoding, the list
 * under tag 0 and the timestamp under tag 1.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import zalvelix.OpHotRoomConf;

/**
 * Instances are built empty, with a list only, or with both fields; the single-argument
 * constructor leaves timestamp at 0.
 */
public class CacheOpHotRoomConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared template list whose lone OpHotRoomConf gives readObject the element type for tag 0.
     */
    public static ArrayList<OpHotRoomConf> cache_room_conf = new ArrayList<>();

    static {
        cache_room_conf.add(new OpHotRoomConf());
    }

    public CacheOpHotRoomConf() {
        this.room_conf = null;
        this.timestamp = 0;
    }

    public CacheOpHotRoomConf(ArrayList<OpHotRoomConf> room_conf) {
        this.timestamp = 0;
        this.room_conf = room_conf;
    }

    public CacheOpHotRoomConf(ArrayList<OpHotRoomConf> room_conf, long timestamp) {
        this.room_conf = room_conf;
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.room_conf = (ArrayList) jceInputStream.readObject(cache_room_conf, 0, false);
        this.timestamp = jceInputStream.readInt64(this.timestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null room_conf is left out rather than written as an empty list.
        if (this.room_conf != null) {
            jceOutputStream.writeCollection(this.room_conf, 0);
        }
        jceOutputStream.writeInt64(this.timestamp, 1);
    }

    public ArrayList<OpHotRoomConf> room_conf;
    public long timestamp;
}
