/*
 * JCE struct recording one draw: a list of LotteryEarnAward at tag 0, a cost, a time, and a
 * consume id string at tag 3. The list is decoded through the static cache template. Both the list
 * and the string are skipped on write when null.
 */
package welmelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class LotteryRecord extends JceStruct
{
	private static final long serialVersionUID = 0;
	
	/**
	 * Null by default, so a record built with the no-arg constructor sends no tag 0 at all rather
	 * than an empty list.
	 */
	public ArrayList<LotteryEarnAward> vctLotteryEarnAward = null;
	
	public long uCost = 0L;
	
	public long uLotteryTime = 0L;
	
	public String strConsumeId = "";
	public LotteryRecord() {
	}
	public LotteryRecord(ArrayList<LotteryEarnAward> vctLotteryEarnAward) {
		this.vctLotteryEarnAward = vctLotteryEarnAward;
	}
	public LotteryRecord(ArrayList<LotteryEarnAward> vctLotteryEarnAward, long uCost) {
	this.vctLotteryEarnAward = vctLotteryEarnAward;
	this.uCost = uCost;
	}
	public LotteryRecord(ArrayList<LotteryEarnAward> vctLotteryEarnAward, long uCost, long uLotteryTime) {
	this.vctLotteryEarnAward = vctLotteryEarnAward;
	this.uCost = uCost;
	this.uLotteryTime = uLotteryTime;
	}
	public LotteryRecord(ArrayList<LotteryEarnAward> vctLotteryEarnAward, long uCost, long uLotteryTime, String strConsumeId) {
	this.vctLotteryEarnAward = vctLotteryEarnAward;
	this.uCost = uCost;
	this.uLotteryTime = uLotteryTime;
	this.strConsumeId = strConsumeId;
	}

	/**
	 * One default LotteryEarnAward serves as the element prototype when readFrom decodes tag 0. It
	 * is shared by all instances and holds no record data.
	 */
	public static ArrayList<LotteryEarnAward> cache_vctLotteryEarnAward = new ArrayList<LotteryEarnAward>();
	static {
		LotteryEarnAward tmpVal0 = new LotteryEarnAward();
		cache_vctLotteryEarnAward.add(tmpVal0);
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.vctLotteryEarnAward = (ArrayList<LotteryEarnAward>)_os.read(cache_vctLotteryEarnAward, 0, false);
		this.uCost = _os.read(this.uCost, 1, false);
		this.uLotteryTime = _os.read(this.uLotteryTime, 2, false);
		this.strConsumeId = _os.readString(3, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		if(null != this.vctLotteryEarnAward) {
			_os.write(this.vctLotteryEarnAward, 0);
		}
		_os.write(this.uCost, 1);
		_os.write(this.uLotteryTime, 2);
		if(null != this.strConsumeId) {
			_os.write(this.strConsumeId, 3);
		}
	}
}
