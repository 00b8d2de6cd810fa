/*
 * Pairs an image URL string with a jump URL string under tags 0 and 1. readFrom replaces both from
 * the c_2 argument without passing current values in. writeTo sends each to the d_2 argument only
 * when it is non-null, so a null field is absent from the output.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecommendInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strImageUrl = "";
	public String strJumpUrl = "";

	public RecommendInfo()
	{
	}

	public RecommendInfo(String strImageUrl)
	{
		this.strImageUrl = strImageUrl;
	}

	public RecommendInfo(String strImageUrl, String strJumpUrl)
	{
		this.strImageUrl = strImageUrl;
		this.strJumpUrl = strJumpUrl;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.strImageUrl = jceInputStream.y(0, false);
		this.strJumpUrl = jceInputStream.y(1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		String strImageUrl = this.strImageUrl;
		if (strImageUrl != null)
		{
			jceOutputStream.m(strImageUrl, 0);
		}
		String strJumpUrl = this.strJumpUrl;
		if (strJumpUrl != null)
		{
			jceOutputStream.m(strJumpUrl, 1);
		}
	}
}
