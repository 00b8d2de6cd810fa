/*
 * Reports one anchor's live status for a platform, room and show, with optional StreamInfo, as JCE
 * tags 0 to 5. The long fields are always written, while the two strings and the StreamInfo are
 * written only when non-null. readFrom reads the same tags back in order.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LiveStatusItem extends JceStruct {

    public LiveStatusItem() {
        this.lAnchorId = 0L;
        this.uPlatform = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.uLiveStatus = 0L;
        this.stStreamInfo = null;
    }

    public LiveStatusItem(long lAnchorId, long uPlatform, String strRoomId, String strShowId, long uLiveStatus, StreamInfo stStreamInfo) {
        this.lAnchorId = lAnchorId;
        this.uPlatform = uPlatform;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uLiveStatus = uLiveStatus;
        this.stStreamInfo = stStreamInfo;
    }

    public long lAnchorId;
    public long uPlatform;
    public String strRoomId;
    public String strShowId;
    public long uLiveStatus;
    public StreamInfo stStreamInfo;
    /**
     * Template passed to the reader for tag 5 so it knows to decode a StreamInfo; a default item
     * leaves stStreamInfo null and therefore writes only tags 0 to 4.
     */
    public static StreamInfo cache_stStreamInfo = new StreamInfo();

    @Override
    public void readFrom(JceInputStream ois) {
        this.lAnchorId = ois.read(this.lAnchorId, 0, false);
        this.uPlatform = ois.read(this.uPlatform, 1, false);
        this.strRoomId = ois.readString(2, false);
        this.strShowId = ois.readString(3, false);
        // Tag 4 sits between the strings and the nested struct; keep this numbering identical to
        // writeTo.
        this.uLiveStatus = ois.read(this.uLiveStatus, 4, false);
        this.stStreamInfo = (StreamInfo) ois.read(cache_stStreamInfo, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.lAnchorId, 0);
        oos.write(this.uPlatform, 1);
        String str = this.strRoomId;
        if (str != null) {
            oos.write(str, 2);
        }
        String str2 = this.strShowId;
        if (str2 != null) {
            oos.write(str2, 3);
        }
        oos.write(this.uLiveStatus, 4);
        StreamInfo streamInfo = this.stStreamInfo;
        if (streamInfo != null) {
            oos.write(streamInfo, 5);
        }
    }
}
