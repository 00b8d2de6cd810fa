/*
 * Carries one anchor's map of string keys to long amounts in tag 0. The map is written only when
 * non-null, and it is read as optional, with the shared static sample map guiding how it is
 * decoded.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

///主播月结算的魔法礼物扣量
public final class AnchorPresentItem extends JceStruct
{
	///魔法礼物扣量
	public Map<String, Long> mapPresentAmt;

	public AnchorPresentItem()
	{
		mapPresentAmt = null;
	}

	public AnchorPresentItem(Map<String, Long> mapPresentAmt)
	{
		this.mapPresentAmt = mapPresentAmt;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.mapPresentAmt = (Map<String, Long>)_is.read(cache_mapPresentAmt, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.mapPresentAmt) {
			_os.write(this.mapPresentAmt, 0);
		}
	}

	/**
	 * Shared decoding sample for tag 0: its single entry tells the reader which key and value
	 * types to decode.
	 */
	public static Map<String, Long> cache_mapPresentAmt = new HashMap<String, Long>();
	static {
		cache_mapPresentAmt.put("", (long)0);
	}
}
