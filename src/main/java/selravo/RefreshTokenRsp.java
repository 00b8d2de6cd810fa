/*
 * Mirrors the six-field layout used for token responses: four strings and two longs serialized as
 * a JceStruct under numbers 0 to 5. Constructors set a prefix of the fields in declaration order
 * and leave the rest at "" or 0. readFrom assigns every field, and writeTo skips only null
 * strings.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RefreshTokenRsp extends JceStruct
{
	private static final long serialVersionUID = 0;
	public String strOpenid = "";
	public String strRefreshToken = "";
	public String strAccessToken = "";
	/**
	 * This stays zero unless a constructor of four or more arguments sets it, and it is passed
	 * along with number 3 during readFrom.
	 */
	public long uiRefreshTokenExpireTime = 0L;
	public long uiAccessTokenExpireTime = 0;
	public String strScope = "";

	public RefreshTokenRsp()
	{
	}

	public RefreshTokenRsp(String strOpenid)
	{
		this.strOpenid = strOpenid;
	}

	public RefreshTokenRsp(String strOpenid, String strRefreshToken)
	{
		this.strOpenid = strOpenid;
		this.strRefreshToken = strRefreshToken;
	}

	public RefreshTokenRsp(String strOpenid, String strRefreshToken, String strAccessToken)
	{
		this.strOpenid = strOpenid;
		this.strRefreshToken = strRefreshToken;
		this.strAccessToken = strAccessToken;
	}

	public RefreshTokenRsp(String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime)
	{
		this.strOpenid = strOpenid;
		this.strRefreshToken = strRefreshToken;
		this.strAccessToken = strAccessToken;
		this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
	}

	public RefreshTokenRsp(String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime)
	{
		this.strOpenid = strOpenid;
		this.strRefreshToken = strRefreshToken;
		this.strAccessToken = strAccessToken;
		this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
		this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
	}

	public RefreshTokenRsp(String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, String strScope)
	{
		this.strOpenid = strOpenid;
		this.strRefreshToken = strRefreshToken;
		this.strAccessToken = strAccessToken;
		this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
		this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
		this.strScope = strScope;
	}

	/**
	 * Fields are assigned in numeric order. The long reads are handed the field's present value
	 * together with its number, so a value set earlier reaches that call.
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
		// Skipping null strings means the output can lack numbers 0, 1, 2 or 5, depending on which
		// fields were set to null.
		if (null != this.strOpenid)
			output.m(this.strOpenid, 0);
		if (null != this.strRefreshToken)
			output.m(this.strRefreshToken, 1);
		if (null != this.strAccessToken)
			output.m(this.strAccessToken, 2);
		// The longs are unconditional, so numbers 3 and 4 appear in every write, even when zero.
		output.j(this.uiRefreshTokenExpireTime, 3);
		output.j(this.uiAccessTokenExpireTime, 4);
		if (null != this.strScope)
			output.m(this.strScope, 5);
	}
}
