/*
 * Ranking query request carrying a main-business id, a rank type, a start index and a count. It is
 * serialized through JceStruct with tags 0 to 3 in field order, and every field is always written.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrGetCashRankReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iMainBusiness = 0;           // 排行查询时所处的主业务
    public int iRankType = 0;               // 排行的类型
    public long uIndex = 0L;                // 起始下标
    public long uNum = 0L;                  // 要查询的数目

    public SvrGetCashRankReq() {

    }

    public SvrGetCashRankReq(int iMainBusiness) {
        this.iMainBusiness = iMainBusiness;
    }

    public SvrGetCashRankReq(int iMainBusiness, int iRankType) {
        this.iMainBusiness = iMainBusiness;
        this.iRankType = iRankType;
    }

    public SvrGetCashRankReq(int iMainBusiness, int iRankType, long uIndex) {
        this.iMainBusiness = iMainBusiness;
        this.iRankType = iRankType;
        this.uIndex = uIndex;
    }

    /**
     * Sets all four fields; the shorter constructors leave the trailing fields at zero.
     */
    public SvrGetCashRankReq(int iMainBusiness, int iRankType, long uIndex, long uNum) {
        this.iMainBusiness = iMainBusiness;
        this.iRankType = iRankType;
        this.uIndex = uIndex;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(c_2 jce) {
        // The two int fields use reader call e and writer call i, while the two long fields use f
        // and j. If a field's type changes, its calls on both sides must change with it.
        this.iMainBusiness = jce.e(this.iMainBusiness, 0, false);
        this.iRankType = jce.e(this.iRankType, 1, false);
        this.uIndex = jce.f(this.uIndex, 2, false);
        this.uNum = jce.f(this.uNum, 3, false);
    }

    @Override
    public void writeTo(d_2 jce) {
        jce.i(this.iMainBusiness, 0);
        jce.i(this.iRankType, 1);
        jce.j(this.uIndex, 2);
        jce.j(this.uNum, 3);
    }
}
