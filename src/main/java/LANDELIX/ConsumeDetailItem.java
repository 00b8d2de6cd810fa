/*
 * Describes one consumed gift line as a JceStruct with six tagged fields, 0 to 5, mixing long
 * counts, int prices and a description string. The constructors fill a leading run of fields in
 * tag order. readFrom and writeTo handle every field in that same order.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ConsumeDetailItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uGiftId = 0;
    public long uNum = 0;
    /**
     * uPerPrice and uPayStarjewel are ints while the other numeric fields are longs, so tags 2 and
     * 3 use different read and write calls from tags 0, 1 and 5; a type change has to be made in
     * both methods.
     */
    public int uPerPrice = 0;
    public int uPayStarjewel = 0;
    /**
     * Defaults to an empty string, so writeTo leaves tag 4 out only when it has been set to null.
     */
    public String strDesc = "";
    public long uDiamondNum = 0;

    public ConsumeDetailItem() {
    }

    public ConsumeDetailItem(long uGiftId) {
        this.uGiftId = uGiftId;
    }

    public ConsumeDetailItem(long uGiftId, long uNum) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
    }

    public ConsumeDetailItem(long uGiftId, long uNum, int uPerPrice) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.uPerPrice = uPerPrice;
    }

    public ConsumeDetailItem(long uGiftId, long uNum, int uPerPrice, int uPayStarjewel) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.uPerPrice = uPerPrice;
        this.uPayStarjewel = uPayStarjewel;
    }

    public ConsumeDetailItem(long uGiftId, long uNum, int uPerPrice, int uPayStarjewel, String strDesc) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.uPerPrice = uPerPrice;
        this.uPayStarjewel = uPayStarjewel;
        this.strDesc = strDesc;
    }

    public ConsumeDetailItem(long uGiftId, long uNum, int uPerPrice, int uPayStarjewel, String strDesc, long uDiamondNum) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.uPerPrice = uPerPrice;
        this.uPayStarjewel = uPayStarjewel;
        this.strDesc = strDesc;
        this.uDiamondNum = uDiamondNum;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.uGiftId = _os.f(this.uGiftId, 0, false);
        this.uNum = _os.f(this.uNum, 1, false);
        this.uPerPrice = _os.e(this.uPerPrice, 2, false);
        this.uPayStarjewel = _os.e(this.uPayStarjewel, 3, false);
        this.strDesc = _os.y(4, false);
        this.uDiamondNum = _os.f(this.uDiamondNum, 5, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uGiftId, 0);
        _os.j(this.uNum, 1);
        _os.i(this.uPerPrice, 2);
        _os.i(this.uPayStarjewel, 3);
        if (this.strDesc != null) {
            _os.m(this.strDesc, 4);
        }
        // uDiamondNum at tag 5 is written even when it is zero, after the optional description.
        _os.j(this.uDiamondNum, 5);
    }
}
