/*
 * Describes one record of thirteen fields (three strings and ten longs) and moves it to and from a
 * JCE stream. Every field has a fixed tag, grouped with gaps as 0–2, 10–13, 20–23 and 30–31, and
 * readFrom and writeTo must keep identical numbers. The fourteen constructors take the first zero
 * to thirteen fields in declaration order and default the rest to 0 or the empty string. No
 * container fields exist, so unlike the other structs this one needs no static type template.
 */
package lantanex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TableMidasWater extends JceStruct {
    public String strBillNo;
    public long uCheckStatus;
    public String strOpenid;
    public long uExternTranType;
    public long uBaseTranType;
    public long uWaterType;
    public long uIoFlag;
    public long uTranAmt;
    public long uBalance;
    public long uGenTranAmt;
    public long uGenBalance;
    public long lCreateTime;
    public String strRemark;
    private static final long serialVersionUID = 0L;

    /**
     * Every field starts at 0 or "", so writeTo on a fresh instance emits all thirteen tags with
     * none skipped.
     */
    public TableMidasWater() {
        this.strBillNo = "";
        this.uCheckStatus = 0L;
        this.strOpenid = "";
        this.uExternTranType = 0L;
        this.uBaseTranType = 0L;
        this.uWaterType = 0L;
        this.uIoFlag = 0L;
        this.uTranAmt = 0L;
        this.uBalance = 0L;
        this.uGenTranAmt = 0L;
        this.uGenBalance = 0L;
        this.lCreateTime = 0L;
        this.strRemark = "";
    }

    /**
     * Each field is assigned exactly once, defaults first and arguments last, so the order of
     * these lines does not affect the result. A null strBillNo passed here is kept as null, and
     * writeTo then drops tag 0.
     */
    public TableMidasWater(String strBillNo) {
        this.uCheckStatus = 0L;
        this.strOpenid = "";
        this.uExternTranType = 0L;
        this.uBaseTranType = 0L;
        this.uWaterType = 0L;
        this.uIoFlag = 0L;
        this.uTranAmt = 0L;
        this.uBalance = 0L;
        this.uGenTranAmt = 0L;
        this.uGenBalance = 0L;
        this.lCreateTime = 0L;
        this.strRemark = "";
        this.strBillNo = strBillNo;
    }

    /**
     * Example: new TableMidasWater("B1", 3L) gives strBillNo "B1" and uCheckStatus 3, with
     * strOpenid "" and every later long 0.
     */
    public TableMidasWater(String strBillNo, long uCheckStatus) {
        this.strOpenid = "";
        this.uExternTranType = 0L;
        this.uBaseTranType = 0L;
        this.uWaterType = 0L;
        this.uIoFlag = 0L;
        this.uTranAmt = 0L;
        this.uBalance = 0L;
        this.uGenTranAmt = 0L;
        this.uGenBalance = 0L;
        this.lCreateTime = 0L;
        this.strRemark = "";
        this.strBillNo = strBillNo;
        this.uCheckStatus = uCheckStatus;
    }

    /**
     * As with strBillNo, a null strOpenid is stored as given and later causes tag 2 to be omitted
     * rather than written empty.
     */
    public TableMidasWater(String strBillNo, long uCheckStatus, String strOpenid) {
        this.uExternTranType = 0L;
        this.uBaseTranType = 0L;
        this.uWaterType = 0L;
        this.uIoFlag = 0L;
        this.uTranAmt = 0L;
        this.uBalance = 0L;
        this.uGenTranAmt = 0L;
        this.uGenBalance = 0L;
        this.lCreateTime = 0L;
        this.strRemark = "";
        this.strBillNo = strBillNo;
        this.uCheckStatus = uCheckStatus;
        this.strOpenid = strOpenid;
    }

    public TableMidasWater(String strBillNo, long uCheckStatus, String strOpenid, long uExternTranType) {
        this.uBaseTranType = 0L;
        this.uWaterType = 0L;
        this.uIoFlag = 0L;
        this.uTranAmt = 0L;
        this.uBalance = 0L;
        this.uGenTranAmt = 0L;
        this.uGenBalance = 0L;
        this.lCreateTime = 0L;
        this.strRemark = "";
        this.strBillNo = strBillNo;
        this.uCheckStatus = uCheckStatus;
        this.strOpenid = strOpenid;
        this.uExternTranType = uExternTranType;
    }

    public TableMidasWater(String strBillNo, long uCheckStatus, String strOpenid, long uExternTranType, long uBaseTranType) {
        this.uWaterType = 0L;
        this.uIoFlag = 0L;
        this.uTranAmt = 0L;
        this.uBalance = 0L;
        this.uGenTranAmt = 0L;
        this.uGenBalance = 0L;
        this.lCreateTime = 0L;
        this.strRemark = "";
        this.strBillNo = strBillNo;
        this.uCheckStatus = uCheckStatus;
        this.strOpenid = strOpenid;
        this.uExternTranType = uExternTranType;
        this.uBaseTranType = uBaseTranType;
    }

    public TableMidasWater(String strBillNo, long uCheckStatus, String strOpenid, long uExternTranType, long uBaseTranType, long uWaterType) {
        this.uIoFlag = 0L;
        this.uTranAmt = 0L;
        this.uBalance = 0L;
        this.uGenTranAmt = 0L;
        this.uGenBalance = 0L;
        this.lCreateTime = 0L;
        this.strRemark = "";
        this.strBillNo = strBillNo;
        this.uCheckStatus = uCheckStatus;
        this.strOpenid = strOpenid;
        this.uExternTranType = uExternTranType;
        this.uBaseTranType = uBaseTranType;
        this.uWaterType = uWaterType;
    }

    /**
     * No argument is range-checked in any constructor, so whatever uIoFlag is passed is serialised
     * unchanged at tag 13.
     */
    public TableMidasWater(String strBillNo, long uCheckStatus, String strOpenid, long uExternTranType, long uBaseTranType, long uWaterType, long uIoFlag) {
        this.uTranAmt = 0L;
        this.uBalance = 0L;
        this.uGenTranAmt = 0L;
        this.uGenBalance = 0L;
        this.lCreateTime = 0L;
        this.strRemark = "";
        this.strBillNo = strBillNo;
        this.uCheckStatus = uCheckStatus;
        this.strOpenid = strOpenid;
        this.uExternTranType = uExternTranType;
        this.uBaseTranType = uBaseTranType;
        this.uWaterType = uWaterType;
        this.uIoFlag = uIoFlag;
    }

    /**
     * The amount and balance fields are plain copies of their arguments. Nothing here computes one
     * from another, so a balance is not adjusted when an amount is set.
     */
    public TableMidasWater(String strBillNo, long uCheckStatus, String strOpenid, long uExternTranType, long uBaseTranType, long uWaterType, long uIoFlag, long uTranAmt) {
        this.uBalance = 0L;
        this.uGenTranAmt = 0L;
        this.uGenBalance = 0L;
        this.lCreateTime = 0L;
        this.strRemark = "";
        this.strBillNo = strBillNo;
        this.uCheckStatus = uCheckStatus;
        this.strOpenid = strOpenid;
        this.uExternTranType = uExternTranType;
        this.uBaseTranType = uBaseTranType;
        this.uWaterType = uWaterType;
        this.uIoFlag = uIoFlag;
        this.uTranAmt = uTranAmt;
    }

    public TableMidasWater(String strBillNo, long uCheckStatus, String strOpenid, long uExternTranType, long uBaseTranType, long uWaterType, long uIoFlag, long uTranAmt, long uBalance) {
        this.uGenTranAmt = 0L;
        this.uGenBalance = 0L;
        this.lCreateTime = 0L;
        this.strRemark = "";
        this.strBillNo = strBillNo;
        this.uCheckStatus = uCheckStatus;
        this.strOpenid = strOpenid;
        this.uExternTranType = uExternTranType;
        this.uBaseTranType = uBaseTranType;
        this.uWaterType = uWaterType;
        this.uIoFlag = uIoFlag;
        this.uTranAmt = uTranAmt;
        this.uBalance = uBalance;
    }

    public TableMidasWater(String strBillNo, long uCheckStatus, String strOpenid, long uExternTranType, long uBaseTranType, long uWaterType, long uIoFlag, long uTranAmt, long uBalance, long uGenTranAmt) {
        this.uGenBalance = 0L;
        this.lCreateTime = 0L;
        this.strRemark = "";
        this.strBillNo = strBillNo;
        this.uCheckStatus = uCheckStatus;
        this.strOpenid = strOpenid;
        this.uExternTranType = uExternTranType;
        this.uBaseTranType = uBaseTranType;
        this.uWaterType = uWaterType;
        this.uIoFlag = uIoFlag;
        this.uTranAmt = uTranAmt;
        this.uBalance = uBalance;
        this.uGenTranAmt = uGenTranAmt;
    }

    public TableMidasWater(String strBillNo, long uCheckStatus, String strOpenid, long uExternTranType, long uBaseTranType, long uWaterType, long uIoFlag, long uTranAmt, long uBalance, long uGenTranAmt, long uGenBalance) {
        this.lCreateTime = 0L;
        this.strRemark = "";
        this.strBillNo = strBillNo;
        this.uCheckStatus = uCheckStatus;
        this.strOpenid = strOpenid;
        this.uExternTranType = uExternTranType;
        this.uBaseTranType = uBaseTranType;
        this.uWaterType = uWaterType;
        this.uIoFlag = uIoFlag;
        this.uTranAmt = uTranAmt;
        this.uBalance = uBalance;
        this.uGenTranAmt = uGenTranAmt;
        this.uGenBalance = uGenBalance;
    }

    /**
     * lCreateTime is stored and written exactly as passed. This class fixes no unit or epoch for
     * it.
     */
    public TableMidasWater(String strBillNo, long uCheckStatus, String strOpenid, long uExternTranType, long uBaseTranType, long uWaterType, long uIoFlag, long uTranAmt, long uBalance, long uGenTranAmt, long uGenBalance, long lCreateTime) {
        this.strRemark = "";
        this.strBillNo = strBillNo;
        this.uCheckStatus = uCheckStatus;
        this.strOpenid = strOpenid;
        this.uExternTranType = uExternTranType;
        this.uBaseTranType = uBaseTranType;
        this.uWaterType = uWaterType;
        this.uIoFlag = uIoFlag;
        this.uTranAmt = uTranAmt;
        this.uBalance = uBalance;
        this.uGenTranAmt = uGenTranAmt;
        this.uGenBalance = uGenBalance;
        this.lCreateTime = lCreateTime;
    }

    /**
     * The full form sets all thirteen fields directly. A null strRemark is kept and later omitted
     * from tag 31.
     */
    public TableMidasWater(String strBillNo, long uCheckStatus, String strOpenid, long uExternTranType, long uBaseTranType, long uWaterType, long uIoFlag, long uTranAmt, long uBalance, long uGenTranAmt, long uGenBalance, long lCreateTime, String strRemark) {
        this.strBillNo = strBillNo;
        this.uCheckStatus = uCheckStatus;
        this.strOpenid = strOpenid;
        this.uExternTranType = uExternTranType;
        this.uBaseTranType = uBaseTranType;
        this.uWaterType = uWaterType;
        this.uIoFlag = uIoFlag;
        this.uTranAmt = uTranAmt;
        this.uBalance = uBalance;
        this.uGenTranAmt = uGenTranAmt;
        this.uGenBalance = uGenBalance;
        this.lCreateTime = lCreateTime;
        this.strRemark = strRemark;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in ascending order, matching writeTo. Every read passes false for
        // required, so a record missing any tag still decodes.
        this.strBillNo = jceInputStream.readString(0, false);
        // A missing long tag returns the value passed in, so the field keeps what it held, such as
        // the 0 from the no-arg constructor.
        this.uCheckStatus = jceInputStream.read(this.uCheckStatus, 1, false);
        this.strOpenid = jceInputStream.readString(2, false);
        // The jump from tag 2 to tag 10 is allowed: tags need not be consecutive, only equal on
        // both sides.
        this.uExternTranType = jceInputStream.read(this.uExternTranType, 10, false);
        this.uBaseTranType = jceInputStream.read(this.uBaseTranType, 11, false);
        this.uWaterType = jceInputStream.read(this.uWaterType, 12, false);
        this.uIoFlag = jceInputStream.read(this.uIoFlag, 13, false);
        // Tags 20 to 23 hold the two amount and two balance values, in the same order as the
        // fields are declared.
        this.uTranAmt = jceInputStream.read(this.uTranAmt, 20, false);
        this.uBalance = jceInputStream.read(this.uBalance, 21, false);
        this.uGenTranAmt = jceInputStream.read(this.uGenTranAmt, 22, false);
        this.uGenBalance = jceInputStream.read(this.uGenBalance, 23, false);
        // Tags 30 and 31 close the record. Adding a field means choosing an unused tag and adding
        // it to both methods.
        this.lCreateTime = jceInputStream.read(this.lCreateTime, 30, false);
        this.strRemark = jceInputStream.readString(31, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The three strings are written only when non-null, while the ten longs are written
        // unconditionally.
        String strBillNo = this.strBillNo;
        if (strBillNo != null) {
            jceOutputStream.write(strBillNo, 0);
        }
        // Writing 0 is cheap: JCE encodes a zero long with only a type header and no value bytes.
        jceOutputStream.write(this.uCheckStatus, 1);
        String strOpenid = this.strOpenid;
        if (strOpenid != null) {
            jceOutputStream.write(strOpenid, 2);
        }
        jceOutputStream.write(this.uExternTranType, 10);
        jceOutputStream.write(this.uBaseTranType, 11);
        jceOutputStream.write(this.uWaterType, 12);
        jceOutputStream.write(this.uIoFlag, 13);
        // Example: a uTranAmt of 100 fits in one byte, so JCE writes it in its one-byte integer
        // form instead of a full eight-byte long.
        jceOutputStream.write(this.uTranAmt, 20);
        jceOutputStream.write(this.uBalance, 21);
        jceOutputStream.write(this.uGenTranAmt, 22);
        jceOutputStream.write(this.uGenBalance, 23);
        jceOutputStream.write(this.lCreateTime, 30);
        // A null remark leaves tag 31 absent, and readFrom accepts that because it reads tag 31 as
        // not required.
        String strRemark = this.strRemark;
        if (strRemark != null) {
            jceOutputStream.write(strRemark, 31);
        }
    }
}
