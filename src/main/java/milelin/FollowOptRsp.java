/*
 * Result of a follow operation: an integer result code at tag 0 and a message string at tag 1,
 * with the string written only when non-null.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class FollowOptRsp extends JceStruct {

	public int iRes = 0;
	public String strMsg = "";

	public FollowOptRsp() {
	}

	public FollowOptRsp(int iRes, String strMsg) {
		this.iRes = iRes;
		this.strMsg = strMsg;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.iRes = _os.e(this.iRes, 0, false);
		this.strMsg = _os.y(1, false);

	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.iRes, 0);
		if (null != this.strMsg) {
			_os.m(this.strMsg, 1);
		}

	}

}
