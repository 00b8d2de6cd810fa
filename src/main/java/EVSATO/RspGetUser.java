/*
 * Wraps iResult, uiUid and a nested UserTicketList user at indexes 0, 1 and 2. user stays null
 * until the three-argument constructor or readFrom sets it, and readFrom passes the static
 * cache_user, built once at class load, to g before casting the result back to UserTicketList.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RspGetUser
    extends JceStruct
{

    public RspGetUser()
    {
        iResult = 0;
        uiUid = 0L;
        user = null;
    }

    public RspGetUser(int iResult)
    {
        uiUid = 0L;
        user = null;
        this.iResult = iResult;
    }

    public RspGetUser(int iResult, long uiUid)
    {
        user = null;
        this.iResult = iResult;
        this.uiUid = uiUid;
    }

    public RspGetUser(int iResult, long uiUid, UserTicketList user)
    {
        this.iResult = iResult;
        this.uiUid = uiUid;
        this.user = user;
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        iResult = jceinputstream.e(iResult, 0, true);
        uiUid = jceinputstream.f(uiUid, 1, true);
        user = (UserTicketList)jceinputstream.g(cache_user, 2, true);
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.i(iResult, 0);
        jceoutputstream.j(uiUid, 1);
        jceoutputstream.k(user, 2);
    }

    private static final long serialVersionUID = 0L;
    /**
     * One instance shared by every RspGetUser; being public and non-final, it can be replaced by
     * other code.
     */
    public static UserTicketList cache_user = new UserTicketList();
    public int iResult;
    public long uiUid;
    public UserTicketList user;

}
