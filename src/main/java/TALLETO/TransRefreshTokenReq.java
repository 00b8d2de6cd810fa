/*
 * Wraps one refresh_token string, which is read under tag 0 with true as its flag and written
 * under tag 0 with no null check.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TransRefreshTokenReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String refresh_token;

    public TransRefreshTokenReq()
    {
        this.refresh_token = "";
    }

    public TransRefreshTokenReq(String refresh_token)
    {
        this.refresh_token = refresh_token;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.refresh_token = input.y(0, true);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.m(this.refresh_token, 0);
    }
}
