/*
 * Response struct with one int placeholder at tag 255, default 0. readFrom passes the current
 * value along with the tag, and writeTo always writes it.
 */
package garrovan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FixSingleUserRsp extends JceStruct {

	private static final long serialVersionUID = 0L;
	public int placeholder;

	public FixSingleUserRsp() {
		this.placeholder = 0;
	}

	public FixSingleUserRsp(int placeholder) {
		this.placeholder = placeholder;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.placeholder = _os.e(this.placeholder, 255, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.placeholder, 255);
	}

}
