/*
 * Carries four long values under tags 0 to 3: a season's begin and end and the current day's begin
 * and end, as the field names have them. Every field is primitive, so writeTo always passes all
 * four, and readFrom hands each field's current value along with its tag.
 */
package galnevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//时间相关描述
public final class SeasonDuration extends JceStruct {

    public long uSeasonBeginTs;
    public long uSeasonEndTs;
    public long uTodayBeginTs;
    public long uTodayEndTs;

    public SeasonDuration() {
        uSeasonBeginTs = 0L;
        uSeasonEndTs = 0L;
        uTodayBeginTs = 0L;
        uTodayEndTs = 0L;
    }

    public SeasonDuration(long uSeasonBeginTs, long uSeasonEndTs, long uTodayBeginTs, long uTodayEndTs) {
        this.uSeasonBeginTs = uSeasonBeginTs;
        this.uSeasonEndTs = uSeasonEndTs;
        this.uTodayBeginTs = uTodayBeginTs;
        this.uTodayEndTs = uTodayEndTs;
    }

    @Override
    public void readFrom(c_2 _os) {
        uSeasonBeginTs = _os.f(uSeasonBeginTs, 0, false);
        uSeasonEndTs = _os.f(uSeasonEndTs, 1, false);
        uTodayBeginTs = _os.f(uTodayBeginTs, 2, false);
        uTodayEndTs = _os.f(uTodayEndTs, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Without null checks, a default instance still writes four zeros.
        _os.j(uSeasonBeginTs, 0);
        _os.j(uSeasonEndTs, 1);
        _os.j(uTodayBeginTs, 2);
        _os.j(uTodayEndTs, 3);
    }
}
