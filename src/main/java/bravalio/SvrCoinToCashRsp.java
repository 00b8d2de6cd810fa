/*
 * Response giving a cash amount, a balance and a country id as three longs on JCE tags 0, 1 and 2.
 * The constructors set them from left to right and leave the rest at 0. All three are written
 * every time, and each read keeps the current value if its tag is missing.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrCoinToCashRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uCashNum = 0L;
    public long uBalance = 0L;
    public long uCountryId = 0L;    // 国家id

    public SvrCoinToCashRsp() {

    }

    public SvrCoinToCashRsp(long uCashNum) {
        this.uCashNum = uCashNum;
    }

    public SvrCoinToCashRsp(long uCashNum, long uBalance) {
        this.uCashNum = uCashNum;
        this.uBalance = uBalance;
    }

    public SvrCoinToCashRsp(long uCashNum, long uBalance, long uCountryId) {
        this.uCashNum = uCashNum;
        this.uBalance = uBalance;
        this.uCountryId = uCountryId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uCashNum = jceInputStream.read(this.uCashNum, 0, false);
        this.uBalance = jceInputStream.read(this.uBalance, 1, false);
        this.uCountryId = jceInputStream.read(this.uCountryId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writing zero values as well means the reader never has to rely on its own defaults for
        // these tags.
        jceOutputStream.write(this.uCashNum, 0);
        jceOutputStream.write(this.uBalance, 1);
        jceOutputStream.write(this.uCountryId, 2);
    }
}
