/*
 * Carries a rank-page request made of a business value, a start index and a count. Each field is
 * stored under a fixed number, and readFrom and writeTo must keep those numbers in agreement.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCashRankReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iMainBusiness = 0;
    public long uIndex = 0;
    public long uNum = 0;

    public GetCashRankReq() {
    }

    public GetCashRankReq(int iMainBusiness) {
        this.iMainBusiness = iMainBusiness;
    }

    public GetCashRankReq(int iMainBusiness, long uIndex) {
        this.iMainBusiness = iMainBusiness;
        this.uIndex = uIndex;
    }

    /**
     * Arguments follow the stream numbers 0, 1 and 2. The shorter constructors set only a leading
     * prefix, so GetCashRankReq(3) leaves uIndex and uNum at zero.
     */
    public GetCashRankReq(int iMainBusiness, long uIndex, long uNum) {
        this.iMainBusiness = iMainBusiness;
        this.uIndex = uIndex;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iMainBusiness = jceInputStream.e(this.iMainBusiness, 0, false);
        this.uIndex = jceInputStream.f(this.uIndex, 1, false);
        this.uNum = jceInputStream.f(this.uNum, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All three fields are passed to the output stream on every call, zero values included.
        jceOutputStream.i(this.iMainBusiness, 0);
        jceOutputStream.j(this.uIndex, 1);
        jceOutputStream.j(this.uNum, 2);
    }
}
