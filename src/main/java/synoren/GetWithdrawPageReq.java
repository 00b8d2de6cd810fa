/*
 * Request holding one int, iMainBusiness, stored under number 0 in both readFrom and writeTo. It
 * is passed to the stream on every write, including the zero that the no-argument constructor
 * leaves.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetWithdrawPageReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iMainBusiness = 0;

    public GetWithdrawPageReq() {
    }

    public GetWithdrawPageReq(int iMainBusiness) {
        this.iMainBusiness = iMainBusiness;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iMainBusiness = jceInputStream.e(this.iMainBusiness, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iMainBusiness, 0);
    }
}
