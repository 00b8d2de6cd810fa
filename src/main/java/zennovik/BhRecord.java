/*
 * Holds an int appid, four long values named for hour, day, month and total, and a behavior
 * string, exchanged through readFrom/writeTo under tags 0 to 5 in that order. The no-argument
 * constructor defaults everything, and each of the other six takes a leading prefix of (appid,
 * hour_count, day_count, month_count, total_count, behavior), leaving the remaining longs at 0 and
 * behavior at "". Reading and writing must agree on these tag numbers, so a new field needs the
 * same fresh tag in both methods.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BhRecord extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int appid;
    public long hour_count;
    public long day_count;
    public long month_count;
    public long total_count;
    public String behavior;

    public BhRecord() {
        this.appid = 0;
        this.hour_count = 0L;
        this.day_count = 0L;
        this.month_count = 0L;
        this.total_count = 0L;
        this.behavior = "";
    }

    public BhRecord(int appid) {
        this.hour_count = 0L;
        this.day_count = 0L;
        this.month_count = 0L;
        this.total_count = 0L;
        this.behavior = "";
        this.appid = appid;
    }

    /**
     * Example: new BhRecord(7, 3L) leaves day_count, month_count and total_count at 0 and behavior
     * at "".
     */
    public BhRecord(int appid, long hour_count) {
        this.day_count = 0L;
        this.month_count = 0L;
        this.total_count = 0L;
        this.behavior = "";
        this.appid = appid;
        this.hour_count = hour_count;
    }

    public BhRecord(int appid, long hour_count, long day_count) {
        this.month_count = 0L;
        this.total_count = 0L;
        this.behavior = "";
        this.appid = appid;
        this.hour_count = hour_count;
        this.day_count = day_count;
    }

    public BhRecord(int appid, long hour_count, long day_count, long month_count) {
        this.total_count = 0L;
        this.behavior = "";
        this.appid = appid;
        this.hour_count = hour_count;
        this.day_count = day_count;
        this.month_count = month_count;
    }

    public BhRecord(int appid, long hour_count, long day_count, long month_count, long total_count) {
        this.behavior = "";
        this.appid = appid;
        this.hour_count = hour_count;
        this.day_count = day_count;
        this.month_count = month_count;
        this.total_count = total_count;
    }

    public BhRecord(int appid, long hour_count, long day_count, long month_count, long total_count, String behavior) {
        this.appid = appid;
        this.hour_count = hour_count;
        this.day_count = day_count;
        this.month_count = month_count;
        this.total_count = total_count;
        this.behavior = behavior;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.appid = jceInputStream.e(this.appid, 0, false);
        this.hour_count = jceInputStream.f(this.hour_count, 1, false);
        this.day_count = jceInputStream.f(this.day_count, 2, false);
        this.month_count = jceInputStream.f(this.month_count, 3, false);
        this.total_count = jceInputStream.f(this.total_count, 4, false);
        // behavior is read by tag alone, with no current value passed in, unlike the numeric
        // fields above.
        this.behavior = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.appid, 0);
        jceOutputStream.j(this.hour_count, 1);
        jceOutputStream.j(this.day_count, 2);
        jceOutputStream.j(this.month_count, 3);
        jceOutputStream.j(this.total_count, 4);
        // A null behavior is skipped rather than written, so tag 5 is then absent, while tags 0 to
        // 4 are written on every call.
        String behavior = this.behavior;
        if (behavior != null) {
            jceOutputStream.m(behavior, 5);
        }
    }
}
