/*
 * Carries two long amounts, income at tag 0 and reward at tag 1, and reads and writes both on
 * every call with no null checks, since neither field can be null.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KtvRoomDiamondIncomeInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uIncome = 0L; //收益金额

    public long uReward = 0L; //奖励金额

    public KtvRoomDiamondIncomeInfo() {
    }

    public KtvRoomDiamondIncomeInfo(long uIncome) {
        this.uIncome = uIncome;
    }

    public KtvRoomDiamondIncomeInfo(long uIncome, long uReward) {
        this.uIncome = uIncome;
        this.uReward = uReward;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read passes the field's current value, 0 on a fresh object, along with its tag.
        this.uIncome = jceInputStream.f(this.uIncome, 0, false);
        this.uReward = jceInputStream.f(this.uReward, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uIncome, 0);
        jceOutputStream.j(this.uReward, 1);
    }
}
