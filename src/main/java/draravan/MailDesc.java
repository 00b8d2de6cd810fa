/*
 * Struct of five fields: a string and two longs at tags 0 to 2, then another string and long pair
 * at tags 3 and 4. Constructors fill a leading run of these in tag order. readFrom and writeTo
 * share the tag for each field. Longs are written every time, and strings only when non-null.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MailDesc extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strMailDesc = "";
    public long uTimestamp = 0L;
    public long uSysTimestamp = 0L;
    public String mail_spfollow_desc = "";
    public long mail_spfollow_ts = 0L;

    public MailDesc()
    {
    }

    public MailDesc(String strMailDesc)
    {
        this.strMailDesc = strMailDesc;
    }

    public MailDesc(String strMailDesc, long uTimestamp)
    {
        this.strMailDesc = strMailDesc;
        this.uTimestamp = uTimestamp;
    }

    public MailDesc(String strMailDesc, long uTimestamp, long uSysTimestamp)
    {
        this.strMailDesc = strMailDesc;
        this.uTimestamp = uTimestamp;
        this.uSysTimestamp = uSysTimestamp;
    }

    public MailDesc(String strMailDesc, long uTimestamp, long uSysTimestamp, String mail_spfollow_desc)
    {
        this.strMailDesc = strMailDesc;
        this.uTimestamp = uTimestamp;
        this.uSysTimestamp = uSysTimestamp;
        this.mail_spfollow_desc = mail_spfollow_desc;
    }

    public MailDesc(String strMailDesc, long uTimestamp, long uSysTimestamp, String mail_spfollow_desc, long mail_spfollow_ts)
    {
        this.strMailDesc = strMailDesc;
        this.uTimestamp = uTimestamp;
        this.uSysTimestamp = uSysTimestamp;
        this.mail_spfollow_desc = mail_spfollow_desc;
        this.mail_spfollow_ts = mail_spfollow_ts;
    }

    @Override
    public void readFrom(c_2 is)
    {
        this.strMailDesc = is.y(0, false);
        // The long reads at tags 1, 2 and 4 pass the field's current value as the first argument,
        // so a freshly built MailDesc passes 0L.
        this.uTimestamp = is.f(this.uTimestamp, 1, false);
        this.uSysTimestamp = is.f(this.uSysTimestamp, 2, false);
        this.mail_spfollow_desc = is.y(3, false);
        this.mail_spfollow_ts = is.f(this.mail_spfollow_ts, 4, false);
    }

    @Override
    public void writeTo(d_2 os)
    {
        if (null != this.strMailDesc)
            os.m(this.strMailDesc, 0);
        // The three longs go through os.j, the same call GetShareXingReq uses for its long uid;
        // the strings go through os.m.
        os.j(this.uTimestamp, 1);
        os.j(this.uSysTimestamp, 2);
        if (null != this.mail_spfollow_desc)
            os.m(this.mail_spfollow_desc, 3);
        os.j(this.mail_spfollow_ts, 4);
    }
}
