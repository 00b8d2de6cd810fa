/*
 * Request for gift details between a user and an owner, carrying encrypted ids, the caller's
 * platform, a ranking type and a target platform on JCE tags 0 to 4. Unlike EntryReq and
 * GiftRankReq, the two ids come first and uPlat is on tag 2. Tag numbers must therefore be checked
 * per struct rather than copied.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GiftDetailReq extends JceStruct {
    public String strEncryptUid;            // 用户加密ID
    public String strEncryptAnchorUid;      // 主播加密ID
    public long uPlat;                      // 平台id
    public int iGiftRankType;               // 榜单类型
    /**
     * A second platform number, separate from uPlat, sent on tag 4.
     */
    public long uTargetPlat;                // 目标平台

    public GiftDetailReq() {
        this.strEncryptUid = "";
        this.strEncryptAnchorUid = "";
        this.uPlat = 0L;
        this.iGiftRankType = 0;
        this.uTargetPlat = 0L;
    }

    public GiftDetailReq(String strEncryptUid, String strEncryptAnchorUid, long uPlat, int iGiftRankType, long uTargetPlat) {
        this.strEncryptUid = strEncryptUid;
        this.strEncryptAnchorUid = strEncryptAnchorUid;
        this.uPlat = uPlat;
        this.iGiftRankType = iGiftRankType;
        this.uTargetPlat = uTargetPlat;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strEncryptUid = jceInputStream.readString(0, false);
        this.strEncryptAnchorUid = jceInputStream.readString(1, false);
        // Current values act as fallbacks for absent numeric tags.
        this.uPlat = jceInputStream.read(this.uPlat, 2, false);
        this.iGiftRankType = jceInputStream.read(this.iGiftRankType, 3, false);
        this.uTargetPlat = jceInputStream.read(this.uTargetPlat, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strEncryptUid = this.strEncryptUid;
        if (strEncryptUid != null) {
            jceOutputStream.write(strEncryptUid, 0);
        }
        String strEncryptAnchorUid = this.strEncryptAnchorUid;
        if (strEncryptAnchorUid != null) {
            jceOutputStream.write(strEncryptAnchorUid, 1);
        }
        // All three numeric fields are written even when 0.
        jceOutputStream.write(this.uPlat, 2);
        jceOutputStream.write(this.iGiftRankType, 3);
        jceOutputStream.write(this.uTargetPlat, 4);
    }
}
