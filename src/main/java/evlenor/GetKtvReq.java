/*
 * Carries a KTV room-list request as a JceStruct. Callers fill the public fields directly or
 * through the chained constructors. writeTo emits the fields under tags 0 to 4, and readFrom
 * rebuilds them from the same tags. passback is the only reference field, so it is the only one
 * that can be left out of the output; every numeric field is always written.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 获取KTV房间列表请求
 */
public class GetKtvReq extends JceStruct
{
	public static int cache_game_mask;
	public static int cache_game_type;
	private static final long serialVersionUID = 0L;
	public static byte[] cache_passback;

	public byte[] passback = null; //!<透传字段
	public long page_size = 0L; //!<请求页面的大小
	public int game_type = 0; //!<房间游戏类型
	public int from_page = 0; //!<拉取页码
	public int game_mask = 0; //!<房间游戏类型掩码

	public GetKtvReq()
	{
	}

	public GetKtvReq(byte[] passback)
	{
		this.passback = passback;
	}

	public GetKtvReq(byte[] passback, long page_size)
	{
		this.passback = passback;
		this.page_size = page_size;
	}

	/**
	 * Each shorter constructor leaves the remaining fields at their declared defaults. For
	 * example, new GetKtvReq(p, 20, 1) keeps from_page and game_mask at 0, and writeTo still sends
	 * those zeros under tags 3 and 4.
	 */
	public GetKtvReq(byte[] passback, long page_size, int game_type)
	{
		this.passback = passback;
		this.page_size = page_size;
		this.game_type = game_type;
	}

	public GetKtvReq(byte[] passback, long page_size, int game_type, int from_page)
	{
		this.passback = passback;
		this.page_size = page_size;
		this.game_type = game_type;
		this.from_page = from_page;
	}

	public GetKtvReq(byte[] passback, long page_size, int game_type, int from_page, int game_mask)
	{
		this.passback = passback;
		this.page_size = page_size;
		this.game_type = game_type;
		this.from_page = from_page;
		this.game_mask = game_mask;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		// cache_passback, filled in the static block, is the argument for tag 0, while each
		// numeric field passes its own current value.
		this.passback = jceInputStream.k(cache_passback, 0, false);
		this.page_size = jceInputStream.f(this.page_size, 1, false);
		this.game_type = jceInputStream.e(this.game_type, 2, false);
		this.from_page = jceInputStream.e(this.from_page, 3, false);
		this.game_mask = jceInputStream.e(this.game_mask, 4, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		byte[] passback = this.passback;
		if (passback != null) {
			jceOutputStream.r(passback, 0);
		}
		jceOutputStream.j(this.page_size, 1);
		jceOutputStream.i(this.game_type, 2);
		jceOutputStream.i(this.from_page, 3);
		jceOutputStream.i(this.game_mask, 4);
	}

	static
	{
		cache_passback = new byte[1];
		cache_passback[0] = 0;
	}
}
