/*
 * Request struct carrying a single long uid, defaulting to 0, which readFrom and writeTo both
 * handle under tag 0.
 */
package garrovan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CheckSingleUserReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public long uid;

	public CheckSingleUserReq() {
		this.uid = 0L;
	}

	public CheckSingleUserReq(long uid) {
		this.uid = uid;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.uid = _os.f(this.uid, 0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uid, 0);
	}

}
