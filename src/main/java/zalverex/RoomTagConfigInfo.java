/*
 * Carries a list of RoomTagConfigItem entries at JCE tag 0 and a long at tag 1. readFrom and
 * writeTo mirror each other tag for tag, and the static sample list lets the stream decode list
 * elements as RoomTagConfigItem.
 */
package zalverex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomTagConfigInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and public, so every instance shares this one object; readFrom only hands it to the
     * stream as a type template.
     */
    public static ArrayList<RoomTagConfigItem> cache_vctRoomTagConfig = new ArrayList<>();
    public ArrayList<RoomTagConfigItem> vctRoomTagConfig;
    public long uTime;

    public RoomTagConfigInfo() {
        this.vctRoomTagConfig = null;
        this.uTime = 0L;
    }

    public RoomTagConfigInfo(ArrayList<RoomTagConfigItem> vctRoomTagConfig) {
        this.uTime = 0L;
        this.vctRoomTagConfig = vctRoomTagConfig;
    }

    public RoomTagConfigInfo(ArrayList<RoomTagConfigItem> vctRoomTagConfig, long uTime) {
        this.vctRoomTagConfig = vctRoomTagConfig;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The stream result is cast unchecked, and each element is decoded through
        // RoomTagConfigItem.readFrom.
        this.vctRoomTagConfig = (ArrayList<RoomTagConfigItem>) jceInputStream.read(cache_vctRoomTagConfig, 0, false);
        this.uTime = jceInputStream.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RoomTagConfigItem> vctRoomTagConfig = this.vctRoomTagConfig;
        if (vctRoomTagConfig != null) {
            // A null list is left off the wire entirely, while uTime at tag 1 is always written.
            jceOutputStream.write(vctRoomTagConfig, 0);
        }
        jceOutputStream.write(this.uTime, 1);
    }

    // Sample element that tells the stream which element type to decode
    static {
        cache_vctRoomTagConfig.add(new RoomTagConfigItem());
    }
}
