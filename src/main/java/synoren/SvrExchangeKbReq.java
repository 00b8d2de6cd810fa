/*
 * Holds an exchange request as a JceStruct with three numeric fields: a business code, an amount
 * and a count, numbered 0 to 2 in declaration order. The constructors take a leading prefix of the
 * three and set the rest to 0.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrExchangeKbReq extends JceStruct {
    private static final long serialVersionUID = 0l;

    public int iMainBusiness;
    public long uAmount;
    public long uKBNum;

    public SvrExchangeKbReq() {
        this.iMainBusiness = 0;
        this.uAmount = 0l;
        this.uKBNum = 0l;
    }

    public SvrExchangeKbReq(int iMainBusiness) {
        this.uAmount = 0l;
        this.uKBNum = 0l;
        this.iMainBusiness = iMainBusiness;
    }

    public SvrExchangeKbReq(int iMainBusiness, long uAmount) {
        this.uKBNum = 0l;
        this.iMainBusiness = iMainBusiness;
        this.uAmount = uAmount;
    }

    public SvrExchangeKbReq(int iMainBusiness, long uAmount, long uKBNum) {
        this.iMainBusiness = iMainBusiness;
        this.uAmount = uAmount;
        this.uKBNum = uKBNum;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.iMainBusiness = _is.e(this.iMainBusiness, 0, false);
        this.uAmount = _is.f(this.uAmount, 1, false);
        this.uKBNum = _is.f(this.uKBNum, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // No field here can be null, so all three are written every time, unlike the request
        // classes that have string fields.
        _os.i(this.iMainBusiness, 0);
        _os.j(this.uAmount, 1);
        _os.j(this.uKBNum, 2);
    }
}
