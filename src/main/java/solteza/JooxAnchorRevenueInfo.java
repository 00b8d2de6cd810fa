/*
 * Pairs an anchor's basic user record with an income record and moves both through a tagged
 * stream. Each record is written at tag 0 or 1 only when non-null and is read back with the static
 * objects declared at the bottom of the class.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxAnchorRevenueInfo extends JceStruct {

    public JooxAnchorUserInfo stUserInfo = null;// 主播的基础信息
    public JooxIncomeInfo stIncomeInfo = null; // 主播的收益信息

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.stUserInfo) {
            _os.k(this.stUserInfo, 0);
        }
        if (null != this.stIncomeInfo) {
            _os.k(this.stIncomeInfo, 1);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.stUserInfo = (JooxAnchorUserInfo) _is.g(cache_stUserInfo, 0, false);
        this.stIncomeInfo = (JooxIncomeInfo) _is.g(cache_stIncomeInfo, 1, false);
    }

    public JooxAnchorRevenueInfo() {
    }

    public JooxAnchorRevenueInfo(JooxAnchorUserInfo stUserInfo, JooxIncomeInfo stIncomeInfo) {
        this.stUserInfo = stUserInfo;
        this.stIncomeInfo = stIncomeInfo;
    }

    /**
     * These static objects are created at class load, so they exist before readFrom can run even
     * though they are declared after it.
     */
    public static JooxAnchorUserInfo cache_stUserInfo = new JooxAnchorUserInfo();
    public static JooxIncomeInfo cache_stIncomeInfo = new JooxIncomeInfo();

}
