/*
 * JCE struct for a won award: gift id, icon, count, value, an int award type, a unique id and a
 * validity in seconds, under tags 0 to 6. The seven constructors each set one more field in tag
 * order, so a caller can fill any leading run and leave the tail at zero or empty. readFrom and
 * writeTo walk tags 0 to 6 in the same order. LotteryRecord decodes lists of this type through its
 * cache template.
 */
package welmelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LotteryEarnAward extends JceStruct
{
	public static int cache_emAwardType = 0;

	private static final long serialVersionUID = 0;
	
	public long uGiftId = 0L;
	
	public String strIcon = "";
	
	public long uNum = 0L;
	
	public long uValue = 0L;
	
	/**
	 * A plain int code; nothing here checks it against a set of allowed values, so any int
	 * round-trips through tag 4.
	 */
	public int emAwardType = 0;
	
	public long uUniqueId = 0L;
	
	public long uValidSeconds = 0L;
	public LotteryEarnAward() {
	}
	public LotteryEarnAward(long uGiftId) {
		this.uGiftId = uGiftId;
	}
	public LotteryEarnAward(long uGiftId, String strIcon) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	}
	public LotteryEarnAward(long uGiftId, String strIcon, long uNum) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	this.uNum = uNum;
	}
	public LotteryEarnAward(long uGiftId, String strIcon, long uNum, long uValue) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	this.uNum = uNum;
	this.uValue = uValue;
	}
	public LotteryEarnAward(long uGiftId, String strIcon, long uNum, long uValue, int emAwardType) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	this.uNum = uNum;
	this.uValue = uValue;
	this.emAwardType = emAwardType;
	}
	public LotteryEarnAward(long uGiftId, String strIcon, long uNum, long uValue, int emAwardType, long uUniqueId) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	this.uNum = uNum;
	this.uValue = uValue;
	this.emAwardType = emAwardType;
	this.uUniqueId = uUniqueId;
	}
	public LotteryEarnAward(long uGiftId, String strIcon, long uNum, long uValue, int emAwardType, long uUniqueId, long uValidSeconds) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	this.uNum = uNum;
	this.uValue = uValue;
	this.emAwardType = emAwardType;
	this.uUniqueId = uUniqueId;
	this.uValidSeconds = uValidSeconds;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.uGiftId = _os.read(this.uGiftId, 0, false);
		this.strIcon = _os.readString(1, false);
		this.uNum = _os.read(this.uNum, 2, false);
		this.uValue = _os.read(this.uValue, 3, false);
		this.emAwardType = _os.read(this.emAwardType, 4, false);
		this.uUniqueId = _os.read(this.uUniqueId, 5, false);
		this.uValidSeconds = _os.read(this.uValidSeconds, 6, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uGiftId, 0);
		// A null icon drops tag 1 from the output, while all six numeric tags are written whatever
		// their values.
		if(null != this.strIcon) {
			_os.write(this.strIcon, 1);
		}
		_os.write(this.uNum, 2);
		_os.write(this.uValue, 3);
		_os.write(this.emAwardType, 4);
		_os.write(this.uUniqueId, 5);
		_os.write(this.uValidSeconds, 6);
	}
}
