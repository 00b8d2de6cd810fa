/*
 * Holds seven int fields, five long fields and three String fields, and moves them through a
 * tagged stream. readFrom fills each field from c_2 and writeTo sends it to d_2, and both use tags
 * 0 to 14 in declaration order. Sixteen constructors let callers set a leading prefix of the
 * fields, from none to all fifteen, and every field left out gets 0 or the empty string. Instances
 * share no state.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MailCounterRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Int at tag 0. The four ints k_friend, k_unknown, k_sys and k_fans take tags 0 through 3 in
     * this order.
     */
    public int k_friend;
    public int k_unknown;
    public int k_sys;
    public int k_fans;
    /**
     * Long at tag 4. Like every long field here, it is read with f and written with j.
     */
    public long msg_opts;
    /**
     * String at tag 5. Constructors that omit it store the empty string, but a caller may still
     * assign null, and then writeTo leaves tag 5 out.
     */
    public String mail_desc;
    /**
     * Long at tag 6, followed by sys_mail_ts at tag 7.
     */
    public long mail_ts;
    public long sys_mail_ts;
    /**
     * String at tag 8, followed by mail_spfollow_ts as a long at tag 9.
     */
    public String mail_spfollow_desc;
    public long mail_spfollow_ts;
    /**
     * Ints at tags 10 to 12: k_spfollow, k_flower_gift and k_kb_gift.
     */
    public int k_spfollow;
    public int k_flower_gift;
    public int k_kb_gift;
    /**
     * Long at tag 13. mail_gift_desc is the last field, a String at tag 14.
     */
    public long mail_gift_ts;
    public String mail_gift_desc;

    /**
     * Sets every field to its zero value: ints and longs to 0, and Strings to empty rather than
     * null. A fresh instance therefore writes all fifteen tags.
     */
    public MailCounterRsp()
    {
        this.k_friend = 0;
        this.k_unknown = 0;
        this.k_sys = 0;
        this.k_fans = 0;
        this.msg_opts = 0L;
        this.mail_desc = "";
        this.mail_ts = 0L;
        this.sys_mail_ts = 0L;
        this.mail_spfollow_desc = "";
        this.mail_spfollow_ts = 0L;
        this.k_spfollow = 0;
        this.k_flower_gift = 0;
        this.k_kb_gift = 0;
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
    }

    /**
     * Each longer constructor takes one more field in declaration order and defaults the rest. For
     * example, (3, 7) gives k_friend 3 and k_unknown 7, and leaves k_sys through mail_gift_desc at
     * 0 or empty.
     */
    public MailCounterRsp(int k_friend)
    {
        this.k_unknown = 0;
        this.k_sys = 0;
        this.k_fans = 0;
        this.msg_opts = 0L;
        this.mail_desc = "";
        this.mail_ts = 0L;
        this.sys_mail_ts = 0L;
        this.mail_spfollow_desc = "";
        this.mail_spfollow_ts = 0L;
        this.k_spfollow = 0;
        this.k_flower_gift = 0;
        this.k_kb_gift = 0;
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
    }

    public MailCounterRsp(int k_friend, int k_unknown)
    {
        this.k_sys = 0;
        this.k_fans = 0;
        this.msg_opts = 0L;
        this.mail_desc = "";
        this.mail_ts = 0L;
        this.sys_mail_ts = 0L;
        this.mail_spfollow_desc = "";
        this.mail_spfollow_ts = 0L;
        this.k_spfollow = 0;
        this.k_flower_gift = 0;
        this.k_kb_gift = 0;
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
    }

    public MailCounterRsp(int k_friend, int k_unknown, int k_sys)
    {
        this.k_fans = 0;
        this.msg_opts = 0L;
        this.mail_desc = "";
        this.mail_ts = 0L;
        this.sys_mail_ts = 0L;
        this.mail_spfollow_desc = "";
        this.mail_spfollow_ts = 0L;
        this.k_spfollow = 0;
        this.k_flower_gift = 0;
        this.k_kb_gift = 0;
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
        this.k_sys = k_sys;
    }

    public MailCounterRsp(int k_friend, int k_unknown, int k_sys, int k_fans)
    {
        this.msg_opts = 0L;
        this.mail_desc = "";
        this.mail_ts = 0L;
        this.sys_mail_ts = 0L;
        this.mail_spfollow_desc = "";
        this.mail_spfollow_ts = 0L;
        this.k_spfollow = 0;
        this.k_flower_gift = 0;
        this.k_kb_gift = 0;
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
        this.k_sys = k_sys;
        this.k_fans = k_fans;
    }

    public MailCounterRsp(int k_friend, int k_unknown, int k_sys, int k_fans, long msg_opts)
    {
        this.mail_desc = "";
        this.mail_ts = 0L;
        this.sys_mail_ts = 0L;
        this.mail_spfollow_desc = "";
        this.mail_spfollow_ts = 0L;
        this.k_spfollow = 0;
        this.k_flower_gift = 0;
        this.k_kb_gift = 0;
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
        this.k_sys = k_sys;
        this.k_fans = k_fans;
        this.msg_opts = msg_opts;
    }

    /**
     * This is the first constructor that takes a String. A null mail_desc passed here is stored as
     * is, and writeTo then skips tag 5.
     */
    public MailCounterRsp(int k_friend, int k_unknown, int k_sys, int k_fans, long msg_opts, String mail_desc)
    {
        this.mail_ts = 0L;
        this.sys_mail_ts = 0L;
        this.mail_spfollow_desc = "";
        this.mail_spfollow_ts = 0L;
        this.k_spfollow = 0;
        this.k_flower_gift = 0;
        this.k_kb_gift = 0;
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
        this.k_sys = k_sys;
        this.k_fans = k_fans;
        this.msg_opts = msg_opts;
        this.mail_desc = mail_desc;
    }

    public MailCounterRsp(int k_friend, int k_unknown, int k_sys, int k_fans, long msg_opts, String mail_desc, long mail_ts)
    {
        this.sys_mail_ts = 0L;
        this.mail_spfollow_desc = "";
        this.mail_spfollow_ts = 0L;
        this.k_spfollow = 0;
        this.k_flower_gift = 0;
        this.k_kb_gift = 0;
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
        this.k_sys = k_sys;
        this.k_fans = k_fans;
        this.msg_opts = msg_opts;
        this.mail_desc = mail_desc;
        this.mail_ts = mail_ts;
    }

    public MailCounterRsp(int k_friend, int k_unknown, int k_sys, int k_fans, long msg_opts, String mail_desc, long mail_ts, long sys_mail_ts)
    {
        this.mail_spfollow_desc = "";
        this.mail_spfollow_ts = 0L;
        this.k_spfollow = 0;
        this.k_flower_gift = 0;
        this.k_kb_gift = 0;
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
        this.k_sys = k_sys;
        this.k_fans = k_fans;
        this.msg_opts = msg_opts;
        this.mail_desc = mail_desc;
        this.mail_ts = mail_ts;
        this.sys_mail_ts = sys_mail_ts;
    }

    public MailCounterRsp(int k_friend, int k_unknown, int k_sys, int k_fans, long msg_opts, String mail_desc, long mail_ts, long sys_mail_ts, String mail_spfollow_desc)
    {
        this.mail_spfollow_ts = 0L;
        this.k_spfollow = 0;
        this.k_flower_gift = 0;
        this.k_kb_gift = 0;
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
        this.k_sys = k_sys;
        this.k_fans = k_fans;
        this.msg_opts = msg_opts;
        this.mail_desc = mail_desc;
        this.mail_ts = mail_ts;
        this.sys_mail_ts = sys_mail_ts;
        this.mail_spfollow_desc = mail_spfollow_desc;
    }

    public MailCounterRsp(int k_friend, int k_unknown, int k_sys, int k_fans, long msg_opts, String mail_desc, long mail_ts, long sys_mail_ts, String mail_spfollow_desc, long mail_spfollow_ts)
    {
        this.k_spfollow = 0;
        this.k_flower_gift = 0;
        this.k_kb_gift = 0;
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
        this.k_sys = k_sys;
        this.k_fans = k_fans;
        this.msg_opts = msg_opts;
        this.mail_desc = mail_desc;
        this.mail_ts = mail_ts;
        this.sys_mail_ts = sys_mail_ts;
        this.mail_spfollow_desc = mail_spfollow_desc;
        this.mail_spfollow_ts = mail_spfollow_ts;
    }

    public MailCounterRsp(int k_friend, int k_unknown, int k_sys, int k_fans, long msg_opts, String mail_desc, long mail_ts, long sys_mail_ts, String mail_spfollow_desc, long mail_spfollow_ts, int k_spfollow)
    {
        this.k_flower_gift = 0;
        this.k_kb_gift = 0;
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
        this.k_sys = k_sys;
        this.k_fans = k_fans;
        this.msg_opts = msg_opts;
        this.mail_desc = mail_desc;
        this.mail_ts = mail_ts;
        this.sys_mail_ts = sys_mail_ts;
        this.mail_spfollow_desc = mail_spfollow_desc;
        this.mail_spfollow_ts = mail_spfollow_ts;
        this.k_spfollow = k_spfollow;
    }

    public MailCounterRsp(int k_friend, int k_unknown, int k_sys, int k_fans, long msg_opts, String mail_desc, long mail_ts, long sys_mail_ts, String mail_spfollow_desc, long mail_spfollow_ts, int k_spfollow, int k_flower_gift)
    {
        this.k_kb_gift = 0;
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
        this.k_sys = k_sys;
        this.k_fans = k_fans;
        this.msg_opts = msg_opts;
        this.mail_desc = mail_desc;
        this.mail_ts = mail_ts;
        this.sys_mail_ts = sys_mail_ts;
        this.mail_spfollow_desc = mail_spfollow_desc;
        this.mail_spfollow_ts = mail_spfollow_ts;
        this.k_spfollow = k_spfollow;
        this.k_flower_gift = k_flower_gift;
    }

    public MailCounterRsp(int k_friend, int k_unknown, int k_sys, int k_fans, long msg_opts, String mail_desc, long mail_ts, long sys_mail_ts, String mail_spfollow_desc, long mail_spfollow_ts, int k_spfollow, int k_flower_gift, int k_kb_gift)
    {
        this.mail_gift_ts = 0L;
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
        this.k_sys = k_sys;
        this.k_fans = k_fans;
        this.msg_opts = msg_opts;
        this.mail_desc = mail_desc;
        this.mail_ts = mail_ts;
        this.sys_mail_ts = sys_mail_ts;
        this.mail_spfollow_desc = mail_spfollow_desc;
        this.mail_spfollow_ts = mail_spfollow_ts;
        this.k_spfollow = k_spfollow;
        this.k_flower_gift = k_flower_gift;
        this.k_kb_gift = k_kb_gift;
    }

    public MailCounterRsp(int k_friend, int k_unknown, int k_sys, int k_fans, long msg_opts, String mail_desc, long mail_ts, long sys_mail_ts, String mail_spfollow_desc, long mail_spfollow_ts, int k_spfollow, int k_flower_gift, int k_kb_gift, long mail_gift_ts)
    {
        this.mail_gift_desc = "";
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
        this.k_sys = k_sys;
        this.k_fans = k_fans;
        this.msg_opts = msg_opts;
        this.mail_desc = mail_desc;
        this.mail_ts = mail_ts;
        this.sys_mail_ts = sys_mail_ts;
        this.mail_spfollow_desc = mail_spfollow_desc;
        this.mail_spfollow_ts = mail_spfollow_ts;
        this.k_spfollow = k_spfollow;
        this.k_flower_gift = k_flower_gift;
        this.k_kb_gift = k_kb_gift;
        this.mail_gift_ts = mail_gift_ts;
    }

    /**
     * Sets all fifteen fields with no defaults, so any null String argument reaches its field
     * directly.
     */
    public MailCounterRsp(int k_friend, int k_unknown, int k_sys, int k_fans, long msg_opts, String mail_desc, long mail_ts, long sys_mail_ts, String mail_spfollow_desc, long mail_spfollow_ts, int k_spfollow, int k_flower_gift, int k_kb_gift, long mail_gift_ts, String mail_gift_desc)
    {
        this.k_friend = k_friend;
        this.k_unknown = k_unknown;
        this.k_sys = k_sys;
        this.k_fans = k_fans;
        this.msg_opts = msg_opts;
        this.mail_desc = mail_desc;
        this.mail_ts = mail_ts;
        this.sys_mail_ts = sys_mail_ts;
        this.mail_spfollow_desc = mail_spfollow_desc;
        this.mail_spfollow_ts = mail_spfollow_ts;
        this.k_spfollow = k_spfollow;
        this.k_flower_gift = k_flower_gift;
        this.k_kb_gift = k_kb_gift;
        this.mail_gift_ts = mail_gift_ts;
        this.mail_gift_desc = mail_gift_desc;
    }

    /**
     * Refills the fields in tag order 0 to 14. Each numeric call passes the field's current value
     * with its tag and false, and stores what comes back.
     */
    @Override
    public void readFrom(c_2 inputStream)
    {
        this.k_friend = inputStream.e(this.k_friend, 0, false);
        this.k_unknown = inputStream.e(this.k_unknown, 1, false);
        this.k_sys = inputStream.e(this.k_sys, 2, false);
        this.k_fans = inputStream.e(this.k_fans, 3, false);
        this.msg_opts = inputStream.f(this.msg_opts, 4, false);
        // Unlike the numeric reads, y gets only the tag and false. The old mail_desc is not passed
        // in, and whatever y returns replaces it.
        this.mail_desc = inputStream.y(5, false);
        this.mail_ts = inputStream.f(this.mail_ts, 6, false);
        this.sys_mail_ts = inputStream.f(this.sys_mail_ts, 7, false);
        this.mail_spfollow_desc = inputStream.y(8, false);
        this.mail_spfollow_ts = inputStream.f(this.mail_spfollow_ts, 9, false);
        this.k_spfollow = inputStream.e(this.k_spfollow, 10, false);
        this.k_flower_gift = inputStream.e(this.k_flower_gift, 11, false);
        this.k_kb_gift = inputStream.e(this.k_kb_gift, 12, false);
        this.mail_gift_ts = inputStream.f(this.mail_gift_ts, 13, false);
        this.mail_gift_desc = inputStream.y(14, false);
    }

    /**
     * Writes the same tags as readFrom in the same order: ints with i, longs with j and Strings
     * with m. Renumbering a tag on one side only would make readFrom fill the wrong field from
     * this output.
     */
    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.i(this.k_friend, 0);
        outputStream.i(this.k_unknown, 1);
        outputStream.i(this.k_sys, 2);
        outputStream.i(this.k_fans, 3);
        outputStream.j(this.msg_opts, 4);
        // A null String is skipped rather than written, so tag 5 is absent from the output.
        // Numeric fields are written every time.
        if (this.mail_desc != null)
            outputStream.m(this.mail_desc, 5);
        outputStream.j(this.mail_ts, 6);
        outputStream.j(this.sys_mail_ts, 7);
        // The same null check applies to tag 8.
        if (this.mail_spfollow_desc != null)
            outputStream.m(this.mail_spfollow_desc, 8);
        outputStream.j(this.mail_spfollow_ts, 9);
        outputStream.i(this.k_spfollow, 10);
        outputStream.i(this.k_flower_gift, 11);
        outputStream.i(this.k_kb_gift, 12);
        outputStream.j(this.mail_gift_ts, 13);
        // The same null check applies to tag 14, the last tag written.
        if (this.mail_gift_desc != null)
            outputStream.m(this.mail_gift_desc, 14);
    }
}
