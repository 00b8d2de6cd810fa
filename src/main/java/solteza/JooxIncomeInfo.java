/*
 * Income figures held as eight long values: a total, chat room, Ktv, live and other amounts, two
 * effect-show counters and a separate RalroZa total. readFrom and writeTo map the fields one to
 * one onto tags 0 through 7, in declaration order. With no reference fields, every tag is passed
 * to the output stream on every write.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxIncomeInfo extends JceStruct {
    /**
     * Nothing here checks that lTotalIncome equals the sum of the per-source fields. Each value is
     * stored and sent exactly as given.
     */
    public long lTotalIncome;
    public long lChatRoomIncome;
    public long lKtvIncome;
    public long lLiveIncome;
    public long lOtherIncome;
    public long lEffectShow;
    /**
     * Despite its u prefix, this is a signed long like the others. It goes through the same read
     * and write calls as every other field here.
     */
    public long uEffectShowDay;
    public long lRalroZaTotalIncome;

    public JooxIncomeInfo() {
        this.lTotalIncome = 0L;
        this.lChatRoomIncome = 0L;
        this.lKtvIncome = 0L;
        this.lLiveIncome = 0L;
        this.lOtherIncome = 0L;
        this.lEffectShow = 0L;
        this.uEffectShowDay = 0L;
        this.lRalroZaTotalIncome = 0L;
    }

    public JooxIncomeInfo(long lTotalIncome, long lChatRoomIncome, long lKtvIncome, long lLiveIncome,
            long lOtherIncome, long lEffectShow, long uEffectShowDay, long lRalroZaTotalIncome) {
        this.lTotalIncome = lTotalIncome;
        this.lChatRoomIncome = lChatRoomIncome;
        this.lKtvIncome = lKtvIncome;
        this.lLiveIncome = lLiveIncome;
        this.lOtherIncome = lOtherIncome;
        this.lEffectShow = lEffectShow;
        this.uEffectShowDay = uEffectShowDay;
        this.lRalroZaTotalIncome = lRalroZaTotalIncome;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read passes the field's current value with its tag. On a default-built instance
        // that value is 0 for all eight tags.
        this.lTotalIncome = jceInputStream.f(this.lTotalIncome, 0, false);
        this.lChatRoomIncome = jceInputStream.f(this.lChatRoomIncome, 1, false);
        this.lKtvIncome = jceInputStream.f(this.lKtvIncome, 2, false);
        this.lLiveIncome = jceInputStream.f(this.lLiveIncome, 3, false);
        this.lOtherIncome = jceInputStream.f(this.lOtherIncome, 4, false);
        this.lEffectShow = jceInputStream.f(this.lEffectShow, 5, false);
        this.uEffectShowDay = jceInputStream.f(this.uEffectShowDay, 6, false);
        this.lRalroZaTotalIncome = jceInputStream.f(this.lRalroZaTotalIncome, 7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lTotalIncome, 0);
        jceOutputStream.j(this.lChatRoomIncome, 1);
        jceOutputStream.j(this.lKtvIncome, 2);
        jceOutputStream.j(this.lLiveIncome, 3);
        jceOutputStream.j(this.lOtherIncome, 4);
        jceOutputStream.j(this.lEffectShow, 5);
        jceOutputStream.j(this.uEffectShowDay, 6);
        jceOutputStream.j(this.lRalroZaTotalIncome, 7);
    }
}
