/*
 * Wraps one int, iPlaceholder, as a JCE structure at tag 255, the same layout as
 * GetGoldHolidayUserDrawInfoReq; writeTo always emits it, and readFrom passes in its current
 * value.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetKtvRoomIncreaseIncomeActInfoReq extends JceStruct {

	private static final long serialVersionUID = 0;
	public int iPlaceholder = 0;

	public GetKtvRoomIncreaseIncomeActInfoReq() {

	}

	public GetKtvRoomIncreaseIncomeActInfoReq(int iPlaceholder) {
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
