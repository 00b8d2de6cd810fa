/*
 * Holds an anchor id plus three strings (room id, show id and a face URL) and converts them to and
 * from a tagged stream under tags 0 to 3, one tag per field in declaration order.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomCoverData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uAnchorId = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public String strGifFaceUrl = "";

    /**
     * All three strings default to empty rather than null, so an object built here writes all four
     * tags.
     */
    public RoomCoverData() {
    }

    public RoomCoverData(long uAnchorId) {
        this.uAnchorId = uAnchorId;
    }

    public RoomCoverData(long uAnchorId, String strRoomId) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
    }

    public RoomCoverData(long uAnchorId, String strRoomId, String strShowId) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public RoomCoverData(long uAnchorId, String strRoomId, String strShowId, String strGifFaceUrl) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGifFaceUrl = strGifFaceUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uAnchorId = jceInputStream.f(this.uAnchorId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strShowId = jceInputStream.y(2, false);
        this.strGifFaceUrl = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only uAnchorId is written unconditionally; each string tag is written only when its
        // field is non-null, so a record whose strings are all null encodes as tag 0 alone.
        jceOutputStream.j(this.uAnchorId, 0);
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 1);
        }

        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 2);
        }

        if (this.strGifFaceUrl != null) {
            jceOutputStream.m(this.strGifFaceUrl, 3);
        }

    }
}
