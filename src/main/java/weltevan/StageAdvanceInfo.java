/*
 * Holds a next stage id and two ints, iRankOffset and iRankLimit, read from c_2 and written to d_2
 * under numbers 0, 1 and 2. Each constructor fills a leading prefix in that order.
 */
package weltevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class StageAdvanceInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strNextStageId = "";
    public int iRankOffset = 0;
    public int iRankLimit = 0;

    public StageAdvanceInfo() {
    }

    public StageAdvanceInfo(String strNextStageId2) {
        this.strNextStageId = strNextStageId2;
    }

    public StageAdvanceInfo(String strNextStageId2, int iRankOffset2) {
        this.strNextStageId = strNextStageId2;
        this.iRankOffset = iRankOffset2;
    }

    public StageAdvanceInfo(String strNextStageId2, int iRankOffset2, int iRankLimit2) {
        this.strNextStageId = strNextStageId2;
        this.iRankOffset = iRankOffset2;
        this.iRankLimit = iRankLimit2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _os) {
        this.strNextStageId = _os.y(0, false);
        this.iRankOffset = _os.e(this.iRankOffset, 1, false);
        this.iRankLimit = _os.e(this.iRankLimit, 2, false);
    }

    /**
     * Only strNextStageId is skipped, when it is null; the two ints are always written, so both
     * appear even when they are 0.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        String str = this.strNextStageId;
        if (str != null) {
            _os.m(str, 0);
        }
        _os.i(this.iRankOffset, 1);
        _os.i(this.iRankLimit, 2);
    }
}
