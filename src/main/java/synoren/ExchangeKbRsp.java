/*
 * Returns the outcome of a KB exchange as a balance at JCE tag 0 and a country id at tag 1, both
 * always written.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ExchangeKbRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uBalance = 0;
    public long uCountryId = 0;

    public ExchangeKbRsp() {

    }

    public ExchangeKbRsp(long uBalance) {
        this.uBalance = uBalance;
    }

    public ExchangeKbRsp(long uBalance, long uCountryId) {
        this.uBalance = uBalance;
        this.uCountryId = uCountryId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike ApplyWithdrawRsp, whose balance and country id sit at tags 1 and 2, this reply
        // puts them at tags 0 and 1, so neither layout can be decoded with the other's readFrom.
        this.uBalance = jceInputStream.read(this.uBalance, 0, false);
        this.uCountryId = jceInputStream.read(this.uCountryId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uBalance, 0);
        jceOutputStream.write(this.uCountryId, 1);
    }
}
