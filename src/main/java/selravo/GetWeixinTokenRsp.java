/*
 * Holds four strings and two longs and serializes them as a JceStruct, with readFrom and writeTo
 * pairing each field with the same number from 0 to 5. The overloaded constructors fill fields in
 * declaration order, and any field left out keeps its default of "" or 0. On write, null strings
 * are skipped, while both longs are always written. A field's number must change in both methods
 * together, or reading and writing will disagree.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetWeixinTokenRsp extends JceStruct
{
	private static final long serialVersionUID = 0;
	public String strOpenid = "";
	public String strRefreshToken = "";
	public String strAccessToken = "";
	/**
	 * This zero stays in place when a constructor with fewer than four arguments is used, and it
	 * is the value passed with number 3 during readFrom.
	 */
	public long uiRefreshTokenExpireTime = 0L;
	public long uiAccessTokenExpireTime = 0;
	public String strScope = "";

	public GetWeixinTokenRsp()
	{
	}

	public GetWeixinTokenRsp(String strOpenid)
	{
		this.strOpenid = strOpenid;
	}

	public GetWeixinTokenRsp(String strOpenid, String strRefreshToken)
	{
		this.strOpenid = strOpenid;
		this.strRefreshToken = strRefreshToken;
	}

	public GetWeixinTokenRsp(String strOpenid, String strRefreshToken, String strAccessToken)
	{
		this.strOpenid = strOpenid;
		this.strRefreshToken = strRefreshToken;
		this.strAccessToken = strAccessToken;
	}

	public GetWeixinTokenRsp(String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime)
	{
		this.strOpenid = strOpenid;
		this.strRefreshToken = strRefreshToken;
		this.strAccessToken = strAccessToken;
		this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
	}

	public GetWeixinTokenRsp(String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime)
	{
		this.strOpenid = strOpenid;
		this.strRefreshToken = strRefreshToken;
		this.strAccessToken = strAccessToken;
		this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
		this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
	}

	public GetWeixinTokenRsp(String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, String strScope)
	{
		this.strOpenid = strOpenid;
		this.strRefreshToken = strRefreshToken;
		this.strAccessToken = strAccessToken;
		this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
		this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
		this.strScope = strScope;
	}

	/**
	 * Each field is assigned in turn from the input for numbers 0 through 5. The two long reads
	 * also receive the field's current value, so whatever was set before the read reaches those
	 * calls.
	 */
	@Override
	public void readFrom(c_2 input)
	{
		this.strOpenid = input.y(0, false);
		this.strRefreshToken = input.y(1, false);
		this.strAccessToken = input.y(2, false);
		this.uiRefreshTokenExpireTime = input.f(this.uiRefreshTokenExpireTime, 3, false);
		this.uiAccessTokenExpireTime = input.f(this.uiAccessTokenExpireTime, 4, false);
		this.strScope = input.y(5, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		// A null string is skipped rather than written, so a struct built with a null argument
		// produces output without that number.
		if (null != this.strOpenid)
			output.m(this.strOpenid, 0);
		if (null != this.strRefreshToken)
			output.m(this.strRefreshToken, 1);
		if (null != this.strAccessToken)
			output.m(this.strAccessToken, 2);
		// The longs have no null case, so both are written every time, even when zero.
		output.j(this.uiRefreshTokenExpireTime, 3);
		output.j(this.uiAccessTokenExpireTime, 4);
		if (null != this.strScope)
			output.m(this.strScope, 5);
	}
}
