/*
 * Response carrying one count, uSilentDays, as JCE tag 0. readFrom passes the current value as the
 * fallback, so input without tag 0 leaves whatever the field already held.
 */
package prinonor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserSilentDaysRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uSilentDays = 0;

    public GetUserSilentDaysRsp()
    {

    }
    public GetUserSilentDaysRsp(long uSilentDays)
    {
        this.uSilentDays = uSilentDays;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        uSilentDays = _is.read(uSilentDays, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(uSilentDays, 0);
    }

}
