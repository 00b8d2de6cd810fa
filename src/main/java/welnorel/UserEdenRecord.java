/*
 * Wraps one long, lMsgCnt, as a JceStruct that readFrom and writeTo handle under tag 0; the
 * no-argument constructor leaves it at 0.
 */
package welnorel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserEdenRecord extends JceStruct {

	private static final long serialVersionUID = 0L;

	public long lMsgCnt = 0L;

	public UserEdenRecord() {
	}

	public UserEdenRecord(long lMsgCnt) {
		this.lMsgCnt = lMsgCnt;
	}

	@Override
	public void readFrom(c_2 objInputStream) {
		this.lMsgCnt = objInputStream.f(this.lMsgCnt, 0, false);
	}

	@Override
	public void writeTo(d_2 objOutputStream) {
		objOutputStream.j(this.lMsgCnt, 0);
	}

}
