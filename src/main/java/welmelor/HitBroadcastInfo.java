/*
 * JCE struct for one broadcast entry: two strings at tags 0 and 1, an award type code at tag 2,
 * and two long counts at tags 3 and 4. readFrom and writeTo walk the same tags in the same order.
 * The constructors set a leading run of fields in that order.
 */
package welmelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 结构体：命中广播
 */
public class HitBroadcastInfo extends JceStruct
{
	public static int cache_emAwardType = 0;

	private static final long serialVersionUID = 0;
	
	/**
	 * 昵称
	 */
	public String strNickName = "";
	
	/**
	 * 礼物名称
	 */
	public String strGiftName = "";
	
	/**
	 * 类型，参考@AwardType
	 */
	public int emAwardType = 0;
	
	/**
	 * 消耗KB
	 */
	public long uCostKb = 0L;

	/**
	 * 抽奖次数
	 */
	public long uLotteryTimes = 0L;
	public HitBroadcastInfo() {
	}
	public HitBroadcastInfo(String strNickName) {
		this.strNickName = strNickName;
	}
	public HitBroadcastInfo(String strNickName, String strGiftName) {
	this.strNickName = strNickName;
	this.strGiftName = strGiftName;
	}
	public HitBroadcastInfo(String strNickName, String strGiftName, int emAwardType) {
	this.strNickName = strNickName;
	this.strGiftName = strGiftName;
	this.emAwardType = emAwardType;
	}
	public HitBroadcastInfo(String strNickName, String strGiftName, int emAwardType, long uCostKb) {
	this.strNickName = strNickName;
	this.strGiftName = strGiftName;
	this.emAwardType = emAwardType;
	this.uCostKb = uCostKb;
	}
	public HitBroadcastInfo(String strNickName, String strGiftName, int emAwardType, long uCostKb, long uLotteryTimes) {
	this.strNickName = strNickName;
	this.strGiftName = strGiftName;
	this.emAwardType = emAwardType;
	this.uCostKb = uCostKb;
	this.uLotteryTimes = uLotteryTimes;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.strNickName = _os.readString(0, false);
		this.strGiftName = _os.readString(1, false);
		// The current emAwardType is passed as the default, so a missing tag 2 keeps whatever
		// value was set before the call rather than resetting it to 0.
		this.emAwardType = _os.read(this.emAwardType, 2, false);
		this.uCostKb = _os.read(this.uCostKb, 3, false);
		this.uLotteryTimes = _os.read(this.uLotteryTimes, 4, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		// Each string is written only when non-null, while the numeric fields are written
		// unconditionally, even when zero.
		if(null != this.strNickName) {
			_os.write(this.strNickName, 0);
		}
		if(null != this.strGiftName) {
			_os.write(this.strGiftName, 1);
		}
		_os.write(this.emAwardType, 2);
		_os.write(this.uCostKb, 3);
		_os.write(this.uLotteryTimes, 4);
	}
}
