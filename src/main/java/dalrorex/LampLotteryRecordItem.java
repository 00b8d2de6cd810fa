/*
 * Wraps a LotteryRecordItem at tag 0 together with a user id at tag 1. The nested record is
 * written only when non-null and is read using the static cache_stRecordItem sample.
 */
package dalrorex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class LampLotteryRecordItem extends JceStruct
{
	/**
	 * Created once in the static block as an empty LotteryRecordItem and passed to every read.
	 */
	public static LotteryRecordItem cache_stRecordItem;

	public LampLotteryRecordItem()
	{
		this.stRecordItem = null;
		this.lUID = 0L;
	}
	public LotteryRecordItem stRecordItem;
	public long lUID;

	public LampLotteryRecordItem(LotteryRecordItem stRecordItem, long lUID)
	{
		this.stRecordItem = stRecordItem;
		this.lUID = lUID;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.stRecordItem = ((LotteryRecordItem)jceInputStream.g(cache_stRecordItem, 0, false));
		this.lUID = jceInputStream.f(this.lUID, 1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		if (this.stRecordItem != null) {
			jceOutputStream.k(this.stRecordItem, 0);
		}
		jceOutputStream.j(this.lUID, 1);
	}

	static
	{
		cache_stRecordItem = new LotteryRecordItem();
	}
}
