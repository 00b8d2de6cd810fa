/*
 * Carries two longs as a JCE structure, uOffset at tag 0 and uLimit at tag 1; both are always
 * written, and readFrom passes in each field's current value.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetGoldHolidayUserDrawRecordReq extends JceStruct {

	private static final long serialVersionUID = 0;
	public long uOffset = 0L;
	/**
	 * Stays 0 when only the one-argument constructor is used, and that 0 is still written as tag
	 * 1.
	 */
	public long uLimit = 0l;

	public GetGoldHolidayUserDrawRecordReq() {

	}

	public GetGoldHolidayUserDrawRecordReq(long uOffset) {
		this.uOffset = uOffset;
	}

	public GetGoldHolidayUserDrawRecordReq(long uOffset, long uLimit) {
		this.uOffset = uOffset;
		this.uLimit = uLimit;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.uOffset = _os.f(this.uOffset, 0, false);
		this.uLimit = _os.f(this.uLimit, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.j(this.uOffset, 0);
		_os.j(this.uLimit, 1);
	}
}
