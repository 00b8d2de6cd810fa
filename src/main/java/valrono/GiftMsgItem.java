/*
 * Describes one gift event as fourteen JCE-tagged fields covering the two users involved, the room
 * and show, the gift itself, and a string extension map. writeTo emits tags 0 to 13 in ascending
 * order. It always writes the six long fields and writes each string, nested struct or map only
 * when that value is non-null. readFrom reads the same tags back, using the static cache members
 * as type templates for the two nested structs and the map.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GiftMsgItem extends JceStruct {

    public GiftMsgItem() {
        this.strSeqID = "";
        // The two user structs and the map start null, so a default instance omits tags 1, 2 and
        // 13 on write while still writing the five empty strings.
        this.stAnchorInfo = null;
        this.stAudienceInfo = null;
        this.uPlatform = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.lGiftID = 0L;
        this.strGiftName = "";
        this.strGiftURL = "";
        this.lGiftNum = 0L;
        this.lPrice = 0L;
        this.uTreasureLevel = 0L;
        this.lGiftTs = 0L;
        this.mapExt = null;
    }

    public GiftMsgItem(String strSeqID, UserBasicInfo stAnchorInfo, UserBasicInfo stAudienceInfo, long uPlatform, String strRoomId, String strShowId, long lGiftID, String strGiftName, String strGiftURL, long lGiftNum, long lPrice, long uTreasureLevel, long lGiftTs, Map<String, String> mapExt) {
        this.strSeqID = strSeqID;
        this.stAnchorInfo = stAnchorInfo;
        this.stAudienceInfo = stAudienceInfo;
        this.uPlatform = uPlatform;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lGiftID = lGiftID;
        this.strGiftName = strGiftName;
        this.strGiftURL = strGiftURL;
        this.lGiftNum = lGiftNum;
        this.lPrice = lPrice;
        this.uTreasureLevel = uTreasureLevel;
        this.lGiftTs = lGiftTs;
        this.mapExt = mapExt;
    }

    public String strSeqID;
    public UserBasicInfo stAnchorInfo;
    public UserBasicInfo stAudienceInfo;
    public long uPlatform;
    public String strRoomId;
    public String strShowId;
    public long lGiftID;
    public String strGiftName;
    public String strGiftURL;
    public long lGiftNum;
    public long lPrice;
    public long uTreasureLevel;
    public long lGiftTs;
    public Map<String, String> mapExt;
    /**
     * Separate template instances for the anchor and the audience, passed to the reader for tags 1
     * and 2; both are static and shared by every GiftMsgItem.
     */
    public static UserBasicInfo cache_stAnchorInfo = new UserBasicInfo();
    public static UserBasicInfo cache_stAudienceInfo = new UserBasicInfo();
    public static Map<String, String> cache_mapExt = new HashMap<String, String>();

    static {
        // The single empty-string entry gives the reader String key and value types for the tag 13
        // map.
        cache_mapExt.put("", "");
    }

    @Override
    public void readFrom(JceInputStream ois) {
        // Tags must stay numbered as in writeTo. Long reads fall back to the field's current value
        // when a tag is missing; for example, a stream without tag 9 leaves lGiftNum unchanged.
        this.strSeqID = ois.readString(0, false);
        this.stAnchorInfo = (UserBasicInfo) ois.read(cache_stAnchorInfo, 1, false);
        this.stAudienceInfo = (UserBasicInfo) ois.read(cache_stAudienceInfo, 2, false);
        this.uPlatform = ois.read(this.uPlatform, 3, false);
        this.strRoomId = ois.readString(4, false);
        this.strShowId = ois.readString(5, false);
        this.lGiftID = ois.read(this.lGiftID, 6, false);
        this.strGiftName = ois.readString(7, false);
        this.strGiftURL = ois.readString(8, false);
        this.lGiftNum = ois.read(this.lGiftNum, 9, false);
        this.lPrice = ois.read(this.lPrice, 10, false);
        this.uTreasureLevel = ois.read(this.uTreasureLevel, 11, false);
        this.lGiftTs = ois.read(this.lGiftTs, 12, false);
        this.mapExt = (Map<String, String>) ois.read(cache_mapExt, 13, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        String str = this.strSeqID;
        if (str != null) {
            oos.write(str, 0);
        }
        UserBasicInfo userBasicInfo = this.stAnchorInfo;
        if (userBasicInfo != null) {
            oos.write(userBasicInfo, 1);
        }
        UserBasicInfo userBasicInfo2 = this.stAudienceInfo;
        if (userBasicInfo2 != null) {
            oos.write(userBasicInfo2, 2);
        }
        // uPlatform and the other long fields are written unconditionally, so zero values still
        // occupy their tags.
        oos.write(this.uPlatform, 3);
        String str2 = this.strRoomId;
        if (str2 != null) {
            oos.write(str2, 4);
        }
        String str3 = this.strShowId;
        if (str3 != null) {
            oos.write(str3, 5);
        }
        oos.write(this.lGiftID, 6);
        String str4 = this.strGiftName;
        if (str4 != null) {
            oos.write(str4, 7);
        }
        String str5 = this.strGiftURL;
        if (str5 != null) {
            oos.write(str5, 8);
        }
        oos.write(this.lGiftNum, 9);
        oos.write(this.lPrice, 10);
        oos.write(this.uTreasureLevel, 11);
        oos.write(this.lGiftTs, 12);
        Map<String, String> map = this.mapExt;
        if (map != null) {
            oos.write(map, 13);
        }
    }
}
