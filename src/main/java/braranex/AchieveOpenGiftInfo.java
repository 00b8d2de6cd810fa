/*
 * Holds two long counters, uTimes and uTimestamp, as a JceStruct. writeTo hands them to the output
 * stream with tags 0 and 1. readFrom reads the same tags back, passing each field's current value
 * as the first argument and storing the result in that field.
 */
package braranex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AchieveOpenGiftInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uTimes = 0;
    public long uTimestamp = 0;

    public AchieveOpenGiftInfo() {
    }

    public AchieveOpenGiftInfo(long uTimes) {
        this.uTimes = uTimes;
    }

    public AchieveOpenGiftInfo(long uTimes, long uTimestamp) {
        this.uTimes = uTimes;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uTimes, 0);
        _os.j(this.uTimestamp, 1);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uTimes = _is.f(this.uTimes, 0, false);
        this.uTimestamp = _is.f(this.uTimestamp, 1, false);
    }
}
