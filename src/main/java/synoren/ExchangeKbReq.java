/*
 * Requests an exchange into KB: a business code at JCE tag 0, an amount at tag 1 and a KB count at
 * tag 2. All three are primitives, so writeTo sends each one even when 0, and readFrom leaves a
 * field untouched when its tag is missing.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ExchangeKbReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iMainBusiness = 0;
    public long uAmount = 0;
    public long uKBNum = 0;

    public ExchangeKbReq() {

    }

    public ExchangeKbReq(int iMainBusiness) {
        this.iMainBusiness = iMainBusiness;
    }

    public ExchangeKbReq(int iMainBusiness, long uAmount) {
        this.iMainBusiness = iMainBusiness;
        this.uAmount = uAmount;
    }

    public ExchangeKbReq(int iMainBusiness, long uAmount, long uKBNum) {
        this.iMainBusiness = iMainBusiness;
        this.uAmount = uAmount;
        this.uKBNum = uKBNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iMainBusiness = jceInputStream.read(this.iMainBusiness, 0, false);
        this.uAmount = jceInputStream.read(this.uAmount, 1, false);
        this.uKBNum = jceInputStream.read(this.uKBNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag order must match readFrom and the peer; swapping tags 1 and 2 would make the amount
        // and the KB count trade places on decode.
        jceOutputStream.write(this.iMainBusiness, 0);
        jceOutputStream.write(this.uAmount, 1);
        jceOutputStream.write(this.uKBNum, 2);
    }
}
