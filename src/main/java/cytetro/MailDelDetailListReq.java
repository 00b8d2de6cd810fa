/*
 * Carries one long, to_uid, which readFrom takes from c_2 and writeTo writes to d_2 at tag 0. It
 * is 0 when built without an argument.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MailDelDetailListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long to_uid;

    public MailDelDetailListReq()
    {
        this.to_uid = 0L;
    }

    public MailDelDetailListReq(long to_uid)
    {
        this.to_uid = to_uid;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        // f is given the current to_uid along with tag 0 and false, and its result replaces the
        // field.
        this.to_uid = inputStream.f(this.to_uid, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.j(this.to_uid, 0);
    }
}
