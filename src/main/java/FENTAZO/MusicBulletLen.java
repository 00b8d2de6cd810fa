/*
 * Carries a list of long keys with a total and a timestamp under tags 0, 1 and 2. The key list is
 * read with true and the two longs with false, and writeTo writes all three with no null check.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class MusicBulletLen extends JceStruct
{
	public static ArrayList<Long> cache_vec_key = new ArrayList<>();
	private static final long serialVersionUID = 0L;
	public ArrayList<Long> vec_key;
	public long uTotal;
	public long uTimestamp;

	public MusicBulletLen()
	{
		this.vec_key = null;
		this.uTotal = 0L;
		this.uTimestamp = 0L;
	}

	public MusicBulletLen(ArrayList<Long> vec_key)
	{
		this.uTotal = 0L;
		this.uTimestamp = 0L;
		this.vec_key = vec_key;
	}

	public MusicBulletLen(ArrayList<Long> vec_key, long uTotal)
	{
		this.uTimestamp = 0L;
		this.vec_key = vec_key;
		this.uTotal = uTotal;
	}

	public MusicBulletLen(ArrayList<Long> vec_key, long uTotal, long uTimestamp)
	{
		this.vec_key = vec_key;
		this.uTotal = uTotal;
		this.uTimestamp = uTimestamp;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		// The static cache list, seeded in the static block with one 0L, is what readFrom passes
		// for tag 0; the old contents of vec_key are not consulted.
		this.vec_key = ((ArrayList)inputStream.h(cache_vec_key, 0, true));

		this.uTotal = inputStream.f(this.uTotal, 1, false);
		this.uTimestamp = inputStream.f(this.uTimestamp, 2, false);
	}

	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.n(this.vec_key, 0);
		outputStream.j(this.uTotal, 1);
		outputStream.j(this.uTimestamp, 2);
	}

	static
	{
		long l = 0;
		cache_vec_key.add(Long.valueOf(l));
	}
}
