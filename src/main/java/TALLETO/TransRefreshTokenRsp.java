/*
 * Holds access_token, expires_time, refresh_token, openid and scope, tagged 0 to 4 in declaration
 * order. Unlike most classes here, every read passes true, and writeTo checks none of the strings
 * for null. Each constructor takes a leading run of the fields and sets the rest to "" or 0L.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TransRefreshTokenRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String access_token;
    public long expires_time;
    public String refresh_token;
    public String openid;
    public String scope;

    /**
     * The defaults are empty strings and 0L, so an object from this constructor hands no null to
     * writeTo.
     */
    public TransRefreshTokenRsp()
    {
        this.access_token = "";
        this.expires_time = 0L;
        this.refresh_token = "";
        this.openid = "";
        this.scope = "";
    }

    public TransRefreshTokenRsp(String access_token)
    {
        this.expires_time = 0L;
        this.refresh_token = "";
        this.openid = "";
        this.scope = "";
        this.access_token = access_token;
    }

    public TransRefreshTokenRsp(String access_token, long expires_time)
    {
        this.refresh_token = "";
        this.openid = "";
        this.scope = "";
        this.access_token = access_token;
        this.expires_time = expires_time;
    }

    public TransRefreshTokenRsp(String access_token, long expires_time, String refresh_token)
    {
        this.openid = "";
        this.scope = "";
        this.access_token = access_token;
        this.expires_time = expires_time;
        this.refresh_token = refresh_token;
    }

    public TransRefreshTokenRsp(String access_token, long expires_time, String refresh_token, String openid)
    {
        this.scope = "";
        this.access_token = access_token;
        this.expires_time = expires_time;
        this.refresh_token = refresh_token;
        this.openid = openid;
    }

    public TransRefreshTokenRsp(String access_token, long expires_time, String refresh_token, String openid, String scope)
    {
        this.access_token = access_token;
        this.expires_time = expires_time;
        this.refresh_token = refresh_token;
        this.openid = openid;
        this.scope = scope;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.access_token = input.y(0, true);
        // expires_time is the only long field, so it is read with f and written with j, while the
        // four strings use y and m.
        this.expires_time = input.f(this.expires_time, 1, true);
        this.refresh_token = input.y(2, true);
        this.openid = input.y(3, true);
        this.scope = input.y(4, true);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // All five fields are passed to the output whatever their value. A null string given to a
        // constructor reaches m unchanged.
        output.m(this.access_token, 0);
        output.j(this.expires_time, 1);
        output.m(this.refresh_token, 2);
        output.m(this.openid, 3);
        output.m(this.scope, 4);
    }
}
