/*
 * Pairs a user id with a prize id and an int time value, writing them under tags 0 to 2 to the d_2
 * stream and reading them back from c_2 with all three flags set to true.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserCashPrizeInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    public int prize_id = 0;
    public int cash_time = 0;

    public UserCashPrizeInfo() {
    }

    public UserCashPrizeInfo(long uid) {
        this.uid = uid;
    }

    public UserCashPrizeInfo(long uid, int prize_id) {
        this.uid = uid;
        this.prize_id = prize_id;
    }

    public UserCashPrizeInfo(long uid, int prize_id, int cash_time) {
        this.uid = uid;
        this.prize_id = prize_id;
        this.cash_time = cash_time;
    }

    @Override
    public void writeTo(d_2 _os) {
        // All three fields are primitives, so each is passed on with no null check.
        _os.j(this.uid, 0);
        _os.i(this.prize_id, 1);
        _os.i(this.cash_time, 2);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uid = _is.f(this.uid, 0, true);
        this.prize_id = _is.e(this.prize_id, 1, true);
        this.cash_time = _is.e(this.cash_time, 2, true);
    }
}
