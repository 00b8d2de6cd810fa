/*
 * Holds a list of DbLotteryAwardStatus entries together with a bill string and two counters, and
 * converts them to and from the JCE tagged binary format. Constructors fill fields in declaration
 * order and leave the rest zero or blank. writeTo emits tags 0 to 3, and readFrom reads the same
 * tags back, using the static sample list to learn the element type.
 */
package belredex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DbLotteryAwardStatusList extends JceStruct {

	public ArrayList<DbLotteryAwardStatus> vctLotteryAwardStatus;
	public String strBillNo;
	public long uAwardState;
	public long uCurrentTimes;
	
	/**
	 * The list starts out null, so writeTo leaves tag 0 out until a list is set.
	 */
	public DbLotteryAwardStatusList(){
		this.vctLotteryAwardStatus = null;
		this.strBillNo = "";
		this.uAwardState = 0;
		this.uCurrentTimes = 0;
	}
	
	public DbLotteryAwardStatusList(ArrayList<DbLotteryAwardStatus> vctLotteryAwardStatus){
		this.strBillNo = "";
		this.uAwardState = 0;
		this.uCurrentTimes = 0;
		this.vctLotteryAwardStatus = vctLotteryAwardStatus;
	}

	public DbLotteryAwardStatusList(ArrayList<DbLotteryAwardStatus> vctLotteryAwardStatus, String strBillNo){
		this.uAwardState = 0;
		this.uCurrentTimes = 0;
		this.vctLotteryAwardStatus = vctLotteryAwardStatus;
		this.strBillNo = strBillNo;
	}
	
	public DbLotteryAwardStatusList(ArrayList<DbLotteryAwardStatus> vctLotteryAwardStatus, String strBillNo, long uAwardState){
		this.uCurrentTimes = 0;
		this.vctLotteryAwardStatus = vctLotteryAwardStatus;
		this.strBillNo = strBillNo;
		this.uAwardState = uAwardState;
	}

	public DbLotteryAwardStatusList(ArrayList<DbLotteryAwardStatus> vctLotteryAwardStatus, String strBillNo, long uAwardState, long uCurrentTimes){
		this.vctLotteryAwardStatus = vctLotteryAwardStatus;
		this.strBillNo = strBillNo;
		this.uAwardState = uAwardState;
		this.uCurrentTimes = uCurrentTimes;
	}
	

	@Override
	public void readFrom(JceInputStream _is) {
		// The list is decoded into the element type of cache_vctLotteryAwardStatus. Every field is
		// optional, and each primitive read passes the current value as the fallback for a missing
		// tag.
		this.vctLotteryAwardStatus = (ArrayList<DbLotteryAwardStatus>)_is.read(cache_vctLotteryAwardStatus, 0, false);
		this.strBillNo = _is.readString(1, false);
		this.uAwardState = _is.read(this.uAwardState, 2, false);
		this.uCurrentTimes = _is.read(this.uCurrentTimes, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null list or null string is skipped rather than written, so a reader sees those tags
		// as absent. The two longs are always written, even when 0.
		if (null != vctLotteryAwardStatus) {
			_os.write(vctLotteryAwardStatus, 0);
		}
		if (null != strBillNo) {
			_os.write(strBillNo, 1);
		}
		_os.write(uAwardState, 2);
		_os.write(uCurrentTimes, 3);
	}

	private static final long serialVersionUID = 0;
	/**
	 * This is declared before the static block, so it exists when that block adds its sample.
	 * Every instance shares it, and it must keep its one element for decoding to work.
	 */
	public static ArrayList<DbLotteryAwardStatus> cache_vctLotteryAwardStatus = new ArrayList<DbLotteryAwardStatus>();

	// Sample element that tells the decoder the list's element type
	static {
		DbLotteryAwardStatus tmp = new DbLotteryAwardStatus();
		cache_vctLotteryAwardStatus.add(tmp);
	}
}
