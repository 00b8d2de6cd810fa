/*
 * Carries five longs under JCE tags 0 to 4 in declaration order. writeTo always writes all five,
 * and readFrom reads them back in the same tag order, keeping a field's current value when its tag
 * is absent. Each constructor fills a leading run of the fields and zeroes the rest.
 */
package fenvono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTemplateActivityRankReq extends JceStruct{

	private static final long serialVersionUID = 0L;

	public long uTemplateActId;// 活动ID
	public long uRankTypeMask;// 榜单类型mask
	public long uGiftId;// 礼物ID
	public long uOffset;// 翻页页号信息
	public long uLimit;// 每页请求条目数

	/**
	 * All five start at zero, and zero is what goes out for any field the caller never sets.
	 */
	public GetTemplateActivityRankReq() {
		uTemplateActId = 0L;
		uRankTypeMask = 0L;
		uGiftId = 0L;
		uOffset = 0L;
		uLimit = 0L;
	}
	public GetTemplateActivityRankReq(long uTemplateActId) {
		this.uRankTypeMask = 0L;
		this.uGiftId = 0L;
		this.uOffset = 0L;
		this.uLimit = 0L;
		this.uTemplateActId = uTemplateActId;
	}
	public GetTemplateActivityRankReq(long uTemplateActId,long uRankTypeMask) {
		this.uGiftId = 0L;
		this.uOffset = 0L;
		this.uLimit = 0L;
		this.uTemplateActId = uTemplateActId;
		this.uRankTypeMask = uRankTypeMask;
	}
	public GetTemplateActivityRankReq(long uTemplateActId,long uRankTypeMask,long uGiftId) {
		this.uOffset = 0L;
		this.uLimit = 0L;
		this.uTemplateActId = uTemplateActId;
		this.uRankTypeMask = uRankTypeMask;
		this.uGiftId = uGiftId;
	}
	public GetTemplateActivityRankReq(long uTemplateActId,long uRankTypeMask,long uGiftId,long uOffset) {
		this.uLimit = 0L;
		this.uTemplateActId = uTemplateActId;
		this.uRankTypeMask = uRankTypeMask;
		this.uGiftId = uGiftId;
		this.uOffset = uOffset;
	}
	/**
	 * Each argument goes to the field of the same name with no range check. For example, uOffset 2
	 * and uLimit 20 are sent as 2 and 20.
	 */
	public GetTemplateActivityRankReq(long uTemplateActId,long uRankTypeMask,long uGiftId,long uOffset,long uLimit) {
		this.uTemplateActId = uTemplateActId;
		this.uRankTypeMask = uRankTypeMask;
		this.uGiftId = uGiftId;
		this.uOffset = uOffset;
		this.uLimit = uLimit;
	}
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Primitive fields have no null case, so every tag is written even when its value is zero.
		_os.write(this.uTemplateActId, 0);
		_os.write(this.uRankTypeMask, 1);
		_os.write(this.uGiftId, 2);
		_os.write(this.uOffset, 3);
		_os.write(this.uLimit, 4);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Reading in the order the tags were written keeps the decode in step with writeTo.
		// Passing each current value as the default means a stream without, say, tag 4 leaves
		// uLimit unchanged.
		this.uTemplateActId = _is.read(this.uTemplateActId, 0, false);
		this.uRankTypeMask = _is.read(this.uRankTypeMask, 1, false);
		this.uGiftId = _is.read(this.uGiftId, 2, false);
		this.uOffset = _is.read(this.uOffset, 3, false);
		this.uLimit = _is.read(this.uLimit, 4, false);
	}
}
