/*
 * Carries a long to_uid at tag 0 and an int ss_type at tag 1. Both are 0 by default, and writeTo
 * writes both on every call.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MailDelSessionItemReq extends JceStruct
{
    public static int cache_ss_type;
    private static final long serialVersionUID = 0L;
    public long to_uid;
    public int ss_type;

    public MailDelSessionItemReq()
    {
        this.to_uid = 0L;
        this.ss_type = 0;
    }

    public MailDelSessionItemReq(long to_uid)
    {
        this.ss_type = 0;

        this.to_uid = to_uid;
    }

    public MailDelSessionItemReq(long to_uid, int ss_type)
    {
        this.to_uid = to_uid;
        this.ss_type = ss_type;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        this.to_uid = inputStream.f(this.to_uid, 0, false);
        // The current ss_type goes to e with tag 1, just as to_uid goes to f with tag 0. Each
        // result replaces its field.
        this.ss_type = inputStream.e(this.ss_type, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.j(this.to_uid, 0);
        outputStream.i(this.ss_type, 1);
    }
}
