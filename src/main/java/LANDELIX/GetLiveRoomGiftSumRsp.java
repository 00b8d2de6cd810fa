/*
 * Wraps a String-to-Long map under number 0 in a JceStruct; readFrom hands input.h the shared
 * static cache_mapGiftSum, seeded once with one entry, and casts what comes back, while writeTo
 * sends nothing for a null map.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetLiveRoomGiftSumRsp extends JceStruct
{
	private static final long serialVersionUID = 0;
	public static Map<String, Long> cache_mapGiftSum = new HashMap();
	public Map<String, Long> mapGiftSum = null;

	static {
	    cache_mapGiftSum.put("", Long.valueOf(0L));
	}

	public GetLiveRoomGiftSumRsp()
	{
	}

	public GetLiveRoomGiftSumRsp(Map<String, Long> mapGiftSum)
	{
	    this.mapGiftSum = mapGiftSum;
	}

	@Override
	public void readFrom(c_2 input) {
	    this.mapGiftSum = ((Map<String, Long>)input.h(cache_mapGiftSum, 0, false));
	}

	@Override
	public void writeTo(d_2 output) {
	    if (this.mapGiftSum != null)
	      output.o(this.mapGiftSum, 0);
	}
}
