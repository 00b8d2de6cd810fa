/*
 * Carries a free premium entry for a user as a JCE tagged struct, with the entry id, a count of
 * days, a bill number, a name and a time. Its tags start at 1, not 0, and run to 6 in declaration
 * order. readFrom and writeTo must keep that numbering to match already encoded data.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SendFreePremiumEntryData extends JceStruct {
	private static final long serialVersionUID = 0L;

	public long uUid = 0L;

	public long uPremiumEntryId = 0L;

	/**
	 * Count of days, always written at tag 3, so zero is sent rather than omitted.
	 */
	public long uDays = 0L;

	public String strBillNo = "";

	public String strName = "";

	public long uTime = 0L;

	public SendFreePremiumEntryData() {

	}

	public SendFreePremiumEntryData(long uUid) {
		this.uUid = uUid;
	}

	public SendFreePremiumEntryData(long uUid, long uPremiumEntryId) {
		this.uUid = uUid;
		this.uPremiumEntryId = uPremiumEntryId;
	}

	public SendFreePremiumEntryData(long uUid, long uPremiumEntryId, long uDays) {
		this.uUid = uUid;
		this.uPremiumEntryId = uPremiumEntryId;
		this.uDays = uDays;
	}

	public SendFreePremiumEntryData(long uUid, long uPremiumEntryId, long uDays, String strBillNo) {
		this.uUid = uUid;
		this.uPremiumEntryId = uPremiumEntryId;
		this.uDays = uDays;
		this.strBillNo = strBillNo;
	}

	public SendFreePremiumEntryData(long uUid, long uPremiumEntryId, long uDays, String strBillNo, String strName) {
		this.uUid = uUid;
		this.uPremiumEntryId = uPremiumEntryId;
		this.uDays = uDays;
		this.strBillNo = strBillNo;
		this.strName = strName;
	}

	public SendFreePremiumEntryData(long uUid, long uPremiumEntryId, long uDays, String strBillNo, String strName,
			long uTime) {
		this.uUid = uUid;
		this.uPremiumEntryId = uPremiumEntryId;
		this.uDays = uDays;
		this.strBillNo = strBillNo;
		this.strName = strName;
		this.uTime = uTime;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Reading begins at tag 1, so a value stored under tag 0 lands in no field. Absent numeric
		// tags keep the current value.
		this.uUid = _is.read(this.uUid, 1, false);
		this.uPremiumEntryId = _is.read(this.uPremiumEntryId, 2, false);
		this.uDays = _is.read(this.uDays, 3, false);
		this.strBillNo = _is.readString(4, false);
		this.strName = _is.readString(5, false);
		this.uTime = _is.read(this.uTime, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uUid, 1);
		_os.write(this.uPremiumEntryId, 2);
		_os.write(this.uDays, 3);
		// The bill number and name are skipped when null, while the four numeric fields are always
		// written.
		if (null != this.strBillNo) {
			_os.write(this.strBillNo, 4);
		}
		if (null != this.strName) {
			_os.write(this.strName, 5);
		}
		_os.write(this.uTime, 6);
	}
}
