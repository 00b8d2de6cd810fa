/*
 * Batch gift-info request: a uid at tag 0 and a list of gift request items at tag 1. The list is
 * skipped on write when null and is decoded against the cache_vctGiftItem prototype.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.GiftReqItem;

/**
 * 批量获取礼物信息请求
 * 
*/
public final class BatchGiftInfoReq extends JceStruct {

	public long lUid = 0L;
	public java.util.ArrayList<GiftReqItem> vctGiftItem = null;

	public BatchGiftInfoReq() {
	}

	public BatchGiftInfoReq(long lUid, java.util.ArrayList<GiftReqItem> vctGiftItem) {
		this.lUid = lUid;
		this.vctGiftItem = vctGiftItem;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.lUid = _os.f(this.lUid, 0, false);
		this.vctGiftItem = (java.util.ArrayList<GiftReqItem>) _os.h(cache_vctGiftItem, 1, false);

	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.lUid, 0);
		if (null != this.vctGiftItem) {
			_os.n(this.vctGiftItem, 1);
		}

	}

	/**
	 * Single default GiftReqItem that gives readFrom the list's element type.
	 */
	public static java.util.ArrayList<GiftReqItem> cache_vctGiftItem;
	static {
		cache_vctGiftItem = new java.util.ArrayList<GiftReqItem>();
		GiftReqItem var_giftreqitem =  new GiftReqItem();
		cache_vctGiftItem.add(var_giftreqitem);
	}

}
