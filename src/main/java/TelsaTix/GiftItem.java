/*
 * Holds one gift's id, count, name and logo and converts them to and from the JCE tagged binary
 * format, each field bound to a fixed tag from 0 to 3.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uGiftId = 0;
	public long uNum = 0;
	public String strGiftName = "";
	public String strLogo = "";

	public GiftItem()
	{
	}
	public GiftItem(long uGiftId)
	{
		this.uGiftId = uGiftId;
	}
	public GiftItem(long uGiftId, long uNum)
	{
		this.uGiftId = uGiftId;
		this.uNum = uNum;
	}
	public GiftItem(long uGiftId, long uNum, String strGiftName)
	{
		this.uGiftId = uGiftId;
		this.uNum = uNum;
		this.strGiftName = strGiftName;
	}
	public GiftItem(long uGiftId, long uNum, String strGiftName, String strLogo)
	{
		this.uGiftId = uGiftId;
		this.uNum = uNum;
		this.strGiftName = strGiftName;
		this.strLogo = strLogo;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Every tag is optional; for the numeric tags the current field value is handed to read as
		// the fallback.
		this.uGiftId = _is.read(this.uGiftId, 0, false);
		this.uNum = _is.read(this.uNum, 1, false);
		this.strGiftName = _is.readString(2, false);
		this.strLogo = _is.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uGiftId, 0);
		_os.write(this.uNum, 1);
		// A null string is left out of the stream rather than written, so tags 2 and 3 may be
		// missing on the reading side.
		if (null != this.strGiftName)
		{
			_os.write(this.strGiftName, 2);
		}
		if (null != this.strLogo)
		{
			_os.write(this.strLogo, 3);
		}
	}
}
