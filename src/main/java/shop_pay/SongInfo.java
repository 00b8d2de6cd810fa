/*
 * SongInfo holds one song's purchase data: id, price, count, paid amount and a time, at tags 0 to
 * 4. readFrom fills the fields from a c_2 stream and writeTo emits them to a d_2 stream. All five
 * encoded fields are primitive, so all five are always written.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SongInfo extends JceStruct
{
	private static final long serialVersionUID = 0l;

	public int songid;
	public int price;
	public int num;
	public int pay;
	public long time;
	/**
	 * No constructor sets searchId, and readFrom and writeTo never touch it. It stays null unless
	 * assigned directly and is not part of the encoded form.
	 */
	public String searchId;

	public SongInfo()
	{
		this.songid = 0;
		this.price = 0;
		this.num = 0;
		this.pay = 0;
		this.time = 0;
	}

	/**
	 * Fields not passed in are set to 0. For example, new SongInfo(11, 300) gives num=0, pay=0 and
	 * time=0.
	 */
	public SongInfo(int songid)
	{
		this.price = 0;
		this.num = 0;
		this.pay = 0;
		this.time = 0;
		this.songid = songid;
	}

	public SongInfo(int songid, int price)
	{
		this.num = 0;
		this.pay = 0;
		this.time = 0;
		this.songid = songid;
		this.price = price;
	}

	public SongInfo(int songid, int price, int num)
	{
		this.pay = 0;
		this.time = 0;
		this.songid = songid;
		this.price = price;
		this.num = num;
	}

	public SongInfo(int songid, int price, int num, int pay)
	{
		this.time = 0;
		this.songid = songid;
		this.price = price;
		this.num = num;
		this.pay = pay;
	}

	public SongInfo(int songid, int price, int num, int pay, long time)
	{
		this.songid = songid;
		this.price = price;
		this.num = num;
		this.pay = pay;
		this.time = time;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.songid = inputStream.e(this.songid, 0, false);
		this.price = inputStream.e(this.price, 1, false);
		this.num = inputStream.e(this.num, 2, false);
		this.pay = inputStream.e(this.pay, 3, false);
		this.time = inputStream.f(this.time, 4, false);
	}

	/**
	 * songid, price, num and pay go through i and time through j. This matches the int and long
	 * calls in readFrom.
	 */
	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.i(this.songid, 0);
		outputStream.i(this.price, 1);
		outputStream.i(this.num, 2);
		outputStream.i(this.pay, 3);
		outputStream.j(this.time, 4);
	}

}
