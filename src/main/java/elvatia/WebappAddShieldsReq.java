/*
 * Wraps a single long, uShieldUid, which writeTo passes under tag 0 every time and readFrom reads
 * back from tag 0, starting from the field's current value.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappAddShieldsReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uShieldUid = 0L;

    public WebappAddShieldsReq()
    {
    }
    public WebappAddShieldsReq(long var_uShieldUid)
    {
        this.uShieldUid = var_uShieldUid;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(uShieldUid, 0);
    }

    @Override
    public void readFrom(c_2 _is)
    {
        uShieldUid = _is.f(uShieldUid, 0, false);
    }

}
