/*
 * Batch gift-info result: a uid at tag 0 and, at tag 1, a two-level map from long keys to inner
 * maps of long keys to GiftInfoItem. The map is written only when non-null.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.GiftInfoItem;

/**
 * 批量获取礼物信息结果
 * 
*/
public final class BatchGiftInfoRsp extends JceStruct {

	public long lUid = 0L;
	public java.util.Map<Long, java.util.Map<Long, GiftInfoItem>> mapGiftInfo = null;

	public BatchGiftInfoRsp() {
	}

	public BatchGiftInfoRsp(long lUid, java.util.Map<Long, java.util.Map<Long, GiftInfoItem>> mapGiftInfo) {
		this.lUid = lUid;
		this.mapGiftInfo = mapGiftInfo;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.lUid = _os.f(this.lUid, 0, false);
		this.mapGiftInfo = (java.util.Map<Long, java.util.Map<Long, GiftInfoItem>>) _os.h(cache_mapGiftInfo, 1, false);

	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.lUid, 0);
		if (null != this.mapGiftInfo) {
			_os.o(this.mapGiftInfo, 1);
		}

	}

	/**
	 * One inner map with a default GiftInfoItem under key 0, placed under outer key 0, so both
	 * nesting levels of the cast type have a sample.
	 */
	public static java.util.Map<Long, java.util.Map<Long, GiftInfoItem>> cache_mapGiftInfo;
	static {
		cache_mapGiftInfo = new java.util.HashMap<Long, java.util.Map<Long, GiftInfoItem>>();
		java.util.Map<Long, GiftInfoItem> var_mapGiftInfo = new java.util.HashMap<Long, GiftInfoItem>();
		GiftInfoItem var_giftinfoitem =  new GiftInfoItem();
		var_mapGiftInfo.put(0L, var_giftinfoitem);
		cache_mapGiftInfo.put(0L, var_mapGiftInfo);
	}

}
