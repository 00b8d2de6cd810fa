/*
 * Holds income figures and moves them through a tagged stream at tags 0 to 5. The figures are a
 * total, live, KTV and other diamond amounts, a second total and a date string. writeTo always
 * emits the five long values and emits strDate only when it is non-null. readFrom reads the same
 * tags back in order. This class neither computes nor checks any relation between the totals and
 * the individual amounts.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxGuildIncomeInfo extends JceStruct {

    public long lTotalIncome = 0L;             // 总收入
    public long lLiveDiamondIncome = 0L;       // 直播钻石
    public long lKtvDiamondIncome = 0L;        // KTV钻石
    public long lOtherDiamondIncome = 0L;      // 其他钻石
    /**
     * lRalroZaTotalIncome is a separate total at tag 4, read and written like the others.
     */
    public long lRalroZaTotalIncome = 0L;
    public String strDate = "";                // 日期

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lTotalIncome, 0);
        _os.j(this.lLiveDiamondIncome, 1);
        _os.j(this.lKtvDiamondIncome, 2);
        _os.j(this.lOtherDiamondIncome, 3);
        _os.j(this.lRalroZaTotalIncome, 4);
        if (null != this.strDate) {
            _os.m(this.strDate, 5);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.lTotalIncome = _is.f(this.lTotalIncome, 0, false);
        this.lLiveDiamondIncome = _is.f(this.lLiveDiamondIncome, 1, false);
        this.lKtvDiamondIncome = _is.f(this.lKtvDiamondIncome, 2, false);
        this.lOtherDiamondIncome = _is.f(this.lOtherDiamondIncome, 3, false);
        this.lRalroZaTotalIncome = _is.f(this.lRalroZaTotalIncome, 4, false);
        this.strDate = _is.y(5, false);
    }

    /**
     * The no-arg constructor leaves all amounts at 0 and strDate empty. An unmodified instance
     * therefore passes zeros for tags 0 to 4 and an empty string for tag 5 to the output.
     */
    public JooxGuildIncomeInfo() {
    }

    public JooxGuildIncomeInfo(long lTotalIncome, long lLiveDiamondIncome, long lKtvDiamondIncome, long lOtherDiamondIncome, long lRalroZaTotalIncome, String strDate) {
        this.lTotalIncome = lTotalIncome;
        this.lLiveDiamondIncome = lLiveDiamondIncome;
        this.lKtvDiamondIncome = lKtvDiamondIncome;
        this.lOtherDiamondIncome = lOtherDiamondIncome;
        this.lRalroZaTotalIncome = lRalroZaTotalIncome;
        this.strDate = strDate;
    }

}
