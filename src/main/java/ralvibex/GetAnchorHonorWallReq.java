/*
 * Bundles two long values and a room identifier string into a request encoded as JCE tags 0, 1 and
 * 2, read and written in that order. The constructors fill the fields in tag order and default the
 * rest to 0 or an empty string.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAnchorHonorWallReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uPageSize;
    public long uPageIndex;
    public String strRoomId;

    public GetAnchorHonorWallReq() {
        this.uPageSize = 0L;
        this.uPageIndex = 0L;
        this.strRoomId = "";
    }

    /**
     * No check is made on the long arguments, so 0 or negative values are stored and sent as
     * given.
     */
    public GetAnchorHonorWallReq(long uPageSize) {
        this.uPageIndex = 0L;
        this.strRoomId = "";
        this.uPageSize = uPageSize;
    }

    public GetAnchorHonorWallReq(long uPageSize, long uPageIndex) {
        this.strRoomId = "";
        this.uPageSize = uPageSize;
        this.uPageIndex = uPageIndex;
    }

    public GetAnchorHonorWallReq(long uPageSize, long uPageIndex, String strRoomId) {
        this.uPageSize = uPageSize;
        this.uPageIndex = uPageIndex;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPageSize = jceInputStream.read(this.uPageSize, 0, false);
        this.uPageIndex = jceInputStream.read(this.uPageIndex, 1, false);
        this.strRoomId = jceInputStream.readString(2, false);
    }

    /**
     * Both longs are written unconditionally. strRoomId is skipped when null, so the decoder then
     * sees only tags 0 and 1.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPageSize, 0);
        jceOutputStream.write(this.uPageIndex, 1);
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 2);
        }

    }
}
