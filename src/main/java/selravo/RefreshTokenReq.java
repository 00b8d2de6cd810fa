/*
 * Holds one string serialized as a JceStruct under number 0, the same number in readFrom and
 * writeTo. writeTo omits it when null, and the default "" is written normally.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RefreshTokenReq extends JceStruct
{
	private static final long serialVersionUID = 0;
	public String strRefreshToken = "";

	public RefreshTokenReq()
	{
	}

	public RefreshTokenReq(String strRefreshToken)
	{
		this.strRefreshToken = strRefreshToken;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.strRefreshToken = input.y(0, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		if (null != this.strRefreshToken)
			output.m(this.strRefreshToken, 0);
	}
}
