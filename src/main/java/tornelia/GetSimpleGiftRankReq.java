/*
 * Request for a ranking page scoped to a room and show, carrying a passback, encrypted viewer and
 * owner ids, a platform, a ranking type, a count to fetch, a room id and a show id on JCE tags 0
 * to 7. Strings default to empty and are written only when non-null, while the three numbers are
 * always written. readFrom reads the tags in the same order, so field order and tag numbers must
 * match between the two methods and the peer.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSimpleGiftRankReq extends JceStruct {
    public String strPassBack;                          // 透传字段
    public String strEncryptUid;                        // 登陆用户的uid
    public String strEncryptAnchorUid;                  // 房主加密ID
    public long uPlat;                                  // 第三方平台id
    public int iGiftRankType;                           // 榜单类型
    public long uGetNum;                                // 当次拉取的数量
    public String strRoomId;                            // 房间id
    public String strShowId;                            // 直播场次id

    /**
     * Every string starts empty, so a default-constructed request writes all eight tags.
     */
    public GetSimpleGiftRankReq() {
        this.strPassBack = "";
        this.strEncryptUid = "";
        this.strEncryptAnchorUid = "";
        this.uPlat = 0L;
        this.iGiftRankType = 0;
        this.uGetNum = 0L;
        this.strRoomId = "";
        this.strShowId = "";
    }

    public GetSimpleGiftRankReq(String strPassBack, String strEncryptUid, String strEncryptAnchorUid, long uPlat, int iGiftRankType, long uGetNum, String strRoomId, String strShowId) {
        this.strPassBack = strPassBack;
        this.strEncryptUid = strEncryptUid;
        this.strEncryptAnchorUid = strEncryptAnchorUid;
        this.uPlat = uPlat;
        this.iGiftRankType = iGiftRankType;
        this.uGetNum = uGetNum;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassBack = jceInputStream.readString(0, false);
        this.strEncryptUid = jceInputStream.readString(1, false);
        this.strEncryptAnchorUid = jceInputStream.readString(2, false);
        // uPlat, iGiftRankType and uGetNum pass their current values as fallbacks, so on a fresh
        // instance an absent tag leaves 0.
        this.uPlat = jceInputStream.read(this.uPlat, 3, false);
        this.iGiftRankType = jceInputStream.read(this.iGiftRankType, 4, false);
        this.uGetNum = jceInputStream.read(this.uGetNum, 5, false);
        this.strRoomId = jceInputStream.readString(6, false);
        this.strShowId = jceInputStream.readString(7, false);

    }
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.write(strPassBack, 0);
        }
        String strEncryptUid = this.strEncryptUid;
        if (strEncryptUid != null) {
            jceOutputStream.write(strEncryptUid, 1);
        }
        String strEncryptAnchorUid = this.strEncryptAnchorUid;
        if (strEncryptAnchorUid != null) {
            jceOutputStream.write(strEncryptAnchorUid, 2);
        }
        jceOutputStream.write(this.uPlat, 3);
        jceOutputStream.write(this.iGiftRankType, 4);
        // No range check is done on uGetNum here; whatever the caller set, 0 included, goes on tag
        // 5.
        jceOutputStream.write(this.uGetNum, 5);
        // The room and show ids follow the numbers, on tags 6 and 7.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 6);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 7);
        }
    }
}
