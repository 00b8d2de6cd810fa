/*
 * Carries five strings, filled by constructors of one to five arguments in declaration order and
 * serialized as a JceStruct by readFrom and writeTo. Both methods pair each field with the same
 * number from 0 to 4, in the same order. Changing a number in one method without the other makes
 * reading and writing disagree.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QQHeadImgUrl extends JceStruct
{
	private static final long serialVersionUID = 0;
	/**
	 * The fields default to the empty string rather than null, so a struct made with the
	 * no-argument constructor still writes all five.
	 */
	public String strHeadImgUrl_qzone_30 = "";
	public String strHeadImgUrl_qzone_50 = "";
	public String strHeadImgUrl_qzone_100 = "";
	public String strHeadImgUrl_qq_40 = "";
	public String strHeadImgUrl_qq_100 = "";

	public QQHeadImgUrl()
	{
	}

	public QQHeadImgUrl(String strHeadImgUrl_qzone_30)
	{
		this.strHeadImgUrl_qzone_30 = strHeadImgUrl_qzone_30;
	}

	public QQHeadImgUrl(String strHeadImgUrl_qzone_30, String strHeadImgUrl_qzone_50)
	{
		this.strHeadImgUrl_qzone_30 = strHeadImgUrl_qzone_30;
		this.strHeadImgUrl_qzone_50 = strHeadImgUrl_qzone_50;
	}

	public QQHeadImgUrl(String strHeadImgUrl_qzone_30, String strHeadImgUrl_qzone_50, String strHeadImgUrl_qzone_100)
	{
		this.strHeadImgUrl_qzone_30 = strHeadImgUrl_qzone_30;
		this.strHeadImgUrl_qzone_50 = strHeadImgUrl_qzone_50;
		this.strHeadImgUrl_qzone_100 = strHeadImgUrl_qzone_100;
	}

	public QQHeadImgUrl(String strHeadImgUrl_qzone_30, String strHeadImgUrl_qzone_50, String strHeadImgUrl_qzone_100, String strHeadImgUrl_qq_40)
	{
		this.strHeadImgUrl_qzone_30 = strHeadImgUrl_qzone_30;
		this.strHeadImgUrl_qzone_50 = strHeadImgUrl_qzone_50;
		this.strHeadImgUrl_qzone_100 = strHeadImgUrl_qzone_100;
		this.strHeadImgUrl_qq_40 = strHeadImgUrl_qq_40;
	}

	public QQHeadImgUrl(String strHeadImgUrl_qzone_30, String strHeadImgUrl_qzone_50, String strHeadImgUrl_qzone_100, String strHeadImgUrl_qq_40, String strHeadImgUrl_qq_100)
	{
		this.strHeadImgUrl_qzone_30 = strHeadImgUrl_qzone_30;
		this.strHeadImgUrl_qzone_50 = strHeadImgUrl_qzone_50;
		this.strHeadImgUrl_qzone_100 = strHeadImgUrl_qzone_100;
		this.strHeadImgUrl_qq_40 = strHeadImgUrl_qq_40;
		this.strHeadImgUrl_qq_100 = strHeadImgUrl_qq_100;
	}

	/**
	 * All five fields are assigned from the input, so values passed to a constructor do not
	 * survive a read.
	 */
	@Override
	public void readFrom(c_2 input)
	{
		this.strHeadImgUrl_qzone_30 = input.y(0, false);
		this.strHeadImgUrl_qzone_50 = input.y(1, false);
		this.strHeadImgUrl_qzone_100 = input.y(2, false);
		this.strHeadImgUrl_qq_40 = input.y(3, false);
		this.strHeadImgUrl_qq_100 = input.y(4, false);
	}

	/**
	 * Each string is written only when non-null; if all five are null, nothing is written for this
	 * struct's fields.
	 */
	@Override
	public void writeTo(d_2 output)
	{
		if (null != this.strHeadImgUrl_qzone_30)
			output.m(this.strHeadImgUrl_qzone_30, 0);
		if (null != this.strHeadImgUrl_qzone_50)
			output.m(this.strHeadImgUrl_qzone_50, 1);
		if (null != this.strHeadImgUrl_qzone_100)
			output.m(this.strHeadImgUrl_qzone_100, 2);
		if (null != this.strHeadImgUrl_qq_40)
			output.m(this.strHeadImgUrl_qq_40, 3);
		if (null != this.strHeadImgUrl_qq_100)
			output.m(this.strHeadImgUrl_qq_100, 4);
	}
}
