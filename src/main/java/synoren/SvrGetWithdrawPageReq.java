/*
 * Withdraw-page request with one field, the main-business id, read and written at tag 0. The value
 * is always written, including its default of 0.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrGetWithdrawPageReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iMainBusiness = 0;           // 所属的主业务

    public SvrGetWithdrawPageReq() {

    }

    public SvrGetWithdrawPageReq(int iMainBusiness) {
        this.iMainBusiness = iMainBusiness;
    }

    @Override
    public void readFrom(c_2 jce) {
        this.iMainBusiness = jce.e(this.iMainBusiness, 0, false);
    }

    @Override
    public void writeTo(d_2 jce) {
        jce.i(this.iMainBusiness, 0);
    }
}
