/*
 * Pairs a list of PhoneRechargeInfo entries with a timestamp and converts both to and from Jce.
 * The list goes under tag 0 and is left out when null; the timestamp goes under tag 1 and is
 * always written.
 */
package talneren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CmemPhoneRechargeRecord extends JceStruct {

	private static final long serialVersionUID = 0L;
	public ArrayList<PhoneRechargeInfo> vctPhoneRechargeInfo = null;
	public long uTimeStamp = 0L;

	public CmemPhoneRechargeRecord() {
	}

	public CmemPhoneRechargeRecord(ArrayList<PhoneRechargeInfo> vctPhoneRechargeInfo) {
		this.vctPhoneRechargeInfo = vctPhoneRechargeInfo;
	}

	public CmemPhoneRechargeRecord(ArrayList<PhoneRechargeInfo> vctPhoneRechargeInfo, long uTimeStamp) {
		this.vctPhoneRechargeInfo = vctPhoneRechargeInfo;
		this.uTimeStamp = uTimeStamp;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vctPhoneRechargeInfo) {
			_os.writeCollection(vctPhoneRechargeInfo, 0);
		}
		_os.writeLong(uTimeStamp, 1);
	}

	/**
	 * This single default element is a type sample that tells readObject to decode tag 0 as
	 * PhoneRechargeInfo items.
	 */
	static public ArrayList<PhoneRechargeInfo> cache_vctPhoneRechargeInfo = new ArrayList<PhoneRechargeInfo>();
	static {
		cache_vctPhoneRechargeInfo.add(new PhoneRechargeInfo());
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vctPhoneRechargeInfo = (ArrayList<PhoneRechargeInfo>) _is.readObject(cache_vctPhoneRechargeInfo, 0, false);
		// The timestamp is read after the list so that tags come in the same ascending order
		// writeTo used.
		this.uTimeStamp = _is.readLong(uTimeStamp, 1, false);
	}
}
