/*
 * Wraps a single int, iPlaceholder, as a JCE structure under tag 255; readFrom passes its current
 * value in, and writeTo writes it on every call, zero included.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetGoldHolidayUserDrawInfoReq extends JceStruct {

	private static final long serialVersionUID = 0;
	public int iPlaceholder = 0;

	public GetGoldHolidayUserDrawInfoReq() {

	}

	public GetGoldHolidayUserDrawInfoReq(int iPlaceholder) {
		this.iPlaceholder = iPlaceholder;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.iPlaceholder = _os.e(this.iPlaceholder, 255, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.i(this.iPlaceholder, 255);
	}
}
