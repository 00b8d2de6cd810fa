/*
 * Query request made of three ints (data_type, main_type, sub_type), a long limit, three strings
 * (start_date, end_date, passback) and a String-to-String extra map, exchanged through
 * readFrom/writeTo under tags 0 to 7 in that order. Besides the no-argument form, eight
 * constructors each take a longer prefix of that same order, defaulting ints and limit to 0,
 * strings to "" and extra to null. The static cache_extra map, seeded with one empty-string entry,
 * is what readFrom passes for tag 7.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetSampleDataReq extends JceStruct {
    public static int cache_data_type = 0;
    /**
     * Shared by all instances. Its single ""-to-"" entry is put in by the static block below, and
     * no instance field points at it.
     */
    public static Map<String, String> cache_extra = new HashMap();
    public static int cache_main_type = 0;

    static {
        cache_extra.put("", "");
    }

    private static final long serialVersionUID = 0;
    public int data_type;
    public String end_date;
    public Map<String, String> extra;
    public long limit;
    public int main_type;
    public String passback;
    public String start_date;
    public int sub_type;

    /**
     * Strings start as "" rather than null, so writeTo emits tags 4, 5 and 6 for a fresh instance.
     * extra starts null, so tag 7 is left out.
     */
    public GetSampleDataReq() {
        this.data_type = 0;
        this.main_type = 0;
        this.sub_type = 0;
        this.limit = 0L;
        this.start_date = "";
        this.end_date = "";
        this.passback = "";
        this.extra = null;
    }

    public GetSampleDataReq(int data_type) {
        this.main_type = 0;
        this.sub_type = 0;
        this.limit = 0L;
        this.start_date = "";
        this.end_date = "";
        this.passback = "";
        this.extra = null;
        this.data_type = data_type;
    }

    public GetSampleDataReq(int data_type, int main_type) {
        this.sub_type = 0;
        this.limit = 0L;
        this.start_date = "";
        this.end_date = "";
        this.passback = "";
        this.extra = null;
        this.data_type = data_type;
        this.main_type = main_type;
    }

    public GetSampleDataReq(int data_type, int main_type, int sub_type) {
        this.limit = 0L;
        this.start_date = "";
        this.end_date = "";
        this.passback = "";
        this.extra = null;
        this.data_type = data_type;
        this.main_type = main_type;
        this.sub_type = sub_type;
    }

    /**
     * Example: new GetSampleDataReq(1, 2, 3, 50L) sets limit to 50 and leaves both dates and
     * passback at "" and extra at null.
     */
    public GetSampleDataReq(int data_type, int main_type, int sub_type, long limit) {
        this.start_date = "";
        this.end_date = "";
        this.passback = "";
        this.extra = null;
        this.data_type = data_type;
        this.main_type = main_type;
        this.sub_type = sub_type;
        this.limit = limit;
    }

    public GetSampleDataReq(int data_type, int main_type, int sub_type, long limit, String start_date) {
        this.end_date = "";
        this.passback = "";
        this.extra = null;
        this.data_type = data_type;
        this.main_type = main_type;
        this.sub_type = sub_type;
        this.limit = limit;
        this.start_date = start_date;
    }

    public GetSampleDataReq(int data_type, int main_type, int sub_type, long limit, String start_date, String end_date) {
        this.passback = "";
        this.extra = null;
        this.data_type = data_type;
        this.main_type = main_type;
        this.sub_type = sub_type;
        this.limit = limit;
        this.start_date = start_date;
        this.end_date = end_date;
    }

    /**
     * The seven-argument form leaves only extra unset. Passing a null string here, which the
     * shorter forms never produce, makes writeTo drop that tag.
     */
    public GetSampleDataReq(int data_type, int main_type, int sub_type, long limit, String start_date, String end_date, String passback) {
        this.extra = null;
        this.data_type = data_type;
        this.main_type = main_type;
        this.sub_type = sub_type;
        this.limit = limit;
        this.start_date = start_date;
        this.end_date = end_date;
        this.passback = passback;
    }

    public GetSampleDataReq(int data_type, int main_type, int sub_type, long limit, String start_date, String end_date, String passback, Map<String, String> extra) {
        this.data_type = data_type;
        this.main_type = main_type;
        this.sub_type = sub_type;
        this.limit = limit;
        this.start_date = start_date;
        this.end_date = end_date;
        this.passback = passback;
        this.extra = extra;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.data_type = jceInputStream.e(this.data_type, 0, false);
        this.main_type = jceInputStream.e(this.main_type, 1, false);
        this.sub_type = jceInputStream.e(this.sub_type, 2, false);
        this.limit = jceInputStream.f(this.limit, 3, false);
        // The three strings are read by tag alone, without the current value, and whatever the
        // call returns is assigned.
        this.start_date = jceInputStream.y(4, false);
        this.end_date = jceInputStream.y(5, false);
        this.passback = jceInputStream.y(6, false);
        this.extra = (Map) jceInputStream.h(cache_extra, 7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.data_type, 0);
        jceOutputStream.i(this.main_type, 1);
        jceOutputStream.i(this.sub_type, 2);
        // limit is written for every instance, including the default 0, while each reference field
        // that follows is guarded by a null check.
        jceOutputStream.j(this.limit, 3);
        String start_date = this.start_date;
        if (start_date != null) {
            jceOutputStream.m(start_date, 4);
        }
        String end_date = this.end_date;
        if (end_date != null) {
            jceOutputStream.m(end_date, 5);
        }
        String passback = this.passback;
        if (passback != null) {
            jceOutputStream.m(passback, 6);
        }
        // extra goes last under tag 7, matching its read position in readFrom.
        Map<String, String> extra = this.extra;
        if (extra != null) {
            jceOutputStream.o(extra, 7);
        }
    }
}
