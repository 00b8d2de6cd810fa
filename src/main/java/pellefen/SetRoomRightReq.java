/*
 * Request to change room rights, serialized as seven JCE tags: anchor id 0, room id 1, show id 2,
 * right mask 3, operation type 4, target uid 5 and a WebappCommData struct 6. The numbers are
 * always written, and the two strings and the struct are written only when non-null. readFrom
 * reads the tags in the same ascending order as writeTo, so a new field must take a new tag rather
 * than reuse one.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import dorlevel.WebappCommData;

public final class SetRoomRightReq extends JceStruct {
    /**
     * Static type template passed to the reader for tag 6; every instance reads through this same
     * object.
     */
    public static WebappCommData cache_stCommData = new WebappCommData();

    public long lAnchorId;

    public long lRightMask;

    public long lToUid;

    public long uOptType;
    public WebappCommData stCommData;
    public String strRoomId;
    public String strShowId;

    public SetRoomRightReq() {
        this.lAnchorId = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.lRightMask = 0L;
        this.uOptType = 0L;
        this.lToUid = 0L;
        // The no-arg form leaves stCommData null, so writeTo omits tag 6 until a caller sets it.
        this.stCommData = null;
    }

    public SetRoomRightReq(long lAnchorId, String strRoomId, String strShowId, long lRightMask, long uOptType, long lToUid, WebappCommData stCommData) {
        this.lAnchorId = lAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lRightMask = lRightMask;
        this.uOptType = uOptType;
        this.lToUid = lToUid;
        this.stCommData = stCommData;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.lRightMask = jceInputStream.read(this.lRightMask, 3, false);
        this.uOptType = jceInputStream.read(this.uOptType, 4, false);
        this.lToUid = jceInputStream.read(this.lToUid, 5, false);
        this.stCommData = (WebappCommData) jceInputStream.read(cache_stCommData, 6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId, 0);
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 1);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 2);
        }
        // lRightMask is written as a plain long, and this class does not interpret its bits.
        jceOutputStream.write(this.lRightMask, 3);
        jceOutputStream.write(this.uOptType, 4);
        jceOutputStream.write(this.lToUid, 5);
        WebappCommData webappCommData = this.stCommData;
        if (webappCommData != null) {
            jceOutputStream.write(webappCommData, 6);
        }
    }
}
