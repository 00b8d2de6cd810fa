/*
 * Carries one int field named unused, read and written at tag 0. It is 0 when the no-argument
 * constructor is used.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MailDelDetailListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int unused;

    public MailDelDetailListRsp()
    {
        this.unused = 0;
    }

    public MailDelDetailListRsp(int unused)
    {
        this.unused = unused;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        // e is given the current value, tag 0 and false, and the returned int is stored.
        this.unused = inputStream.e(this.unused, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.i(this.unused, 0);
    }
}
