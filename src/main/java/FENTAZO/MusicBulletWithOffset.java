/*
 * Wraps one map of MusicBullet keyed by long under tag 0, read with true and, unlike the maps in
 * MusicBulletGetRsp, written with no null check.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class MusicBulletWithOffset extends JceStruct
{
	public static Map<Long, MusicBullet> cache_mapBullet = new HashMap<>();
	private static final long serialVersionUID = 0L;
	public Map<Long, MusicBullet> mapBullet;

	public MusicBulletWithOffset()
	{
		this.mapBullet = null;
	}

	public MusicBulletWithOffset(Map<Long, MusicBullet> mapBullet)
	{
		this.mapBullet = mapBullet;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.mapBullet = ((Map)inputStream.h(cache_mapBullet, 0, true));
	}

	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.o(this.mapBullet, 0);
	}

	static
	{
		// One default MusicBullet under key 0 seeds the cache that readFrom passes for tag 0.
		long l = 0;
		MusicBullet bullet = new MusicBullet();
		cache_mapBullet.put(Long.valueOf(l), bullet);
	}
}
