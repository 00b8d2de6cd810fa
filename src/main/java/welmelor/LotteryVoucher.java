/*
 * JCE struct for a voucher, with a gift id, consume id, count, dial id and cost under tags 0 to 4.
 * The constructors fill a leading run of those fields, and readFrom and writeTo mirror each other
 * tag by tag.
 */
package welmelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 结构体：抽奖券
 */
public class LotteryVoucher extends JceStruct
{
	private static final long serialVersionUID = 0;
	
	/**
	 * 奖品ID
	 */
	public long uGiftId = 0L;
	
	/**
	 * 消耗ID
	 */
	public String strConsumeId = "";
	
	/**
	 * 抽奖次数
	 */
	public long uTimes = 0L;
	
	/**
	 * 抽奖转盘ID
	 */
	public long uDialLotteryId = 0L;

	/**
	 * 消耗
	 */
	public long uCost = 0L;
	public LotteryVoucher() {
	}
	public LotteryVoucher(long uGiftId) {
		this.uGiftId = uGiftId;
	}
	public LotteryVoucher(long uGiftId, String strConsumeId) {
	this.uGiftId = uGiftId;
	this.strConsumeId = strConsumeId;
	}
	public LotteryVoucher(long uGiftId, String strConsumeId, long uTimes) {
	this.uGiftId = uGiftId;
	this.strConsumeId = strConsumeId;
	this.uTimes = uTimes;
	}
	public LotteryVoucher(long uGiftId, String strConsumeId, long uTimes, long uDialLotteryId) {
	this.uGiftId = uGiftId;
	this.strConsumeId = strConsumeId;
	this.uTimes = uTimes;
	this.uDialLotteryId = uDialLotteryId;
	}
	public LotteryVoucher(long uGiftId, String strConsumeId, long uTimes, long uDialLotteryId, long uCost) {
	this.uGiftId = uGiftId;
	this.strConsumeId = strConsumeId;
	this.uTimes = uTimes;
	this.uDialLotteryId = uDialLotteryId;
	this.uCost = uCost;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.uGiftId = _os.read(this.uGiftId, 0, false);
		// readString gets no fallback, unlike the long reads beside it, which return the passed
		// current value when their tag is absent.
		this.strConsumeId = _os.readString(1, false);
		this.uTimes = _os.read(this.uTimes, 2, false);
		this.uDialLotteryId = _os.read(this.uDialLotteryId, 3, false);
		this.uCost = _os.read(this.uCost, 4, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uGiftId, 0);
		// Only the consume id can be skipped. The four long fields are written unconditionally, so
		// a zero count or cost still appears under its tag.
		if(null != this.strConsumeId) {
			_os.write(this.strConsumeId, 1);
		}
		_os.write(this.uTimes, 2);
		_os.write(this.uDialLotteryId, 3);
		_os.write(this.uCost, 4);
	}
}
