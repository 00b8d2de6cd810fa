/*
 * Response to a KTV room voucher purchase, built on JceStruct with uResult at tag 0, strTips at
 * tag 1 and uStarjewelNum at tag 2. readFrom overwrites all three in that order, and writeTo emits
 * them in the same order.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BuyKTVRoomVoucherRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uResult = 0;
    public String strTips = "";
    public long uStarjewelNum = 0;

    public BuyKTVRoomVoucherRsp() {
    }

    public BuyKTVRoomVoucherRsp(long uResult) {
        this.uResult = uResult;
    }

    public BuyKTVRoomVoucherRsp(long uResult, String strTips) {
        this.uResult = uResult;
        this.strTips = strTips;
    }

    public BuyKTVRoomVoucherRsp(long uResult, String strTips, long uStarjewelNum) {
        this.uResult = uResult;
        this.strTips = strTips;
        this.uStarjewelNum = uStarjewelNum;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.uResult = _os.f(this.uResult, 0, false);
        this.strTips = _os.y(1, false);
        this.uStarjewelNum = _os.f(this.uStarjewelNum, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uResult, 0);
        // strTips is the only field that can be left out; the two longs are always written, even
        // at zero.
        if (this.strTips != null) {
            _os.m(this.strTips, 1);
        }
        _os.j(this.uStarjewelNum, 2);
    }
}
