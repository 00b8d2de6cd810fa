/*
 * Requests one page of bonus history on JCE tags 0 to 2: a page size, the passback bytes returned
 * with the previous page, and an ordering type.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvRoomHistoryBonusReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Defaults to 20. A request built with the no-arg constructor therefore writes tag 0 as 20 and
	 * tag 2 as 0, and skips tag 1 while the passback is null.
	 */
	public long uPageLimit = 20L;		/* 每页拉取条数 */
	public byte[] vctPassback = null;		/* 回传数据 */
	public long uOrderType = 0L;		/* 拉取数据的方式 */

	public FriendKtvRoomHistoryBonusReq()
	{
	}

	public FriendKtvRoomHistoryBonusReq(long uPageLimit)
	{
		this.uPageLimit = uPageLimit;
	}

	public FriendKtvRoomHistoryBonusReq(long uPageLimit, byte[] vctPassback)
	{
		this.uPageLimit = uPageLimit;
		this.vctPassback = vctPassback;
	}

	public FriendKtvRoomHistoryBonusReq(long uPageLimit, byte[] vctPassback, long uOrderType)
	{
		this.uPageLimit = uPageLimit;
		this.vctPassback = vctPassback;
		this.uOrderType = uOrderType;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		uPageLimit = jceInputStream.read(uPageLimit, 0, false);
		vctPassback = jceInputStream.read(cache_vctPassback, 1, false);
		uOrderType = jceInputStream.read(uOrderType, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(uPageLimit, 0);
		if (null != vctPassback) {
			jceOutputStream.write(vctPassback, 1);
		}
		jceOutputStream.write(uOrderType, 2);
	}

	/**
	 * A one-byte array is enough to tell the stream that tag 1 holds a byte vector. It is filled
	 * once in the static block, before any read.
	 */
	public static byte[] cache_vctPassback;

	static {
		cache_vctPassback = new byte[1];
		cache_vctPassback[0] = 0;
	}
}
