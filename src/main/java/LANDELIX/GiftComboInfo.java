/*
 * Carries a combo record of one id string and three long counters. writeTo serializes them under
 * tags 0 to 3, and readFrom assigns them back from the same tags in the same order. The
 * constructors set a leading run of fields in declaration order and leave the rest at 0 or an
 * empty string.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftComboInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    
    public String strComboId = "";
    
    public long uGiftTotalNum = 0L;
    
    public long uGiftTotalKCoin = 0L;
    
    public long uComboTimes = 0L;
    
    public GiftComboInfo() {}
    
    public GiftComboInfo(String strComboId) {
        this.strComboId = strComboId;
    }
    
    public GiftComboInfo(String strComboId, long uGiftTotalNum) {
        this.strComboId = strComboId;
        this.uGiftTotalNum = uGiftTotalNum;
    }
    
    public GiftComboInfo(String strComboId, long uGiftTotalNum, long uGiftTotalKCoin) {
        this.strComboId = strComboId;
        this.uGiftTotalNum = uGiftTotalNum;
        this.uGiftTotalKCoin = uGiftTotalKCoin;
    }
    
    public GiftComboInfo(String strComboId, long uGiftTotalNum, long uGiftTotalKCoin, long uComboTimes) {
        this.strComboId = strComboId;
        this.uGiftTotalNum = uGiftTotalNum;
        this.uGiftTotalKCoin = uGiftTotalKCoin;
        this.uComboTimes = uComboTimes;
    }
    
    @Override
    public void readFrom(c_2 jceInputStream) {
        // The string is read with its tag alone, but each long read also receives the field's
        // present value along with the tag and false.
        this.strComboId = jceInputStream.y(0, false);
        this.uGiftTotalNum = jceInputStream.f(this.uGiftTotalNum, 1, false);
        this.uGiftTotalKCoin = jceInputStream.f(this.uGiftTotalKCoin, 2, false);
        this.uComboTimes = jceInputStream.f(this.uComboTimes, 3, false);
    }
    
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // strComboId is the only field that can be skipped. When it is null, tag 0 is not written
        // and the output begins with tag 1, while the three counters are always emitted.
        if (null != this.strComboId) {
            jceOutputStream.m(this.strComboId, 0);
        }
        jceOutputStream.j(this.uGiftTotalNum, 1);
        jceOutputStream.j(this.uGiftTotalKCoin, 2);
        jceOutputStream.j(this.uComboTimes, 3);
    }
}
