/*
 * Carries a three-field reply with the same fields and tags 0, 1 and 2 as GiftSongListRsp, reading
 * and writing them in matching order.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftUgcRsp extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uResult;
	public String strTips;
	public long uStarjewelNum;

	/**
	 * strTips defaults to empty so a default reply still writes tag 1.
	 */
	public GiftUgcRsp()
	{
		this.uResult = 0;
		this.strTips = "";
		this.uStarjewelNum = 0;
	}
	public GiftUgcRsp(long uResult)
	{
		strTips = "";
		uStarjewelNum = 0;
		this.uResult = uResult;
	}
	public GiftUgcRsp(long uResult, String strTips)
	{
		uStarjewelNum = 0;
		this.uResult = uResult;
		this.strTips = strTips;
	}
	public GiftUgcRsp(long uResult, String strTips, long uStarjewelNum)
	{
		this.uResult = uResult;
		this.strTips = strTips;
		this.uStarjewelNum = uStarjewelNum;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Missing primitive tags keep the value passed as the default, which is the field's
		// current value.
		this.uResult = jceInputStream.read(this.uResult, 0, false);
		this.strTips = jceInputStream.readString(1, false);
		this.uStarjewelNum = jceInputStream.read(this.uStarjewelNum, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// Only strTips is checked for null; the two long fields are always written.
		jceOutputStream.write(this.uResult, 0);
		if (this.strTips != null)
			jceOutputStream.write(this.strTips, 1);
		jceOutputStream.write(this.uStarjewelNum, 2);
	}
}
