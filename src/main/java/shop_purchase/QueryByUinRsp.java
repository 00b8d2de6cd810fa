/*
 * Holds an int result and a message at positions 0 and 1. The constructors default msg to the
 * empty string, and writeTo leaves position 1 out only when msg has been set to null.
 */
package shop_purchase;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QueryByUinRsp extends JceStruct
{
	public QueryByUinRsp() {
		this.result = 0;
		this.msg = "";
	}

	public QueryByUinRsp(int result) {
		this.msg = "";
		this.result = result;
	}

	public QueryByUinRsp(int result, String msg) {
		this.result = result;
		this.msg = msg;
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.result, 0);
		if (null != this.msg) {
			_os.m(this.msg, 1);
		}
	}

	@Override
	public void readFrom(c_2 _is) {
		this.result = _is.e(this.result, 0, false);
		this.msg = _is.y(1, false);
	}

	public int result;
	public String msg;
	private static final long serialVersionUID = 0L;
}
