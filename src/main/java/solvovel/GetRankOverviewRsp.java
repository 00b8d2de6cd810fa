/*
 * Response holding three long totals under numbers 0, 1 and 2: lCurrencyNum, lPropsNum and
 * lPayUserCount.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetRankOverviewRsp extends JceStruct {

    public long lCurrencyNum = 0L;

    public long lPropsNum = 0L;

    /**
     * 付费用户数
     */
    public long lPayUserCount = 0L;

    public GetRankOverviewRsp() {

    }

    public GetRankOverviewRsp(long lCurrencyNum, long lPropsNum, long lPayUserCount) {
        this.lCurrencyNum = lCurrencyNum;
        this.lPropsNum = lPropsNum;
        this.lPayUserCount = lPayUserCount;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read is given the field's current value together with its number. On a new instance
        // that value is 0.
        this.lCurrencyNum = jceInputStream.f(this.lCurrencyNum, 0, false);
        this.lPropsNum = jceInputStream.f(this.lPropsNum, 1, false);
        this.lPayUserCount = jceInputStream.f(this.lPayUserCount, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // No null checks are needed because every field is a primitive long. All three numbers are
        // written every time.
        jceOutputStream.j(this.lCurrencyNum, 0);
        jceOutputStream.j(this.lPropsNum, 1);
        jceOutputStream.j(this.lPayUserCount, 2);
    }
}
