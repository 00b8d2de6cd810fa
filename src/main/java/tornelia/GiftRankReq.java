/*
 * Ranking request with a passback, encrypted viewer and owner ids, a platform and a ranking type
 * on JCE tags 0 to 4. It matches the first five tags of GetSimpleGiftRankReq but ends at tag 4,
 * carrying no count, room or show.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GiftRankReq extends JceStruct {
    public String strPassBack;                // 透传字段
    public String strEncryptUid;              // 登陆用户的uid
    public String strEncryptAnchorUid;        // 房主加密ID
    public long uPlat;                        // 第三方平台id
    public int iGiftRankType;                 // 榜单类型
    

    /**
     * Strings start empty, so a default request writes all five tags.
     */
    public GiftRankReq() {
        this.strPassBack = "";
        this.strEncryptUid = "";
        this.strEncryptAnchorUid = "";
        this.uPlat = 0L;
        this.iGiftRankType = 0;
        
    }

    public GiftRankReq(String strPassBack, String strEncryptUid, String strEncryptAnchorUid, long uPlat, int iGiftRankType) {
        this.strPassBack = strPassBack;
        this.strEncryptUid = strEncryptUid;
        this.strEncryptAnchorUid = strEncryptAnchorUid;
        this.uPlat = uPlat;
        this.iGiftRankType = iGiftRankType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassBack = jceInputStream.readString(0, false);
        this.strEncryptUid = jceInputStream.readString(1, false);
        this.strEncryptAnchorUid = jceInputStream.readString(2, false);
        // Numeric reads fall back to the current value, which is 0 on a fresh instance, when their
        // tag is absent.
        this.uPlat = jceInputStream.read(this.uPlat, 3, false);
        this.iGiftRankType = jceInputStream.read(this.iGiftRankType, 4, false);
        
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is copied to a local before the null check, then written on its tag only
        // when non-null.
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
        
    }
}
