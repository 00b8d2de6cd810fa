/*
 * Wraps a list of StarChorusGiftPool entries and a timestamp as a JCE struct, the list under tag 0
 * and the timestamp under tag 1. A null list is left out of the output entirely, and readFrom uses
 * the static one-element list to learn the element type.
 */
package telterex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import cyvotro.StarChorusGiftPool;

public class CacheGiftPool extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public ArrayList<StarChorusGiftPool> vctGifts;
	public long uTimestamp;

	public CacheGiftPool()
	{
		this.vctGifts = null;
		this.uTimestamp = 0L;
	}

	public CacheGiftPool(ArrayList<StarChorusGiftPool> vctGifts)
	{
		this.uTimestamp = 0L;
		this.vctGifts = vctGifts; 
	}


	public CacheGiftPool(ArrayList<StarChorusGiftPool> vctGifts, long uTimestamp)
	{
		this.vctGifts = vctGifts; 
		this.uTimestamp = uTimestamp; 
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vctGifts = (ArrayList<StarChorusGiftPool>)_is.read(cache_vctGifts, 0, false);
		this.uTimestamp = _is.read(this.uTimestamp, 1, false);
	}


	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != vctGifts)
		{
			_os.write(this.vctGifts, 0);
		}
		_os.write(this.uTimestamp, 1);
	}
	/**
	 * Its single default element tells read which element type to decode for tag 0.
	 */
	public static ArrayList<StarChorusGiftPool> cache_vctGifts = new ArrayList<>();
	static 
	{
		StarChorusGiftPool _v = new StarChorusGiftPool();

		cache_vctGifts.add(_v);
	}
}
