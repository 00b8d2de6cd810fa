/*
 * Carries five long counters and one int score and serialises them as JCE tags 0 to 5 in
 * declaration order. readFrom and writeTo use the same tag for each field, so a struct written by
 * writeTo reads back into the same values. Each constructor fills a leading run of the fields and
 * leaves the rest at zero.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftNumItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uFlowerNum = 0;
	public long uTotalStar = 0;
	public long uIsTopOne = 0;
	public long uPropsNum = 0;
	public int iScore = 0;
	public long uKeepMicScore = 0;

	public GiftNumItem()
	{
	}
	public GiftNumItem(long uFlowerNum)
	{
		this.uFlowerNum = uFlowerNum;
	}
	public GiftNumItem(long uFlowerNum, long uTotalStar)
	{
		this.uFlowerNum = uFlowerNum;
		this.uTotalStar = uTotalStar;
	}
	public GiftNumItem(long uFlowerNum, long uTotalStar, long uIsTopOne)
	{
		this.uFlowerNum = uFlowerNum;
		this.uTotalStar = uTotalStar;
		this.uIsTopOne = uIsTopOne;
	}
	public GiftNumItem(long uFlowerNum, long uTotalStar, long uIsTopOne, long uPropsNum)
	{
		this.uFlowerNum = uFlowerNum;
		this.uTotalStar = uTotalStar;
		this.uIsTopOne = uIsTopOne;
		this.uPropsNum = uPropsNum;
	}
	public GiftNumItem(long uFlowerNum, long uTotalStar, long uIsTopOne, long uPropsNum, int iScore)
	{
		this.uFlowerNum = uFlowerNum;
		this.uTotalStar = uTotalStar;
		this.uIsTopOne = uIsTopOne;
		this.uPropsNum = uPropsNum;
		this.iScore = iScore;
	}
	public GiftNumItem(long uFlowerNum, long uTotalStar, long uIsTopOne, long uPropsNum, int iScore, long uKeepMicScore)
	{
		this.uFlowerNum = uFlowerNum;
		this.uTotalStar = uTotalStar;
		this.uIsTopOne = uIsTopOne;
		this.uPropsNum = uPropsNum;
		this.iScore = iScore;
		this.uKeepMicScore = uKeepMicScore;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Every tag is optional; the field's current value is passed to read as the fallback, so a
		// fresh instance keeps 0 for any tag the sender left out.
		this.uFlowerNum = _is.read(this.uFlowerNum, 0, false);
		this.uTotalStar = _is.read(this.uTotalStar, 1, false);
		this.uIsTopOne = _is.read(this.uIsTopOne, 2, false);
		this.uPropsNum = _is.read(this.uPropsNum, 3, false);
		// iScore is the only int field and goes through the int overload on both read and write,
		// so changing its type changes the encoding for both sides.
		this.iScore = _is.read(this.iScore, 4, false);
		this.uKeepMicScore = _is.read(this.uKeepMicScore, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// All fields are primitive, so unlike the string-bearing structs nothing is skipped here
		// and all six tags are always written.
		_os.write(this.uFlowerNum, 0);
		_os.write(this.uTotalStar, 1);
		_os.write(this.uIsTopOne, 2);
		_os.write(this.uPropsNum, 3);
		_os.write(this.iScore, 4);
		_os.write(this.uKeepMicScore, 5);
	}
}
