/*
 * Carries two long settings, an interval in minutes and a daily cap, bound to numbers 2 and 3
 * rather than 0 and 1.
 */
package mimevo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SplashAdConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uIntervalMinute;                        // 展示间隔, 单位分钟
    public long uDayShowTimeMax;                        // 每日展示上限

    public SplashAdConf() {
        this.uIntervalMinute = 0L;
        this.uDayShowTimeMax = 0L;
    }

    /**
     * The one-argument form leaves the daily cap at 0.
     */
    public SplashAdConf(long uIntervalMinute) {
        this(uIntervalMinute, 0L);
    }

    public SplashAdConf(long uIntervalMinute, long uDayShowTimeMax) {
        this.uIntervalMinute = uIntervalMinute;
        this.uDayShowTimeMax = uDayShowTimeMax;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // readFrom and writeTo must keep the same pair, 2 and 3, for these fields.
        this.uIntervalMinute = jceInputStream.f(this.uIntervalMinute, 2, false);
        this.uDayShowTimeMax = jceInputStream.f(this.uDayShowTimeMax, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(uIntervalMinute, 2);
        jceOutputStream.j(uDayShowTimeMax, 3);
    }
}
