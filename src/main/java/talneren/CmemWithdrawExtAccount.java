/*
 * Keeps two lists of ExtAccountInfo, current accounts under tag 0 and history under tag 1, plus a
 * timestamp under tag 2, and converts them to and from Jce. A null list is left out when writing,
 * but the timestamp is always written. readFrom reads the tags back in the same ascending order.
 */
package talneren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CmemWithdrawExtAccount extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * 当前帐号
	 */
	public ArrayList<ExtAccountInfo> vctList = null;

	/**
	 * 历史帐号
	 */
	public ArrayList<ExtAccountInfo> vctHistory = null;

	/**
	 * 时间戳
	 */
	public long uTimeStamp = 0L;

	public CmemWithdrawExtAccount() {
	}

	public CmemWithdrawExtAccount(ArrayList<ExtAccountInfo> vctList) {
		this.vctList = vctList;
	}

	public CmemWithdrawExtAccount(ArrayList<ExtAccountInfo> vctList, ArrayList<ExtAccountInfo> vctHistory) {
		this.vctList = vctList;
		this.vctHistory = vctHistory;
	}

	public CmemWithdrawExtAccount(ArrayList<ExtAccountInfo> vctList, ArrayList<ExtAccountInfo> vctHistory, long uTimeStamp) {
		this.vctList = vctList;
		this.vctHistory = vctHistory;
		this.uTimeStamp = uTimeStamp;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vctList) {
			_os.writeCollection(vctList, 0);
		}
		if (null != vctHistory) {
			_os.writeCollection(vctHistory, 1);
		}
		_os.writeLong(uTimeStamp, 2);
	}

	/**
	 * These static one-element sample lists tell readObject that tags 0 and 1 hold ExtAccountInfo
	 * items, and every instance shares them.
	 */
	static public ArrayList<ExtAccountInfo> cache_vctList = new ArrayList<ExtAccountInfo>();
	static {
		cache_vctList.add(new ExtAccountInfo());
	}

	static public ArrayList<ExtAccountInfo> cache_vctHistory = new ArrayList<ExtAccountInfo>();
	static {
		cache_vctHistory.add(new ExtAccountInfo());
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// The lists are read before the timestamp to follow the ascending tag order of writeTo.
		// Each unchecked cast relies on the matching cache sample.
		this.vctList = (ArrayList<ExtAccountInfo>) _is.readObject(cache_vctList, 0, false);
		this.vctHistory = (ArrayList<ExtAccountInfo>) _is.readObject(cache_vctHistory, 1, false);
		this.uTimeStamp = _is.readLong(uTimeStamp, 2, false);
	}
}
