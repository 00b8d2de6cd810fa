/*
 * Wraps one map from Long keys to GiftSum values, read and written under tag 0; a null map writes
 * nothing.
 */
package bellarex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GiftSum7D extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * Shared by all instances and passed to the reader; the static block gives it one entry, key
	 * 0L with a default GiftSum.
	 */
	public static Map<Long , GiftSum > cache_mapGiftSum = new HashMap<Long , GiftSum >();

	public GiftSum7D() {
	}

	public Map<Long, GiftSum>  mapGiftSum = null;

	public GiftSum7D(Map<Long, GiftSum>  mapGiftSum)
	{
		this.mapGiftSum = mapGiftSum;
	}

	@Override
	public void readFrom(c_2 _is) {
		mapGiftSum = (Map<Long, GiftSum> ) _is.h(cache_mapGiftSum, 0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if(mapGiftSum != null) // 'cause default is not to write null object here
			_os.o(mapGiftSum, 0);
	}

	static {
		cache_mapGiftSum.put(0L, new GiftSum());
	}
}
