/*
 * Paged request for the gift ranking of a receiving user, carrying a passback, the receiver uid, a
 * platform, a ranking type and a page size. Fields use JCE tags 0, 1, 3, 4 and 5; tag 2 is not
 * used here. uPlat therefore sits on tag 3 in both readFrom and writeTo, and a peer must use the
 * same numbers.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetReceiveGiftRankReq extends JceStruct {
    public String strPassBack;                            // 透传字段
    public String strReceiveUid;                          // 接受方uid
    public long uPlat;                                    // 请求的平台号
    public int iGiftRankType;                             // 榜单类型
    public int iPageSize;                                 // 需要显示的个数

    public GetReceiveGiftRankReq() {
        this.strPassBack = "";
        this.strReceiveUid = "";
        this.uPlat = 0L;
        this.iGiftRankType = 0;
        this.iPageSize = 0;

    }

    public GetReceiveGiftRankReq(String strPassBack, String strReceiveUid, long uPlat, int iGiftRankType, int iPageSize) {
        this.strPassBack = strPassBack;
        this.strReceiveUid = strReceiveUid;
        this.uPlat = uPlat;
        this.iGiftRankType = iGiftRankType;
        this.iPageSize = iPageSize;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassBack = jceInputStream.readString(0, false);
        this.strReceiveUid = jceInputStream.readString(1, false);
        // Tag 3 is read here, not 2, and readFrom and writeTo must stay in step on this gap.
        this.uPlat = jceInputStream.read(this.uPlat, 3, false);
        this.iGiftRankType = jceInputStream.read(this.iGiftRankType, 4, false);
        this.iPageSize = jceInputStream.read(this.iPageSize, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.write(strPassBack, 0);
        }
        String strReceiveUid = this.strReceiveUid;
        if (strReceiveUid != null) {
            jceOutputStream.write(strReceiveUid, 1);
        }
        // The three numeric fields are always written; only null strings are skipped.
        jceOutputStream.write(this.uPlat, 3);
        jceOutputStream.write(this.iGiftRankType, 4);
        jceOutputStream.write(this.iPageSize, 5);
    }
}
