/*
 * Groups four long counters for day, week, month and year and serializes them under numbers 0 to 3
 * in that order.
 */
package lanvetix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class FreqControlInfo
        extends JceStruct {
    public long uDay = 0L;
    public long uWeek = 0L;
    public long uMonth = 0L;
    public long uYear = 0L;

    public FreqControlInfo() {
    }

    public FreqControlInfo(long uDay, long uWeek, long uMonth, long uYear) {
        this.uDay = uDay;
        this.uWeek = uWeek;
        this.uMonth = uMonth;
        this.uYear = uYear;
    }

    @Override
    public void readFrom(c_2 input) {
        this.uDay = input.f(this.uDay, 0, false);
        this.uWeek = input.f(this.uWeek, 1, false);
        this.uMonth = input.f(this.uMonth, 2, false);
        this.uYear = input.f(this.uYear, 3, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // None of the four values is skipped, so the output carries all four numbers even when
        // every counter is 0; readFrom must keep the same numbers for a round trip to restore each
        // field.
        output.j(this.uDay, 0);
        output.j(this.uWeek, 1);
        output.j(this.uMonth, 2);
        output.j(this.uYear, 3);
    }
}
