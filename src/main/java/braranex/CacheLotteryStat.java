/*
 * Holds four long lottery figures as a JceStruct. writeTo passes them in tag order: uIncome 0,
 * uPayout 1, uFlowerNum 2 and uLotteryTimes 3. readFrom reads the same tags back, using each
 * field's current value as the first argument.
 */
package braranex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheLotteryStat extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uFlowerNum = 0;
    public long uIncome = 0;
    public long uLotteryTimes = 0;
    public long uPayout = 0;

    public CacheLotteryStat() {
    }

    /**
     * The constructors fill fields in tag order, not in declaration order. For example, the
     * three-argument form sets uIncome, uPayout and uFlowerNum and leaves uLotteryTimes at 0.
     */
    public CacheLotteryStat(long uIncome) {
        this.uIncome = uIncome;
    }

    public CacheLotteryStat(long uIncome, long uPayout) {
        this.uIncome = uIncome;
        this.uPayout = uPayout;
    }

    public CacheLotteryStat(long uIncome, long uPayout, long uFlowerNum) {
        this.uIncome = uIncome;
        this.uPayout = uPayout;
        this.uFlowerNum = uFlowerNum;
    }

    public CacheLotteryStat(long uIncome, long uPayout, long uFlowerNum, long uLotteryTimes) {
        this.uIncome = uIncome;
        this.uPayout = uPayout;
        this.uFlowerNum = uFlowerNum;
        this.uLotteryTimes = uLotteryTimes;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uIncome, 0);
        _os.j(this.uPayout, 1);
        _os.j(this.uFlowerNum, 2);
        _os.j(this.uLotteryTimes, 3);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uIncome = _is.f(this.uIncome, 0, false);
        this.uPayout = _is.f(this.uPayout, 1, false);
        this.uFlowerNum = _is.f(this.uFlowerNum, 2, false);
        this.uLotteryTimes = _is.f(this.uLotteryTimes, 3, false);
    }
}
