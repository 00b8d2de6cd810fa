/*
 * Carries a three-field reply, a result code, a tip string and a count, and serializes it with
 * tags 0, 1 and 2, using the same tags in readFrom and writeTo.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftSongListRsp extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uResult;
	public String strTips;
	public long uStarjewelNum;

	/**
	 * strTips defaults to empty so writeTo still emits tag 1 for a default reply.
	 */
	public GiftSongListRsp()
	{
		this.uResult = 0;
		this.strTips = "";
		this.uStarjewelNum = 0;
	}
	public GiftSongListRsp(long uResult)
	{
		strTips = "";
		uStarjewelNum = 0;
		this.uResult = uResult;
	}
	public GiftSongListRsp(long uResult, String strTips)
	{
		uStarjewelNum = 0;
		this.uResult = uResult;
		this.strTips = strTips;
	}
	public GiftSongListRsp(long uResult, String strTips, long uStarjewelNum)
	{
		this.uResult = uResult;
		this.strTips = strTips;
		this.uStarjewelNum = uStarjewelNum;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// An absent tag 0 or 2 keeps the current field value, which is passed in as the default.
		this.uResult = jceInputStream.read(this.uResult, 0, false);
		this.strTips = jceInputStream.readString(1, false);
		this.uStarjewelNum = jceInputStream.read(this.uStarjewelNum, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// Only strTips can be null, so it is the one field whose tag may be missing from the
		// output.
		jceOutputStream.write(this.uResult, 0);
		if (this.strTips != null)
			jceOutputStream.write(this.strTips, 1);
		jceOutputStream.write(this.uStarjewelNum, 2);
	}
}
