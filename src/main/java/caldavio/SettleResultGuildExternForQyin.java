package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 公会额外信息 Qyin场景
 */
public final class SettleResultGuildExternForQyin extends JceStruct {
    /**
     * As in SettleResultGuildExternForKg, declaration order is alphabetical while tags follow the
     * constructor: strVideoLayerAmount is tag 0 and strManualAmt is tag 5.
     */
    public String strAudioLayerAmount;
    public String strFriendLayerAmount;
    public String strManualAmt;
    public String strTotalBill;
    public String strTotalBillInMidas;
    public String strVideoLayerAmount;

    public SettleResultGuildExternForQyin() {
        this.strVideoLayerAmount = "";
        this.strAudioLayerAmount = "";
        this.strFriendLayerAmount = "";
        this.strTotalBill = "";
        this.strTotalBillInMidas = "";
        this.strManualAmt = "";
    }

    /**
     * All six parameters are Strings in tag order 0 to 5, so a transposed argument compiles and
     * lands in the wrong tag.
     */
    public SettleResultGuildExternForQyin(String strVideoLayerAmount, String strAudioLayerAmount, String strFriendLayerAmount, String strTotalBill, String strTotalBillInMidas, String strManualAmt) {
        this.strVideoLayerAmount = strVideoLayerAmount;
        this.strAudioLayerAmount = strAudioLayerAmount;
        this.strFriendLayerAmount = strFriendLayerAmount;
        this.strTotalBill = strTotalBill;
        this.strTotalBillInMidas = strTotalBillInMidas;
        this.strManualAmt = strManualAmt;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strVideoLayerAmount = jceInputStream.y(0, false);
        this.strAudioLayerAmount = jceInputStream.y(1, false);
        this.strFriendLayerAmount = jceInputStream.y(2, false);
        this.strTotalBill = jceInputStream.y(3, false);
        this.strTotalBillInMidas = jceInputStream.y(4, false);
        this.strManualAmt = jceInputStream.y(5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Null fields are skipped rather than written as empty. The no-arg constructor fills all
        // six with "", so a default instance writes every tag.
        String strVideoLayerAmount = this.strVideoLayerAmount;
        if (strVideoLayerAmount != null) {
            jceOutputStream.m(strVideoLayerAmount, 0);
        }
        String strAudioLayerAmount = this.strAudioLayerAmount;
        if (strAudioLayerAmount != null) {
            jceOutputStream.m(strAudioLayerAmount, 1);
        }
        String strFriendLayerAmount = this.strFriendLayerAmount;
        if (strFriendLayerAmount != null) {
            jceOutputStream.m(strFriendLayerAmount, 2);
        }
        String strTotalBill = this.strTotalBill;
        if (strTotalBill != null) {
            jceOutputStream.m(strTotalBill, 3);
        }
        String strTotalBillInMidas = this.strTotalBillInMidas;
        if (strTotalBillInMidas != null) {
            jceOutputStream.m(strTotalBillInMidas, 4);
        }
        String strManualAmt = this.strManualAmt;
        if (strManualAmt != null) {
            jceOutputStream.m(strManualAmt, 5);
        }
    }
}
