/*
 * Groups twelve values: an id, two doubles, two strings and seven further longs. It moves them to
 * and from the stream pair under numbers 0 to 11, in declaration order. readFrom and writeTo must
 * keep the same number for each field, or a written value lands in the wrong field when read back.
 * Each constructor takes some leading run of the fields in that order. Every constructor first
 * sets all fields to their defaults and then overwrites only the ones passed in. A null string is
 * the one case that changes the output, because writeTo skips it.
 */
package lantevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RalrozaLbsSettingReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uid;
    /**
     * lat and lnt are the only doubles, under numbers 1 and 2. Their default is 0.0, and it is
     * written like any real value, so an unset pair and an actual 0.0 look the same on the wire.
     */
    public double lat;
    public double lnt;
    /**
     * This field can only become null when a constructor is handed null. writeTo then omits number
     * 3 entirely, whereas the default "" is still written.
     */
    public String action_type;
    /**
     * This long and the six after it, through is_fake_gps, go out through j and back through f
     * under numbers 4 to 10. None of them is range-checked anywhere in this class.
     */
    public long time_stamp;
    public long online_status;
    public long offline_time;
    public long gender;
    public long age;
    public long show_me_gender;
    public long is_fake_gps;
    /**
     * This is the last field, number 11. As with action_type, a null here is skipped on write.
     */
    public String language;

    /**
     * Every field starts at 0, 0.0 or the empty string, and neither string is null. So writeTo on
     * a fresh instance emits all twelve numbers.
     */
    public RalrozaLbsSettingReq() {
        this.uid = 0;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.action_type = "";
        this.time_stamp = 0;
        this.online_status = 0;
        this.offline_time = 0;
        this.gender = 0;
        this.age = 0;
        this.show_me_gender = 0;
        this.is_fake_gps = 0;
        this.language = "";
    }

    /**
     * Takes all twelve fields in declaration order. Every default set below is overwritten, so a
     * null passed for either string leaves that field null, and writeTo will drop it.
     */
    public RalrozaLbsSettingReq(long uid, double lat, double lnt, String action_type, long time_stamp, long online_status, long offline_time, long gender, long age, long show_me_gender, long is_fake_gps, String language) {
        this.uid = 0;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.action_type = "";
        this.time_stamp = 0;
        this.online_status = 0;
        this.offline_time = 0;
        this.gender = 0;
        this.age = 0;
        this.show_me_gender = 0;
        this.is_fake_gps = 0;
        this.language = "";
        this.uid = uid;
        this.lat = lat;
        this.lnt = lnt;
        this.action_type = action_type;
        this.time_stamp = time_stamp;
        this.online_status = online_status;
        this.offline_time = offline_time;
        this.gender = gender;
        this.age = age;
        this.show_me_gender = show_me_gender;
        this.is_fake_gps = is_fake_gps;
        this.language = language;
    }

    /**
     * The partial constructors each take the first n fields in declaration order, with n running
     * from 1 to 11. Any field after the last argument keeps the default assigned at the top of the
     * body.
     */
    public RalrozaLbsSettingReq(long uid) {
        this.uid = 0;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.action_type = "";
        this.time_stamp = 0;
        this.online_status = 0;
        this.offline_time = 0;
        this.gender = 0;
        this.age = 0;
        this.show_me_gender = 0;
        this.is_fake_gps = 0;
        this.language = "";
        this.uid = uid;
    }

    /**
     * For example, new RalrozaLbsSettingReq(7, 31.5) gives uid 7 and lat 31.5. lnt stays 0.0, both
     * strings stay "" and every other long stays 0.
     */
    public RalrozaLbsSettingReq(long uid, double lat) {
        this.uid = 0;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.action_type = "";
        this.time_stamp = 0;
        this.online_status = 0;
        this.offline_time = 0;
        this.gender = 0;
        this.age = 0;
        this.show_me_gender = 0;
        this.is_fake_gps = 0;
        this.language = "";
        this.uid = uid;
        this.lat = lat;
    }

    public RalrozaLbsSettingReq(long uid, double lat, double lnt) {
        this.uid = 0;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.action_type = "";
        this.time_stamp = 0;
        this.online_status = 0;
        this.offline_time = 0;
        this.gender = 0;
        this.age = 0;
        this.show_me_gender = 0;
        this.is_fake_gps = 0;
        this.language = "";
        this.uid = uid;
        this.lat = lat;
        this.lnt = lnt;
    }

    /**
     * From this overload on, action_type is an argument, so a null passed in survives to writeTo,
     * which then leaves out number 3.
     */
    public RalrozaLbsSettingReq(long uid, double lat, double lnt, String action_type) {
        this.uid = 0;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.action_type = "";
        this.time_stamp = 0;
        this.online_status = 0;
        this.offline_time = 0;
        this.gender = 0;
        this.age = 0;
        this.show_me_gender = 0;
        this.is_fake_gps = 0;
        this.language = "";
        this.uid = uid;
        this.lat = lat;
        this.lnt = lnt;
        this.action_type = action_type;
    }

    public RalrozaLbsSettingReq(long uid, double lat, double lnt, String action_type, long time_stamp) {
        this.uid = 0;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.action_type = "";
        this.time_stamp = 0;
        this.online_status = 0;
        this.offline_time = 0;
        this.gender = 0;
        this.age = 0;
        this.show_me_gender = 0;
        this.is_fake_gps = 0;
        this.language = "";
        this.uid = uid;
        this.lat = lat;
        this.lnt = lnt;
        this.action_type = action_type;
        this.time_stamp = time_stamp;
    }

    public RalrozaLbsSettingReq(long uid, double lat, double lnt, String action_type, long time_stamp, long online_status) {
        this.uid = 0;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.action_type = "";
        this.time_stamp = 0;
        this.online_status = 0;
        this.offline_time = 0;
        this.gender = 0;
        this.age = 0;
        this.show_me_gender = 0;
        this.is_fake_gps = 0;
        this.language = "";
        this.uid = uid;
        this.lat = lat;
        this.lnt = lnt;
        this.action_type = action_type;
        this.time_stamp = time_stamp;
        this.online_status = online_status;
    }

    public RalrozaLbsSettingReq(long uid, double lat, double lnt, String action_type, long time_stamp, long online_status, long offline_time) {
        this.uid = 0;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.action_type = "";
        this.time_stamp = 0;
        this.online_status = 0;
        this.offline_time = 0;
        this.gender = 0;
        this.age = 0;
        this.show_me_gender = 0;
        this.is_fake_gps = 0;
        this.language = "";
        this.uid = uid;
        this.lat = lat;
        this.lnt = lnt;
        this.action_type = action_type;
        this.time_stamp = time_stamp;
        this.online_status = online_status;
        this.offline_time = offline_time;
    }

    /**
     * gender is the eighth argument here. age, show_me_gender, is_fake_gps and language keep their
     * defaults.
     */
    public RalrozaLbsSettingReq(long uid, double lat, double lnt, String action_type, long time_stamp, long online_status, long offline_time, long gender) {
        this.uid = 0;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.action_type = "";
        this.time_stamp = 0;
        this.online_status = 0;
        this.offline_time = 0;
        this.gender = 0;
        this.age = 0;
        this.show_me_gender = 0;
        this.is_fake_gps = 0;
        this.language = "";
        this.uid = uid;
        this.lat = lat;
        this.lnt = lnt;
        this.action_type = action_type;
        this.time_stamp = time_stamp;
        this.online_status = online_status;
        this.offline_time = offline_time;
        this.gender = gender;
    }

    public RalrozaLbsSettingReq(long uid, double lat, double lnt, String action_type, long time_stamp, long online_status, long offline_time, long gender, long age) {
        this.uid = 0;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.action_type = "";
        this.time_stamp = 0;
        this.online_status = 0;
        this.offline_time = 0;
        this.gender = 0;
        this.age = 0;
        this.show_me_gender = 0;
        this.is_fake_gps = 0;
        this.language = "";
        this.uid = uid;
        this.lat = lat;
        this.lnt = lnt;
        this.action_type = action_type;
        this.time_stamp = time_stamp;
        this.online_status = online_status;
        this.offline_time = offline_time;
        this.gender = gender;
        this.age = age;
    }

    public RalrozaLbsSettingReq(long uid, double lat, double lnt, String action_type, long time_stamp, long online_status, long offline_time, long gender, long age, long show_me_gender) {
        this.uid = 0;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.action_type = "";
        this.time_stamp = 0;
        this.online_status = 0;
        this.offline_time = 0;
        this.gender = 0;
        this.age = 0;
        this.show_me_gender = 0;
        this.is_fake_gps = 0;
        this.language = "";
        this.uid = uid;
        this.lat = lat;
        this.lnt = lnt;
        this.action_type = action_type;
        this.time_stamp = time_stamp;
        this.online_status = online_status;
        this.offline_time = offline_time;
        this.gender = gender;
        this.age = age;
        this.show_me_gender = show_me_gender;
    }

    /**
     * Takes everything except language. language stays "" and so is still written under number 11.
     */
    public RalrozaLbsSettingReq(long uid, double lat, double lnt, String action_type, long time_stamp, long online_status, long offline_time, long gender, long age, long show_me_gender, long is_fake_gps) {
        this.uid = 0;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.action_type = "";
        this.time_stamp = 0;
        this.online_status = 0;
        this.offline_time = 0;
        this.gender = 0;
        this.age = 0;
        this.show_me_gender = 0;
        this.is_fake_gps = 0;
        this.language = "";
        this.uid = uid;
        this.lat = lat;
        this.lnt = lnt;
        this.action_type = action_type;
        this.time_stamp = time_stamp;
        this.online_status = online_status;
        this.offline_time = offline_time;
        this.gender = gender;
        this.age = age;
        this.show_me_gender = show_me_gender;
        this.is_fake_gps = is_fake_gps;
    }

    /**
     * Reads the fields in the same order and under the same numbers that writeTo uses. For each
     * long and double, the current value is passed in first. The two strings are read with y given
     * only the number and false, so their previous contents are not passed in.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        // Both doubles go through c with numbers 1 and 2, matching the g calls in writeTo.
        this.lat = jceInputStream.c(this.lat, 1, false);
        this.lnt = jceInputStream.c(this.lnt, 2, false);
        // action_type takes whatever y returns for number 3, with no current value supplied.
        this.action_type = jceInputStream.y(3, false);
        this.time_stamp = jceInputStream.f(this.time_stamp, 4, false);
        this.online_status = jceInputStream.f(this.online_status, 5, false);
        this.offline_time = jceInputStream.f(this.offline_time, 6, false);
        this.gender = jceInputStream.f(this.gender, 7, false);
        this.age = jceInputStream.f(this.age, 8, false);
        this.show_me_gender = jceInputStream.f(this.show_me_gender, 9, false);
        this.is_fake_gps = jceInputStream.f(this.is_fake_gps, 10, false);
        // language is read the same way as action_type, under number 11.
        this.language = jceInputStream.y(11, false);
    }

    /**
     * Writes in ascending order from 0 to 11. Unlike readFrom, it checks the two strings for null
     * and skips them, so a null string makes the output one entry shorter.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.g(this.lat, 1);
        jceOutputStream.g(this.lnt, 2);
        // The field is read once into a local, so the null check and the write see the same
        // reference.
        String actionType = this.action_type;
        if (actionType != null) {
            jceOutputStream.m(actionType, 3);
        }
        // The seven longs follow under numbers 4 to 10 with no checks, so zero values are written
        // like any other.
        jceOutputStream.j(this.time_stamp, 4);
        jceOutputStream.j(this.online_status, 5);
        jceOutputStream.j(this.offline_time, 6);
        jceOutputStream.j(this.gender, 7);
        jceOutputStream.j(this.age, 8);
        jceOutputStream.j(this.show_me_gender, 9);
        jceOutputStream.j(this.is_fake_gps, 10);
        // language gets the same single read and null skip as action_type, under number 11.
        String lang = this.language;
        if (lang != null) {
            jceOutputStream.m(lang, 11);
        }
    }
}
