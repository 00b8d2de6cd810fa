/*
 * Response mapping anchor ids to AnchorPresentItem records in tag 0, so each decoded value goes
 * through AnchorPresentItem.readFrom; the map is left out of the output when null.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatGetAnchorPresentAmtRsp extends JceStruct
{
	///主播ID到礼物扣量信息
	public Map<Long, AnchorPresentItem> mapAnchorItem;

	public BatGetAnchorPresentAmtRsp()
	{
		mapAnchorItem = null;
	}

	public BatGetAnchorPresentAmtRsp(Map<Long, AnchorPresentItem> mapAnchorItem)
	{
		this.mapAnchorItem = mapAnchorItem;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.mapAnchorItem = (Map<Long, AnchorPresentItem>)_is.read(cache_mapAnchorItem, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.mapAnchorItem) {
			_os.write(this.mapAnchorItem, 0);
		}
	}

	/**
	 * Sample map whose one entry pairs a long key with a default AnchorPresentItem, showing the
	 * reader both the key type and the struct value type.
	 */
	public static Map<Long, AnchorPresentItem> cache_mapAnchorItem = new HashMap<Long, AnchorPresentItem>();
	static {
		AnchorPresentItem item = new AnchorPresentItem();
		cache_mapAnchorItem.put((long)0, item);
	}
}
