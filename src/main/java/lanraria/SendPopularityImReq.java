/*
 * Request with lAnchorId, uPlatform, strRoomId and strShowId, serialized under tags 0 to 3 as a
 * JCE struct. Its layout matches the first four tags of UpdatePopularityReq.
 */
package lanraria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendPopularityImReq extends JceStruct {
    public long lAnchorId = 0L;

    public long uPlatform = 0L;

    public String strRoomId = "";

    public String strShowId = "";

    public SendPopularityImReq() {
    }

    public SendPopularityImReq(long lAnchorId, long uPlatform, String strRoomId, String strShowId) {
        this.lAnchorId = lAnchorId;
        this.uPlatform = uPlatform;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.lAnchorId = _is.read(this.lAnchorId, 0, false);
        this.uPlatform = _is.read(this.uPlatform, 1, false);
        this.strRoomId = _is.readString(2, false);
        // Passing false to readString marks tags 2 and 3 as optional on read.
        this.strShowId = _is.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The two longs are written unconditionally. The strings are written only when non-null,
        // so a null string becomes a missing tag on the wire.
        _os.write(this.lAnchorId, 0);
        _os.write(this.uPlatform, 1);
        if (this.strRoomId != null) {
            _os.write(this.strRoomId, 2);
        }
        if (this.strShowId != null) {
            _os.write(this.strShowId, 3);
        }
    }
}
