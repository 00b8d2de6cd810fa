/*
 * Holds a gift id, a count and a star total as three long fields, and reads and writes all three
 * under tags 0, 1 and 2.
 */
package bellarex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftItem extends JceStruct {

	private static final long serialVersionUID = 0L;

	public GiftItem() {
	}

	public long uGiftId = 0;

	public long uNum = 0;

	public long uTotalStar = 0;

	public GiftItem(long uGiftId)
	{
		this.uGiftId = uGiftId;
	}

	public GiftItem(long uGiftId, long uNum)
	{
		this.uGiftId = uGiftId;
		this.uNum = uNum;
	}

	public GiftItem(long uGiftId, long uNum, long uTotalStar)
	{
		this.uGiftId = uGiftId;
		this.uNum = uNum;
		this.uTotalStar = uTotalStar;
	}

	@Override
	public void readFrom(c_2 _is) {
		uGiftId = _is.f(uGiftId, 0, false);

		uNum = _is.f(uNum, 1, false);

		uTotalStar = _is.f(uTotalStar, 2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// All three longs are written on every call, since none of them can be null.
		_os.j(uGiftId, 0);

		_os.j(uNum, 1);

		_os.j(uTotalStar, 2);
	}
}
