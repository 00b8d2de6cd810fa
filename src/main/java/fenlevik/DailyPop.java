/*
 * Holds one day's popularity as an int date and a long dayPop, written to and read from JCE tags 0
 * and 1 in that order. Both tags are optional on read, so a missing one keeps the existing value,
 * which is 0 for a new DailyPop().
 */
package fenlevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DailyPop extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int date;
    public long dayPop;

    public DailyPop() {
        this.date = 0;
        this.dayPop = 0L;
    }

    public DailyPop(int date) {
        this.dayPop = 0L;
        this.date = date;
    }

    public DailyPop(int date, long dayPop) {
        this.date = date;
        this.dayPop = dayPop;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.date = jceInputStream.read(this.date, 0, false);
        this.dayPop = jceInputStream.read(this.dayPop, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.date, 0);
        jceOutputStream.write(this.dayPop, 1);
    }
}
