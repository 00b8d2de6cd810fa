/*
 * Holds a response of music bullets: a total count, an ordinary and a VIP map of MusicBullet keyed
 * by long, a has-more byte, and a start and an end offset. These six fields move to and from a
 * stream under tags 0 to 5. Each constructor takes a growing prefix of those fields in tag order
 * and leaves the rest at zero or null. readFrom passes each current value, or a static cache map,
 * together with its tag and false. writeTo writes the same tags in the same order and skips either
 * map when it is null.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class MusicBulletGetRsp extends JceStruct
{
	/**
	 * Shared by all instances and passed to readFrom for tag 1; the static block puts one entry
	 * under key 0 into it before any read.
	 */
	public static Map<Long, MusicBullet> cache_mapBullet = new HashMap<>();
	/**
	 * Created in the static block rather than here, with one MusicBullet under key 0, and passed
	 * to readFrom for tag 2.
	 */
	public static Map<Long, MusicBullet> cache_mapVipBullet;
	private static final long serialVersionUID = 0L;
	public long uTotal;
	public Map<Long, MusicBullet> mapBullet;
	public Map<Long, MusicBullet> mapVipBullet;
	public byte bHas_more;
	public long uStartOffset;
	public long uEndOffset;

	public MusicBulletGetRsp()
	{
		this.uTotal = 0L;
		this.mapBullet = null;
		this.mapVipBullet = null;

		this.bHas_more = 0;
		this.uStartOffset = 0L;
		this.uEndOffset = 0L;
	}

	public MusicBulletGetRsp(long uTotal) {
		this.mapBullet = null;
		this.mapVipBullet = null;

		this.bHas_more = 0;
		this.uStartOffset = 0L;
		this.uEndOffset = 0L;
		this.uTotal = uTotal;
	}

	public MusicBulletGetRsp(long uTotal, Map<Long, MusicBullet> mapBullet) {
		this.mapVipBullet = null;

		this.bHas_more = 0;
		this.uStartOffset = 0L;
		this.uEndOffset = 0L;
		this.uTotal = uTotal;
		this.mapBullet = mapBullet;
	}

	public MusicBulletGetRsp(long uTotal, Map<Long, MusicBullet> mapBullet, Map<Long, MusicBullet> mapVipBullet)
	{
		this.bHas_more = 0;
		this.uStartOffset = 0L;
		this.uEndOffset = 0L;
		this.uTotal = uTotal;
		this.mapBullet = mapBullet;
		this.mapVipBullet = mapVipBullet;
	}

	public MusicBulletGetRsp(long uTotal, Map<Long, MusicBullet> mapBullet, Map<Long, MusicBullet> mapVipBullet, byte bHas_more)
	{
		this.uStartOffset = 0L;
		this.uEndOffset = 0L;
		this.uTotal = uTotal;
		this.mapBullet = mapBullet;
		this.mapVipBullet = mapVipBullet;
		this.bHas_more = bHas_more;
	}

	public MusicBulletGetRsp(long uTotal, Map<Long, MusicBullet> mapBullet, Map<Long, MusicBullet> mapVipBullet, byte bHas_more, long uStartOffset)
	{
		this.uEndOffset = 0L;
		this.uTotal = uTotal;
		this.mapBullet = mapBullet;
		this.mapVipBullet = mapVipBullet;
		this.bHas_more = bHas_more;
		this.uStartOffset = uStartOffset;
	}

	public MusicBulletGetRsp(long uTotal, Map<Long, MusicBullet> mapBullet, Map<Long, MusicBullet> mapVipBullet, byte bHas_more, long uStartOffset, long uEndOffset)
	{
		this.uTotal = uTotal;
		this.mapBullet = mapBullet;
		this.mapVipBullet = mapVipBullet;
		this.bHas_more = bHas_more;
		this.uStartOffset = uStartOffset;
		this.uEndOffset = uEndOffset;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.uTotal = inputStream.f(this.uTotal, 0, false);
		// The map reads get the static caches, not this.mapBullet or this.mapVipBullet, so the
		// earlier value of either field plays no part in the result.
		this.mapBullet = ((Map)inputStream.h(cache_mapBullet, 1, false));

		this.mapVipBullet = ((Map)inputStream.h(cache_mapVipBullet, 2, false));

		this.bHas_more = inputStream.b(this.bHas_more, 3, false);
		this.uStartOffset = inputStream.f(this.uStartOffset, 4, false);
		this.uEndOffset = inputStream.f(this.uEndOffset, 5, false);
	}

	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.j(this.uTotal, 0);
		// Both maps are null by default, so tags 1 and 2 are written only once set; the other four
		// tags are always written, zeros included.
		if (this.mapBullet != null)
			outputStream.o(this.mapBullet, 1);

		if (this.mapVipBullet != null)
			outputStream.o(this.mapVipBullet, 2);

		outputStream.f(this.bHas_more, 3);
		outputStream.j(this.uStartOffset, 4);
		outputStream.j(this.uEndOffset, 5);
	}

	static
	{
		// The sample entries use key 0 and fresh default MusicBullet values, and the two caches
		// hold separate instances.
		long l = 0;
		MusicBullet bullet = new MusicBullet();
		cache_mapBullet.put(Long.valueOf(l), bullet);

		cache_mapVipBullet = new HashMap<>();
		MusicBullet vipBullet = new MusicBullet();
		cache_mapVipBullet.put(Long.valueOf(l), vipBullet);
	}
}
