/*
 * Holds a bill number at JCE tag 0 and a balance at tag 1. A null bill_no is left out on write,
 * while balance is always written.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PresentData extends JceStruct {

	public String bill_no;
	public long balance;

	public PresentData() {
		bill_no = "";
		balance = 0l;
	}

	public PresentData(String bill_no, long balance) {
		this.bill_no = bill_no;
		this.balance = balance;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		bill_no = _is.readString(0, false);
		balance = _is.read(balance, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != bill_no) {
			_os.write(bill_no, 0);
		}
		_os.write(balance, 1);
	}

}
