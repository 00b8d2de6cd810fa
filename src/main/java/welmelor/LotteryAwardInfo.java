/*
 * JCE struct for one prize entry: gift id, icon, count, value, a double probability and a unique
 * id under tags 0 to 5. The read and write methods mirror each other tag by tag, and the
 * constructors fill fields in that same order.
 */
package welmelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LotteryAwardInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	
	public long uGiftId = 0L;
	
	public String strIcon = "";
	
	public long uNum = 0L;
	
	public long uValue = 0L;
	
	/**
	 * Stored as a double, unlike the long fields, so tag 4 goes through the double overloads of
	 * read and write.
	 */
	public double dProbability = 0d;
	
	public long uUniqueId = 0L;
	public LotteryAwardInfo() {
	}
	public LotteryAwardInfo(long uGiftId) {
		this.uGiftId = uGiftId;
	}
	public LotteryAwardInfo(long uGiftId, String strIcon) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	}
	public LotteryAwardInfo(long uGiftId, String strIcon, long uNum) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	this.uNum = uNum;
	}
	public LotteryAwardInfo(long uGiftId, String strIcon, long uNum, long uValue) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	this.uNum = uNum;
	this.uValue = uValue;
	}
	public LotteryAwardInfo(long uGiftId, String strIcon, long uNum, long uValue, double dProbability) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	this.uNum = uNum;
	this.uValue = uValue;
	this.dProbability = dProbability;
	}
	public LotteryAwardInfo(long uGiftId, String strIcon, long uNum, long uValue, double dProbability, long uUniqueId) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	this.uNum = uNum;
	this.uValue = uValue;
	this.dProbability = dProbability;
	this.uUniqueId = uUniqueId;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.uGiftId = _os.read(this.uGiftId, 0, false);
		this.strIcon = _os.readString(1, false);
		this.uNum = _os.read(this.uNum, 2, false);
		this.uValue = _os.read(this.uValue, 3, false);
		// As with the other numeric reads, the current value is the fallback. Calling readFrom on
		// a reused instance therefore keeps the old probability when tag 4 is absent.
		this.dProbability = _os.read(this.dProbability, 4, false);
		this.uUniqueId = _os.read(this.uUniqueId, 5, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uGiftId, 0);
		if(null != this.strIcon) {
			_os.write(this.strIcon, 1);
		}
		_os.write(this.uNum, 2);
		_os.write(this.uValue, 3);
		_os.write(this.dProbability, 4);
		_os.write(this.uUniqueId, 5);
	}
}
