/*
 * Response holding a reward amount at tag 0, a boolean flag at tag 1 and a URL string at tag 2,
 * with writeTo and readFrom using matching tag numbers. Constructors that omit the later arguments
 * fill them with defaults, the flag true and the URL empty.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AcceptInviteRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uRewardCoin;
    public boolean bOldUser;
    public String strSafetyCheckUrl;

    public AcceptInviteRsp()
    {
        this.uRewardCoin = 0L;
        // The flag starts true, not false, in every constructor that does not take it as an
        // argument.
        this.bOldUser = true;
        this.strSafetyCheckUrl = "";
    }

    public AcceptInviteRsp(long uRewardCoin)
    {
        this.bOldUser = true;
        this.strSafetyCheckUrl = "";

        this.uRewardCoin = uRewardCoin;
    }

    public AcceptInviteRsp(long uRewardCoin, boolean bOldUser)
    {
        this.strSafetyCheckUrl = "";
        this.uRewardCoin = uRewardCoin;
        this.bOldUser = bOldUser;
    }

    public AcceptInviteRsp(long uRewardCoin, boolean bOldUser, String strSafetyCheckUrl)
    {
        this.uRewardCoin = uRewardCoin;
        this.bOldUser = bOldUser;
        this.strSafetyCheckUrl = strSafetyCheckUrl;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.uRewardCoin = _os.f(this.uRewardCoin, 0, false);
        this.bOldUser = _os.j(this.bOldUser, 1, false);
        this.strSafetyCheckUrl = _os.y(2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uRewardCoin, 0);
        _os.q(this.bOldUser, 1);
        // A null URL writes nothing for tag 2.
        if (this.strSafetyCheckUrl != null)
            _os.m(this.strSafetyCheckUrl, 2);
    }
}
