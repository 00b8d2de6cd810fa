/*
 * Request body built on JceStruct with an invite code at tag 0 and a version number at tag 1;
 * writeTo and readFrom use the same tags. Every constructor that does not take a version sets it
 * to 1, the value of CashInviteVersion._E_CASHINVITER_VERSION_1.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AcceptInviteReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strInviteCode;
    public long uCashinviteVersion;

    public AcceptInviteReq()
    {
        this.strInviteCode = "";
        this.uCashinviteVersion = 1L;
    }

    public AcceptInviteReq(String strInviteCode)
    {
        this.uCashinviteVersion = 1L;

        this.strInviteCode = strInviteCode;
    }

    public AcceptInviteReq(String strInviteCode, long uCashinviteVersion)
    {
        this.strInviteCode = strInviteCode;
        this.uCashinviteVersion = uCashinviteVersion;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.strInviteCode = _os.y(0, false);
        this.uCashinviteVersion = _os.f(this.uCashinviteVersion, 1, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // A null code is left out of the output entirely, so tag 0 is absent from the stream and
        // only tag 1 is written.
        if (this.strInviteCode != null) {
            _os.m(this.strInviteCode, 0);
        }
        _os.j(this.uCashinviteVersion, 1);
    }
}
