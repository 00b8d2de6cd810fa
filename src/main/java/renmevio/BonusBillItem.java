/*
 * Describes one bonus bill entry as a JCE struct of six fields that writeTo emits and readFrom
 * reads back under fixed numeric tags. Each constructor overload takes one more leading field than
 * the last and sets the rest to empty strings or zero, so callers can fill any prefix of the field
 * order. The tag, not the field order, pairs a written value with a read one, so both methods must
 * keep the same tag for each field.
 */
package renmevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BonusBillItem extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public String strBillNo;
    public long uAssetType;
    public long uAmount;
    public String strDesc;
    public long uCreateTime;
    public long uModifyTime;

    /**
     * Every field gets a non-null default, so a fresh item writes all six tags.
     */
    public BonusBillItem() {
        this.strBillNo = "";
        this.uAssetType = 0L;
        this.uAmount = 0L;
        this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
    }

    public BonusBillItem(String strBillNo) {
        this.uAssetType = 0L;
        this.uAmount = 0L;
        this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L; this.strBillNo = strBillNo; }

    public BonusBillItem(String strBillNo, long uAssetType) { this.uAmount = 0L;
        this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L; this.strBillNo = strBillNo; this.uAssetType = uAssetType; }

    public BonusBillItem(String strBillNo, long uAssetType, long uAmount) { this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L; this.strBillNo = strBillNo; this.uAssetType = uAssetType; this.uAmount = uAmount; }

    public BonusBillItem(String strBillNo, long uAssetType, long uAmount, String strDesc)
    {
        this.uCreateTime = 0L;
        this.uModifyTime = 0L; this.strBillNo = strBillNo; this.uAssetType = uAssetType; this.uAmount = uAmount; this.strDesc = strDesc; }

    public BonusBillItem(String strBillNo, long uAssetType, long uAmount, String strDesc, long uCreateTime) {
        this.uModifyTime = 0L; this.strBillNo = strBillNo; this.uAssetType = uAssetType; this.uAmount = uAmount; this.strDesc = strDesc; this.uCreateTime = uCreateTime; }

    public BonusBillItem(String strBillNo, long uAssetType, long uAmount, String strDesc, long uCreateTime, long uModifyTime)
    {
        this.strBillNo = strBillNo; this.uAssetType = uAssetType; this.uAmount = uAmount; this.strDesc = strDesc; this.uCreateTime = uCreateTime; this.uModifyTime = uModifyTime; }

    /**
     * Every tag is read as optional, and each numeric read passes the field's current value as the
     * fallback for an absent tag.
     */
    @Override
    public void readFrom(JceInputStream input) {
        this.strBillNo = input.readString(0, false);
        this.uAssetType = input.read(this.uAssetType, 1, false);
        this.uAmount = input.read(this.uAmount, 2, false);
        this.strDesc = input.readString(3, false);
        // The timestamps sit at tags 10 and 11, leaving 4 to 9 unused, and writeTo must use the
        // same two tags.
        this.uCreateTime = input.read(this.uCreateTime, 10, false);
        this.uModifyTime = input.read(this.uModifyTime, 11, false);
    }

    /**
     * A null string is skipped rather than written, so an item whose strDesc is null emits tags 0,
     * 1, 2, 10 and 11 only.
     */
    @Override
    public void writeTo(JceOutputStream output) {
        if (this.strBillNo != null) {
            output.write(this.strBillNo, 0);
        }
        output.write(this.uAssetType, 1);
        output.write(this.uAmount, 2);
        if (this.strDesc != null) {
            output.write(this.strDesc, 3);
        }
        output.write(this.uCreateTime, 10);
        output.write(this.uModifyTime, 11);
    }
}
