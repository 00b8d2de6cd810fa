/*
 * Wraps one string serialized as a JceStruct under number 0 in both readFrom and writeTo; writeTo
 * skips it only when null, so the default "" is still written.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TiktokHeadImgUrl extends JceStruct
{
	private static final long serialVersionUID = 0;
	public String strHeadImgUrl = "";

	public TiktokHeadImgUrl()
	{
	}

	public TiktokHeadImgUrl(String strHeadImgUrl)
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
