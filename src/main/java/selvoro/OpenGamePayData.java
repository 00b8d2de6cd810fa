/*
 * Carries payment data: app id and name strings, two int codes for pay type and asset type, an
 * amount, a balance, a bill number and a round id. Each value maps to one JCE tag from 0 to 7 in
 * declaration order, and readFrom and writeTo list the same tags in the same order. Unlike the
 * other structs here, the strings come first and two fields are int rather than long, so the int
 * overloads of read and write handle tags 2 and 3. Constructors accept a growing prefix of the
 * fields and give the rest 0 or an empty string.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OpenGamePayData extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strGameAppid;

    public String strGameName;

    public int iPayType;

    public int iAssetType;

    public long uAmount;

    public long uBalance;

    public String strBillNo;

    public String strRoundId;

    /**
     * Every string defaults to empty and every number to 0, so writeTo emits all eight tags for a
     * default instance.
     */
    public OpenGamePayData() {
        this.strGameAppid = "";
        this.strGameName = "";
        this.iPayType = 0;
        this.iAssetType = 0;
        this.uAmount = 0L;
        this.uBalance = 0L;
        this.strBillNo = "";
        this.strRoundId = "";
    }

    public OpenGamePayData(String strGameAppid) {
        this.strGameName = "";
        this.iPayType = 0;
        this.iAssetType = 0;
        this.uAmount = 0L;
        this.uBalance = 0L;
        this.strBillNo = "";
        this.strRoundId = "";
        this.strGameAppid = strGameAppid;
    }

    public OpenGamePayData(String strGameAppid, String strGameName) {
        this.iPayType = 0;
        this.iAssetType = 0;
        this.uAmount = 0L;
        this.uBalance = 0L;
        this.strBillNo = "";
        this.strRoundId = "";
        this.strGameAppid = strGameAppid;
        this.strGameName = strGameName;
    }

    public OpenGamePayData(String strGameAppid, String strGameName, int iPayType) {
        this.iAssetType = 0;
        this.uAmount = 0L;
        this.uBalance = 0L;
        this.strBillNo = "";
        this.strRoundId = "";
        this.strGameAppid = strGameAppid;
        this.strGameName = strGameName;
        this.iPayType = iPayType;
    }

    public OpenGamePayData(String strGameAppid, String strGameName, int iPayType, int iAssetType) {
        this.uAmount = 0L;
        this.uBalance = 0L;
        this.strBillNo = "";
        this.strRoundId = "";
        this.strGameAppid = strGameAppid;
        this.strGameName = strGameName;
        this.iPayType = iPayType;
        this.iAssetType = iAssetType;
    }

    /**
     * For example, OpenGamePayData("a", "b", 1, 2, 500) sets uAmount to 500, leaves uBalance at 0,
     * and leaves strBillNo and strRoundId empty.
     */
    public OpenGamePayData(String strGameAppid, String strGameName, int iPayType, int iAssetType, long uAmount) {
        this.uBalance = 0L;
        this.strBillNo = "";
        this.strRoundId = "";
        this.strGameAppid = strGameAppid;
        this.strGameName = strGameName;
        this.iPayType = iPayType;
        this.iAssetType = iAssetType;
        this.uAmount = uAmount;
    }

    public OpenGamePayData(String strGameAppid, String strGameName, int iPayType, int iAssetType, long uAmount,
            long uBalance) {
        this.strBillNo = "";
        this.strRoundId = "";
        this.strGameAppid = strGameAppid;
        this.strGameName = strGameName;
        this.iPayType = iPayType;
        this.iAssetType = iAssetType;
        this.uAmount = uAmount;
        this.uBalance = uBalance;
    }

    public OpenGamePayData(String strGameAppid, String strGameName, int iPayType, int iAssetType, long uAmount,
            long uBalance, String strBillNo) {
        this.strRoundId = "";
        this.strGameAppid = strGameAppid;
        this.strGameName = strGameName;
        this.iPayType = iPayType;
        this.iAssetType = iAssetType;
        this.uAmount = uAmount;
        this.uBalance = uBalance;
        this.strBillNo = strBillNo;
    }

    /**
     * Only this form sets strRoundId from an argument; every shorter form sets it to empty.
     */
    public OpenGamePayData(String strGameAppid, String strGameName, int iPayType, int iAssetType, long uAmount,
            long uBalance, String strBillNo, String strRoundId) {
        this.strGameAppid = strGameAppid;
        this.strGameName = strGameName;
        this.iPayType = iPayType;
        this.iAssetType = iAssetType;
        this.uAmount = uAmount;
        this.uBalance = uBalance;
        this.strBillNo = strBillNo;
        this.strRoundId = strRoundId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Strings are read with no fallback value, so they take whatever readString yields even
        // when the tag is missing.
        this.strGameAppid = inputStream.readString(0, false);
        this.strGameName = inputStream.readString(1, false);
        // Numeric reads pass the field's current value, which is returned when the optional tag is
        // absent; iPayType and iAssetType use the int variant.
        this.iPayType = inputStream.read(this.iPayType, 2, false);
        this.iAssetType = inputStream.read(this.iAssetType, 3, false);
        this.uAmount = inputStream.read(this.uAmount, 4, false);
        this.uBalance = inputStream.read(this.uBalance, 5, false);
        this.strBillNo = inputStream.readString(6, false);
        this.strRoundId = inputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String strGameAppid = this.strGameAppid;
        // Null strings are skipped rather than written, so the writer emits fewer than eight tags
        // when any string is null.
        if (strGameAppid != null) {
            outputStream.write(strGameAppid, 0);
        }
        String strGameName = this.strGameName;
        if (strGameName != null) {
            outputStream.write(strGameName, 1);
        }
        // The four numbers are written unconditionally, since primitives cannot be null.
        outputStream.write(this.iPayType, 2);
        outputStream.write(this.iAssetType, 3);
        outputStream.write(this.uAmount, 4);
        outputStream.write(this.uBalance, 5);
        String strBillNo = this.strBillNo;
        if (strBillNo != null) {
            outputStream.write(strBillNo, 6);
        }
        String strRoundId = this.strRoundId;
        // strRoundId is the last tag; if it is null, the record ends at tag 6 when strBillNo is
        // set and at tag 5 otherwise.
        if (strRoundId != null) {
            outputStream.write(strRoundId, 7);
        }
    }
}
