/*
 * Holds two longs as a tagged JCE record, written and read under tags 0 and 1. CollectChipConfig
 * uses it as the value type of its mapPresentGift map.
 */
package cydavan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PresentGift extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uGiftId;
	public long uGiftNum;

	public PresentGift()
	{
	    this.uGiftId = 0L;
	    this.uGiftNum = 0L;
	}
	public PresentGift(long uGiftId)
	{
	    this.uGiftNum = 0L;
	    this.uGiftId = uGiftId;
	}
	public PresentGift(long uGiftId, long uGiftNum)
	{
	    this.uGiftId = uGiftId;
	    this.uGiftNum = uGiftNum;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Neither tag is required. An absent tag leaves its field at its current value, because
		// that value is passed as the fallback.
		this.uGiftId = _is.read(this.uGiftId, 0, false);
		this.uGiftNum = _is.read(this.uGiftNum, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uGiftId, 0);
		_os.write(this.uGiftNum, 1);
	}
}
