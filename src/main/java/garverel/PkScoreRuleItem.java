/*
 * Describes one scoring rule as four ints under tags 0 to 3: an ID, a result type, the score to
 * add and a condition number. All four are primitive, so writeTo always passes each one and
 * readFrom passes each current value with its tag.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//加分规则具体描述，结构
public final class PkScoreRuleItem extends JceStruct {

    public int iID;
    /**
     * The EmPkResultType constants run from 1 to 8, but this field is a plain int, and readFrom
     * takes whatever value comes with tag 1.
     */
    public int emPkResultType;
    public int iAddScore;
    public int iConditionNum;

    public PkScoreRuleItem() {
        iID = 0;
        emPkResultType = 0;
        iAddScore = 0;
        iConditionNum = 0;
    }

    public PkScoreRuleItem(int iID, int emPkResultType, int iAddScore, int iConditionNum) {
        this.iID = iID;
        this.emPkResultType = emPkResultType;
        this.iAddScore = iAddScore;
        this.iConditionNum = iConditionNum;
    }

    @Override
    public void readFrom(c_2 _os) {
        iID = _os.e(iID, 0, false);
        emPkResultType = _os.e(emPkResultType, 1, false);
        iAddScore = _os.e(iAddScore, 2, false);
        iConditionNum = _os.e(iConditionNum, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(iID, 0);
        _os.i(emPkResultType, 1);
        _os.i(iAddScore, 2);
        _os.i(iConditionNum, 3);
    }

    public static int cache_emPkResultType;

}
