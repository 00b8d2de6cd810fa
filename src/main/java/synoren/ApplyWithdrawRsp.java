/*
 * Decodes the reply to a withdrawal request: a balance, a country id and an order id string. Its
 * JCE tags run from 1 to 3 with nothing at tag 0, so any peer must number these fields the same
 * way.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ApplyWithdrawRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uBalance = 0;
    public long uCountryId = 0;
    public String strOrderId = "";

    public ApplyWithdrawRsp() {

    }

    public ApplyWithdrawRsp(long uBalance) {
        this.uBalance = uBalance;
    }

    public ApplyWithdrawRsp(long uBalance, long uCountryId) {
        this.uBalance = uBalance;
        this.uCountryId = uCountryId;
    }

    public ApplyWithdrawRsp(long uBalance, long uCountryId, String strOrderId) {
        this.uBalance = uBalance;
        this.uCountryId = uCountryId;
        this.strOrderId = strOrderId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Uses the same tags as writeTo (1, 2, 3); an absent balance or country id keeps its
        // current value.
        this.uBalance = jceInputStream.read(this.uBalance, 1, false);
        this.uCountryId = jceInputStream.read(this.uCountryId, 2, false);
        this.strOrderId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uBalance, 1);
        jceOutputStream.write(this.uCountryId, 2);
        if (this.strOrderId != null) {
            jceOutputStream.write(this.strOrderId, 3);
        }
    }
}
