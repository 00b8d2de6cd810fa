/*
 * Wraps a single int, iHeartBeatInterval, as a JCE struct under tag 0; it is always written, and
 * on read it keeps its current value when the tag is absent.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomHeartBeatRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iHeartBeatInterval;

    public RoomHeartBeatRsp() {
        this.iHeartBeatInterval = 0;
    }

    public RoomHeartBeatRsp(int iHeartBeatInterval) {
        this.iHeartBeatInterval = iHeartBeatInterval;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iHeartBeatInterval = jceInputStream.read(this.iHeartBeatInterval, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iHeartBeatInterval, 0);
    }
}
