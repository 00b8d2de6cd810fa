package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettleResultManualAnchorDetail extends JceStruct {
    /**
     * iSignGuildId is a long despite its i prefix. At tag 2 it uses the same read and write calls
     * as lId and lSettleGuildId, and the pair must stay matched.
     */
    public long iSignGuildId;
    public long lId;
    public long lSettleGuildId;
    /**
     * 手动分成
     */
    public String strAmount;
    public String strAnchorId;
    /**
     * 手动分成原因
     */
    public String strManualReason;
    public String strSettleGuildType;
    /**
     * 分成模式
     */
    public String strSettleMode;
    public String strSignGuildType;
    public String strSupplierId;
    public String strSupplierName;

    /**
     * All eight strings start as "" and all three ids as 0, so a default instance writes every tag
     * from 0 to 10.
     */
    public SettleResultManualAnchorDetail() {
        this.lId = 0;
        this.strAnchorId = "";
        this.iSignGuildId = 0;
        this.strSignGuildType = "";
        this.lSettleGuildId = 0;
        this.strSettleGuildType = "";
        this.strSupplierId = "";
        this.strSupplierName = "";
        this.strSettleMode = "";
        this.strAmount = "";
        this.strManualReason = "";
    }

    /**
     * Parameter order follows tags 0 to 10. Eight of them are Strings, so misordered text
     * arguments still compile.
     */
    public SettleResultManualAnchorDetail(long lId, String strAnchorId, long iSignGuildId, String strSignGuildType, long lSettleGuildId, String strSettleGuildType, String strSupplierId, String strSupplierName, String strSettleMode, String strAmount, String strManualReason) {
        this.lId = lId;
        this.strAnchorId = strAnchorId;
        this.iSignGuildId = iSignGuildId;
        this.strSignGuildType = strSignGuildType;
        this.lSettleGuildId = lSettleGuildId;
        this.strSettleGuildType = strSettleGuildType;
        this.strSupplierId = strSupplierId;
        this.strSupplierName = strSupplierName;
        this.strSettleMode = strSettleMode;
        this.strAmount = strAmount;
        this.strManualReason = strManualReason;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.lId = jceInputStream.f(this.lId, 0, false);
        this.strAnchorId = jceInputStream.y(1, false);
        this.iSignGuildId = jceInputStream.f(this.iSignGuildId, 2, false);
        this.strSignGuildType = jceInputStream.y(3, false);
        this.lSettleGuildId = jceInputStream.f(this.lSettleGuildId, 4, false);
        this.strSettleGuildType = jceInputStream.y(5, false);
        this.strSupplierId = jceInputStream.y(6, false);
        this.strSupplierName = jceInputStream.y(7, false);
        this.strSettleMode = jceInputStream.y(8, false);
        // The manual amount stays text end to end; nothing here parses it or checks that it is
        // numeric.
        this.strAmount = jceInputStream.y(9, false);
        this.strManualReason = jceInputStream.y(10, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // The three ids are always written. Each string is written only when non-null.
        jceOutputStream.j(this.lId, 0);
        String strAnchorId = this.strAnchorId;
        if (strAnchorId != null) {
            jceOutputStream.m(strAnchorId, 1);
        }
        jceOutputStream.j(this.iSignGuildId, 2);
        String strSignGuildType = this.strSignGuildType;
        if (strSignGuildType != null) {
            jceOutputStream.m(strSignGuildType, 3);
        }
        jceOutputStream.j(this.lSettleGuildId, 4);
        String strSettleGuildType = this.strSettleGuildType;
        if (strSettleGuildType != null) {
            jceOutputStream.m(strSettleGuildType, 5);
        }
        String strSupplierId = this.strSupplierId;
        if (strSupplierId != null) {
            jceOutputStream.m(strSupplierId, 6);
        }
        String strSupplierName = this.strSupplierName;
        if (strSupplierName != null) {
            jceOutputStream.m(strSupplierName, 7);
        }
        String strSettleMode = this.strSettleMode;
        if (strSettleMode != null) {
            jceOutputStream.m(strSettleMode, 8);
        }
        String strAmount = this.strAmount;
        if (strAmount != null) {
            jceOutputStream.m(strAmount, 9);
        }
        String strManualReason = this.strManualReason;
        if (strManualReason != null) {
            jceOutputStream.m(strManualReason, 10);
        }
    }
}
