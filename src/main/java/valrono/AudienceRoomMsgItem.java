/*
 * Describes one audience member's stay in a room as a JCE struct: a sequence id, anchor and
 * audience profiles, room and show ids, enter and exit timestamps and a treasure level, under tags
 * 0 to 7. readFrom decodes them in tag order and writeTo emits them the same way, skipping any
 * null string or profile so that tag is absent on the wire.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AudienceRoomMsgItem extends JceStruct {
    /**
     * Static prototypes used only as type templates when reading tags 1 and 2; one instance of
     * each is shared by all messages.
     */
    public static UserBasicInfo cache_stAnchorInfo = new UserBasicInfo();
    public static UserBasicInfo cache_stAudienceInfo = new UserBasicInfo();
    public long lEnterRoomTs;
    public long lExitRoomTs;
    public UserBasicInfo stAnchorInfo;
    public UserBasicInfo stAudienceInfo;
    public String strRoomId;
    public String strSeqID;
    public String strShowId;
    public long uTreasureLevel;

    public AudienceRoomMsgItem() {
        this.strSeqID = "";
        // The profiles default to null, so a freshly built item writes neither tag 1 nor tag 2
        // until they are set.
        this.stAnchorInfo = null;
        this.stAudienceInfo = null;
        this.strRoomId = "";
        this.strShowId = "";
        this.lEnterRoomTs = 0L;
        this.lExitRoomTs = 0L;
        this.uTreasureLevel = 0L;
    }

    public AudienceRoomMsgItem(String strSeqID, UserBasicInfo stAnchorInfo, UserBasicInfo stAudienceInfo, String strRoomId, String strShowId, long lEnterRoomTs, long lExitRoomTs, long uTreasureLevel) {
        this.strSeqID = strSeqID;
        this.stAnchorInfo = stAnchorInfo;
        this.stAudienceInfo = stAudienceInfo;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lEnterRoomTs = lEnterRoomTs;
        this.lExitRoomTs = lExitRoomTs;
        this.uTreasureLevel = uTreasureLevel;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strSeqID = jceInputStream.readString(0, false);
        // Tags 1 and 2 hold the same UserBasicInfo type, so swapped anchor and audience data would
        // still decode; only the tag number tells them apart.
        this.stAnchorInfo = (UserBasicInfo) jceInputStream.read(cache_stAnchorInfo, 1, false);
        this.stAudienceInfo = (UserBasicInfo) jceInputStream.read(cache_stAudienceInfo, 2, false);
        this.strRoomId = jceInputStream.readString(3, false);
        this.strShowId = jceInputStream.readString(4, false);
        this.lEnterRoomTs = jceInputStream.read(this.lEnterRoomTs, 5, false);
        this.lExitRoomTs = jceInputStream.read(this.lExitRoomTs, 6, false);
        this.uTreasureLevel = jceInputStream.read(this.uTreasureLevel, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strSeqID = this.strSeqID;
        if (strSeqID != null) {
            jceOutputStream.write(strSeqID, 0);
        }
        UserBasicInfo stAnchorInfo = this.stAnchorInfo;
        if (stAnchorInfo != null) {
            jceOutputStream.write(stAnchorInfo, 1);
        }
        UserBasicInfo stAudienceInfo = this.stAudienceInfo;
        if (stAudienceInfo != null) {
            jceOutputStream.write(stAudienceInfo, 2);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 3);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 4);
        }
        // The three longs are always written, even when zero, unlike the reference fields above.
        jceOutputStream.write(this.lEnterRoomTs, 5);
        jceOutputStream.write(this.lExitRoomTs, 6);
        jceOutputStream.write(this.uTreasureLevel, 7);
    }
}
