/*
 * Holds one guild line of a manual settlement result and serializes it with JCE tags 0 to 8 in
 * field order. The fields are id, guild id and type, supplier id and name, settle and delivery
 * modes, amount and the manual reason. Only lId is numeric; every other field, including the
 * amount, is a string. writeTo skips each string that is null, and readFrom reads each tag as
 * optional.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleResultManualGuildDetail extends JceStruct {

    public long lId;
    public String strGuildId;
    public String strGuildType;
    public String strSupplierId;
    public String strSupplierName;
    public String strSettleMode;
    public String strDeliveryMode;
    public String strAmount;
    public String strManualReason;

    /**
     * Uses empty strings rather than null, so a default instance still writes all nine tags.
     */
    public SettleResultManualGuildDetail() {
        this.lId = 0L;
        this.strGuildId = "";
        this.strGuildType = "";
        this.strSupplierId = "";
        this.strSupplierName = "";
        this.strSettleMode = "";
        this.strDeliveryMode = "";
        this.strAmount = "";
        this.strManualReason = "";
    }

    public SettleResultManualGuildDetail(long lId, String strGuildId, String strGuildType, String strSupplierId, String strSupplierName, String strSettleMode, String strDeliveryMode, String strAmount, String strManualReason) {
        this.lId = lId;
        this.strGuildId = strGuildId;
        this.strGuildType = strGuildType;
        this.strSupplierId = strSupplierId;
        this.strSupplierName = strSupplierName;
        this.strSettleMode = strSettleMode;
        this.strDeliveryMode = strDeliveryMode;
        this.strAmount = strAmount;
        this.strManualReason = strManualReason;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These tags must match writeTo one for one; renumbering either side breaks decoding of
        // data produced by the other.
        this.lId = jceInputStream.read(this.lId, 0, false);
        this.strGuildId = jceInputStream.readString(1, false);
        this.strGuildType = jceInputStream.readString(2, false);
        this.strSupplierId = jceInputStream.readString(3, false);
        this.strSupplierName = jceInputStream.readString(4, false);
        this.strSettleMode = jceInputStream.readString(5, false);
        this.strDeliveryMode = jceInputStream.readString(6, false);
        // The amount is read as text and not parsed here, so its format is whatever the sender
        // wrote.
        this.strAmount = jceInputStream.readString(7, false);
        this.strManualReason = jceInputStream.readString(8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // lId is written on every call; a value of 0 still produces tag 0.
        jceOutputStream.write(this.lId, 0);
        if (null != this.strGuildId) {
            jceOutputStream.write(this.strGuildId, 1);
        }
        if (null != this.strGuildType) {
            jceOutputStream.write(this.strGuildType, 2);
        }
        if (null != this.strSupplierId) {
            jceOutputStream.write(this.strSupplierId, 3);
        }
        if (null != this.strSupplierName) {
            jceOutputStream.write(this.strSupplierName, 4);
        }
        if (null != this.strSettleMode) {
            jceOutputStream.write(this.strSettleMode, 5);
        }
        if (null != this.strDeliveryMode) {
            jceOutputStream.write(this.strDeliveryMode, 6);
        }
        if (null != this.strAmount) {
            jceOutputStream.write(this.strAmount, 7);
        }
        if (null != this.strManualReason) {
            jceOutputStream.write(this.strManualReason, 8);
        }
    }

}
