/*
 * Records one mini-game coin spend: a round id, the user, the coin count, a billing number and the
 * spend time, bound to JCE tags 0 to 4 in field order. The two strings, on tags 0 and 3, are the
 * only fields writeTo can leave out.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 小游戏消费信息
public class SweetCrushConsume extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strRoundId = ""; // 回合ID
    public long uUid = 0; // 用户ID
    public long uCoinNum = 0; // 金币数量
    public String strBillno = ""; // 计费单据号
    public long uConsumeTimestamp = 0; // 消费时间

    public SweetCrushConsume() {
    }

    /**
     * Each constructor sets a prefix of the fields in declaration order, so strBillno can be given
     * only through the four- or five-argument form.
     */
    public SweetCrushConsume(String strRoundId) {
        this.strRoundId = strRoundId;
    }

    public SweetCrushConsume(String strRoundId, long uUid) {
        this.strRoundId = strRoundId;
        this.uUid = uUid;
    }

    public SweetCrushConsume(String strRoundId, long uUid, long uCoinNum) {
        this.strRoundId = strRoundId;
        this.uUid = uUid;
        this.uCoinNum = uCoinNum;
    }

    public SweetCrushConsume(String strRoundId, long uUid, long uCoinNum, String strBillno) {
        this.strRoundId = strRoundId;
        this.uUid = uUid;
        this.uCoinNum = uCoinNum;
        this.strBillno = strBillno;
    }

    public SweetCrushConsume(String strRoundId, long uUid, long uCoinNum, String strBillno, long uConsumeTimestamp) {
        this.strRoundId = strRoundId;
        this.uUid = uUid;
        this.uCoinNum = uCoinNum;
        this.strBillno = strBillno;
        this.uConsumeTimestamp = uConsumeTimestamp;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The strings on tags 0 and 3 are read by tag alone, while the longs on tags 1, 2 and 4
        // hand in their current values with the tag.
        this.strRoundId = _is.y(0, false);
        this.uUid = _is.f(this.uUid, 1, false);
        this.uCoinNum = _is.f(this.uCoinNum, 2, false);
        this.strBillno = _is.y(3, false);
        this.uConsumeTimestamp = _is.f(this.uConsumeTimestamp, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null round id or bill number drops tag 0 or tag 3, and the three longs are still
        // written.
        if (null != this.strRoundId) {
            _os.m(this.strRoundId, 0);
        }
        _os.j(this.uUid, 1);
        _os.j(this.uCoinNum, 2);
        if (null != this.strBillno) {
            _os.m(this.strBillno, 3);
        }
        _os.j(this.uConsumeTimestamp, 4);
    }
}
