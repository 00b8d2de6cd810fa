/*
 * Carries an eight-field record as a JceStruct: seven numbers plus the string strBillNo, numbered
 * 0 to 7 in declaration order. readFrom fills them from a c_2 and writeTo hands them to a d_2.
 * iAssetType is the only int, so it goes through the e and i calls, while the six longs go through
 * f and j. Nothing here computes or checks the balance fields against uCost or uNum.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DiamondExchangeData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Named uid here rather than uUid as in the other records, but it holds number 0 the same way.
     */
    public long uid = 0L;
    public int iAssetType = 0;
    public long uCost = 0L;
    public long uNum = 0L;
    public long uDiamondBalance = 0L;
    public long uTargetBalance = 0L;
    public long uTime = 0L;
    public String strBillNo = "";

    public DiamondExchangeData() {
    }

    /**
     * Each constructor sets a leading run of the eight fields in declaration order. Only the
     * eight-argument form presets strBillNo, and a null passed for it is stored.
     */
    public DiamondExchangeData(long uid) {
        this.uid = uid;
    }

    public DiamondExchangeData(long uid, int iAssetType) {
        this.uid = uid;
        this.iAssetType = iAssetType;
    }

    public DiamondExchangeData(long uid, int iAssetType, long uCost) {
        this.uid = uid;
        this.iAssetType = iAssetType;
        this.uCost = uCost;
    }

    public DiamondExchangeData(long uid, int iAssetType, long uCost, long uNum) {
        this.uid = uid;
        this.iAssetType = iAssetType;
        this.uCost = uCost;
        this.uNum = uNum;
    }

    public DiamondExchangeData(long uid, int iAssetType, long uCost, long uNum, long uDiamondBalance) {
        this.uid = uid;
        this.iAssetType = iAssetType;
        this.uCost = uCost;
        this.uNum = uNum;
        this.uDiamondBalance = uDiamondBalance;
    }

    public DiamondExchangeData(long uid, int iAssetType, long uCost, long uNum, long uDiamondBalance, long uTargetBalance) {
        this.uid = uid;
        this.iAssetType = iAssetType;
        this.uCost = uCost;
        this.uNum = uNum;
        this.uDiamondBalance = uDiamondBalance;
        this.uTargetBalance = uTargetBalance;
    }

    public DiamondExchangeData(long uid, int iAssetType, long uCost, long uNum, long uDiamondBalance, long uTargetBalance, long uTime) {
        this.uid = uid;
        this.iAssetType = iAssetType;
        this.uCost = uCost;
        this.uNum = uNum;
        this.uDiamondBalance = uDiamondBalance;
        this.uTargetBalance = uTargetBalance;
        this.uTime = uTime;
    }

    public DiamondExchangeData(long uid, int iAssetType, long uCost, long uNum, long uDiamondBalance, long uTargetBalance, long uTime, String strBillNo) {
        this.uid = uid;
        this.iAssetType = iAssetType;
        this.uCost = uCost;
        this.uNum = uNum;
        this.uDiamondBalance = uDiamondBalance;
        this.uTargetBalance = uTargetBalance;
        this.uTime = uTime;
        this.strBillNo = strBillNo;
    }

    /**
     * Replaces fields in number order 0 to 7. The seven numeric calls also get the field's current
     * value, while the strBillNo call gets only its number.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.iAssetType = jceInputStream.e(this.iAssetType, 1, false);
        this.uCost = jceInputStream.f(this.uCost, 2, false);
        this.uNum = jceInputStream.f(this.uNum, 3, false);
        this.uDiamondBalance = jceInputStream.f(this.uDiamondBalance, 4, false);
        this.uTargetBalance = jceInputStream.f(this.uTargetBalance, 5, false);
        this.uTime = jceInputStream.f(this.uTime, 6, false);
        this.strBillNo = jceInputStream.y(7, false);
    }

    /**
     * Passes the seven numbers every time, zero included, and passes strBillNo only when it is
     * non-null; otherwise the last call is for number 6.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.i(this.iAssetType, 1);
        jceOutputStream.j(this.uCost, 2);
        jceOutputStream.j(this.uNum, 3);
        jceOutputStream.j(this.uDiamondBalance, 4);
        jceOutputStream.j(this.uTargetBalance, 5);
        jceOutputStream.j(this.uTime, 6);
        String strBillNo = this.strBillNo;
        if (strBillNo != null) {
            jceOutputStream.m(strBillNo, 7);
        }
    }
}
