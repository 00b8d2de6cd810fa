/*
 * Holds one record of nine long values and two strings as a JceStruct, built and serialized the
 * same way as DBAgingAssetInfo. Here operation type, status and duration replace that class's time
 * range, and a second string is added. The constructors fill fields in declaration order and leave
 * the rest at zero or "". writeTo numbers the fields 0 to 10, and readFrom must keep the same
 * numbers and order. Each string is written only when it is not null.
 */
package dalverio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * All fields are public, and no code here checks them. uStatus and uOperationType take any long,
 * and uDuration is not tied to the create or modify times.
 */
public class DBAssetBillInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public long uAppid;
    public long uAssetType;
    public long uSubAssetType;
    public long uOperationType;
    public long uStatus;
    public long uDuration;
    public long uCreateTime;
    public long uModifyTime;
    /**
     * The empty string by default; only the ten- and eleven-argument constructors set it, and a
     * null passed there is kept.
     */
    public String strBillNo;
    /**
     * Set only by the eleven-argument constructor; the ten-argument one leaves it "" even when
     * strBillNo is given.
     */
    public String strDesc;

    /**
     * Default state: all nine longs 0 and both strings "".
     */
    public DBAssetBillInfo() {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uOperationType = 0L;
        this.uStatus = 0L;
        this.uDuration = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strBillNo = "";
        this.strDesc = "";
    }

    /**
     * Every constructor from one to eleven arguments resets all fields first, then overwrites the
     * leading fields it takes. For example, new DBAssetBillInfo(1L, 2L, 3L, 4L, 5L) gives
     * uOperationType 5, leaves uStatus, uDuration and both times 0, and leaves both strings "".
     */
    public DBAssetBillInfo(long uUid) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uOperationType = 0L;
        this.uStatus = 0L;
        this.uDuration = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strBillNo = "";
        this.strDesc = "";
        // Overwrites the 0 from the reset above; every constructor keeps this reset-then-assign
        // order.
        this.uUid = uUid;
    }

    public DBAssetBillInfo(long uUid, long uAppid) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uOperationType = 0L;
        this.uStatus = 0L;
        this.uDuration = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strBillNo = "";
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
    }

    public DBAssetBillInfo(long uUid, long uAppid, long uAssetType) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uOperationType = 0L;
        this.uStatus = 0L;
        this.uDuration = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strBillNo = "";
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
    }

    public DBAssetBillInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uOperationType = 0L;
        this.uStatus = 0L;
        this.uDuration = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strBillNo = "";
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
    }

    public DBAssetBillInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType, long uOperationType) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uOperationType = 0L;
        this.uStatus = 0L;
        this.uDuration = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strBillNo = "";
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uOperationType = uOperationType;
    }

    public DBAssetBillInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType, long uOperationType, long uStatus) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uOperationType = 0L;
        this.uStatus = 0L;
        this.uDuration = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strBillNo = "";
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uOperationType = uOperationType;
        this.uStatus = uStatus;
    }

    /**
     * Sets uDuration but leaves both timestamps 0, so a record built this way carries a duration
     * with no create or modify time.
     */
    public DBAssetBillInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType, long uOperationType, long uStatus, long uDuration) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uOperationType = 0L;
        this.uStatus = 0L;
        this.uDuration = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strBillNo = "";
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uOperationType = uOperationType;
        this.uStatus = uStatus;
        this.uDuration = uDuration;
    }

    public DBAssetBillInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType, long uOperationType, long uStatus, long uDuration, long uCreateTime) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uOperationType = 0L;
        this.uStatus = 0L;
        this.uDuration = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strBillNo = "";
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uOperationType = uOperationType;
        this.uStatus = uStatus;
        this.uDuration = uDuration;
        this.uCreateTime = uCreateTime;
    }

    public DBAssetBillInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType, long uOperationType, long uStatus, long uDuration, long uCreateTime, long uModifyTime) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uOperationType = 0L;
        this.uStatus = 0L;
        this.uDuration = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strBillNo = "";
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uOperationType = uOperationType;
        this.uStatus = uStatus;
        this.uDuration = uDuration;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
    }

    /**
     * Sets strBillNo but not strDesc, so writeTo still writes both strings, strDesc as "".
     */
    public DBAssetBillInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType, long uOperationType, long uStatus, long uDuration, long uCreateTime, long uModifyTime, String strBillNo) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uOperationType = 0L;
        this.uStatus = 0L;
        this.uDuration = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strBillNo = "";
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uOperationType = uOperationType;
        this.uStatus = uStatus;
        this.uDuration = uDuration;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.strBillNo = strBillNo;
    }

    /**
     * The only constructor that sets both strings; either may be null here and is then left out by
     * writeTo.
     */
    public DBAssetBillInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType, long uOperationType, long uStatus, long uDuration, long uCreateTime, long uModifyTime, String strBillNo, String strDesc) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uOperationType = 0L;
        this.uStatus = 0L;
        this.uDuration = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strBillNo = "";
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uOperationType = uOperationType;
        this.uStatus = uStatus;
        this.uDuration = uDuration;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.strBillNo = strBillNo;
        this.strDesc = strDesc;
    }

    /**
     * Reads numbers 0 to 10 back into the fields in declaration order. Each long read is given the
     * field's current value, while strBillNo and strDesc are replaced by whatever their reads
     * return.
     */
    @Override
    public void readFrom(c_2 _os) {
        this.uUid = _os.f(this.uUid, 0, false);
        this.uAppid = _os.f(this.uAppid, 1, false);
        this.uAssetType = _os.f(this.uAssetType, 2, false);
        this.uSubAssetType = _os.f(this.uSubAssetType, 3, false);
        this.uOperationType = _os.f(this.uOperationType, 4, false);
        this.uStatus = _os.f(this.uStatus, 5, false);
        this.uDuration = _os.f(this.uDuration, 6, false);
        // uCreateTime is number 7 here but 6 in DBAgingAssetInfo. Numbers are per class, so code
        // that moves data between the two must match fields by name, not by number.
        this.uCreateTime = _os.f(this.uCreateTime, 7, false);
        this.uModifyTime = _os.f(this.uModifyTime, 8, false);
        // Read before strDesc, matching writeTo's order of 9 then 10.
        this.strBillNo = _os.y(9, false);
        this.strDesc = _os.y(10, false);
    }

    /**
     * Writes the longs as 0 to 8, then each string only when it is non-null. An object with
     * strBillNo null and strDesc set writes 10 without 9.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUid, 0);
        _os.j(this.uAppid, 1);
        _os.j(this.uAssetType, 2);
        _os.j(this.uSubAssetType, 3);
        _os.j(this.uOperationType, 4);
        _os.j(this.uStatus, 5);
        _os.j(this.uDuration, 6);
        _os.j(this.uCreateTime, 7);
        _os.j(this.uModifyTime, 8);
        // A null strBillNo is not passed to the write call; number 9 is then absent from the
        // output.
        if (this.strBillNo != null) {
            _os.m(this.strBillNo, 9);
        }

        // Checked separately from strBillNo, so either string can be left out on its own.
        if (this.strDesc != null) {
            _os.m(this.strDesc, 10);
        }

    }
}
