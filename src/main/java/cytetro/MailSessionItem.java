/*
 * Holds one mail session entry and moves it to and from a JCE stream: a MailTargetInfo target, a
 * description, a timestamp, a red point flag, an unread count, a link and a display type.
 * Constructors fill a leading run of fields. readFrom and writeTo bind each field to the same
 * fixed tag, from t_info at 0 to show_type at 6, so the two methods must change together.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MailSessionItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One object is shared by every instance. readFrom passes this same object as the first
     * argument of the tag 0 read on each call.
     */
    public static MailTargetInfo cache_t_info = new MailTargetInfo();
    public static int cache_show_type = 0;
    public MailTargetInfo t_info = null;
    public String desc = "";
    public long latest_ts = 0;
    public byte redpoint = 0;
    public int unread_num = 0;
    public String jump_url = "";
    public int show_type = 0;

    public MailSessionItem() {
    }

    /**
     * Each longer constructor repeats the shorter one and adds the next field in tag order, and
     * any field not passed keeps its initializer. For example, new MailSessionItem(t, "x", 7L)
     * leaves redpoint 0, unread_num 0, jump_url "" and show_type 0.
     */
    public MailSessionItem(MailTargetInfo t_info) {
        this.t_info = t_info;
    }

    public MailSessionItem(MailTargetInfo t_info, String desc) {
        this.t_info = t_info;
        this.desc = desc;
    }

    public MailSessionItem(MailTargetInfo t_info, String desc, long latest_ts) {
        this.t_info = t_info;
        this.desc = desc;
        this.latest_ts = latest_ts;
    }

    public MailSessionItem(MailTargetInfo t_info, String desc, long latest_ts, byte redpoint) {
        this.t_info = t_info;
        this.desc = desc;
        this.latest_ts = latest_ts;
        this.redpoint = redpoint;
    }

    public MailSessionItem(MailTargetInfo t_info, String desc, long latest_ts, byte redpoint, int unread_num) {
        this.t_info = t_info;
        this.desc = desc;
        this.latest_ts = latest_ts;
        this.redpoint = redpoint;
        this.unread_num = unread_num;
    }

    public MailSessionItem(MailTargetInfo t_info, String desc, long latest_ts, byte redpoint, int unread_num, String jump_url) {
        this.t_info = t_info;
        this.desc = desc;
        this.latest_ts = latest_ts;
        this.redpoint = redpoint;
        this.unread_num = unread_num;
        this.jump_url = jump_url;
    }

    public MailSessionItem(MailTargetInfo t_info, String desc, long latest_ts, byte redpoint, int unread_num, String jump_url, int show_type) {
        this.t_info = t_info;
        this.desc = desc;
        this.latest_ts = latest_ts;
        this.redpoint = redpoint;
        this.unread_num = unread_num;
        this.jump_url = jump_url;
        this.show_type = show_type;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each primitive read receives the field's current value, set by a constructor or
        // initializer, alongside its tag. Each string is assigned straight from its read call with
        // no old value passed.
        this.t_info = (MailTargetInfo) jceInputStream.g(cache_t_info, 0, false);
        this.desc = jceInputStream.y(1, false);
        this.latest_ts = jceInputStream.f(this.latest_ts, 2, false);
        this.redpoint = jceInputStream.b(this.redpoint, 3, false);
        this.unread_num = jceInputStream.e(this.unread_num, 4, false);
        this.jump_url = jceInputStream.y(5, false);
        this.show_type = jceInputStream.e(this.show_type, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only null references are skipped. A default instance has t_info null but desc and
        // jump_url set to "", so it writes tags 1 to 6 and omits only tag 0.
        MailTargetInfo mailTargetInfo = this.t_info;
        if (mailTargetInfo != null) {
            jceOutputStream.k(mailTargetInfo, 0);
        }
        String descText = this.desc;
        if (descText != null) {
            jceOutputStream.m(descText, 1);
        }
        jceOutputStream.j(this.latest_ts, 2);
        jceOutputStream.f(this.redpoint, 3);
        jceOutputStream.i(this.unread_num, 4);
        String jumpUrl = this.jump_url;
        if (jumpUrl != null) {
            jceOutputStream.m(jumpUrl, 5);
        }
        jceOutputStream.i(this.show_type, 6);
    }
}
