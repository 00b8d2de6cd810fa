/*
 * Wraps a RoomAllocInfo and an int room type as a JCE struct for tagged binary encoding, using
 * tags 1 and 2.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DeAllocGroupReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared template that tells the stream which struct type to decode for tag 1; readFrom passes
     * it on every read.
     */
    public static RoomAllocInfo cache_info = new RoomAllocInfo();
    public RoomAllocInfo info;
    public int iRoomType;

    public DeAllocGroupReq() {
        this.info = null;
        this.iRoomType = 0;
    }

    public DeAllocGroupReq(RoomAllocInfo info) {
        this.iRoomType = 0;
        this.info = info;
    }

    public DeAllocGroupReq(RoomAllocInfo info, int iRoomType) {
        this.info = info;
        this.iRoomType = iRoomType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.info = (RoomAllocInfo) jceInputStream.read(cache_info, 1, false);
        this.iRoomType = jceInputStream.read(this.iRoomType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        RoomAllocInfo info = this.info;
        // A null info is skipped, so the write emits no tag 1 rather than failing, and readFrom
        // treats that tag as optional.
        if (info != null) {
            jceOutputStream.write(info, 1);
        }
        jceOutputStream.write(this.iRoomType, 2);
    }
}
