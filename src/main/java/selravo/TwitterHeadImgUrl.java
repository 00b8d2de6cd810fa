/*
 * Serializes a single string as a JceStruct under number 0. readFrom always assigns it, and
 * writeTo leaves it out only when it has been set to null.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TwitterHeadImgUrl extends JceStruct
{
	private static final long serialVersionUID = 0;
	public String strHeadImgUrl = "";

	public TwitterHeadImgUrl()
	{
	}

	public TwitterHeadImgUrl(String strHeadImgUrl)
	{
		this.strHeadImgUrl = strHeadImgUrl;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.strHeadImgUrl = input.y(0, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		if (null != this.strHeadImgUrl)
			output.m(this.strHeadImgUrl, 0);
	}
}
