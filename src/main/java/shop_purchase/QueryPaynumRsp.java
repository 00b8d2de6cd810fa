/*
 * Holds a result code, a message and two int counts, albumnum and songnum, at positions 0 to 3.
 * The four constructors fill these in that order, so new QueryPaynumRsp(0, "ok", 3) gives albumnum
 * 3 and songnum 0.
 */
package shop_purchase;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QueryPaynumRsp extends JceStruct
{
	public QueryPaynumRsp() {
		this.result = 0;
		this.msg = "";
		this.albumnum = 0;
		this.songnum = 0;
	}

	public QueryPaynumRsp(int result) {
		this.msg = "";
		this.albumnum = 0;
		this.songnum = 0;
		this.result = result;
	}

	public QueryPaynumRsp(int result, String msg) {
		this.albumnum = 0;
		this.songnum = 0;
		this.result = result;
		this.msg = msg;
	}

	public QueryPaynumRsp(int result, String msg, int albumnum) {
		this.songnum = 0;
		this.result = result;
		this.msg = msg;
		this.albumnum = albumnum;
	}

	public QueryPaynumRsp(int result, String msg, int albumnum, int songnum) {
		this.result = result;
		this.msg = msg;
		this.albumnum = albumnum;
		this.songnum = songnum;
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.result, 0);
		// Only msg can drop out: a null msg omits position 1, but albumnum and songnum keep
		// positions 2 and 3 and are still written.
		if (null != this.msg) {
			_os.m(this.msg, 1);
		}
		_os.i(this.albumnum, 2);
		_os.i(this.songnum, 3);
	}

	@Override
	public void readFrom(c_2 _is) {
		this.result = _is.e(this.result, 0, false);
		// msg is read by position alone, unlike the three ints, which each have their current
		// value passed to the read.
		this.msg = _is.y(1, false);
		this.albumnum = _is.e(this.albumnum, 2, false);
		this.songnum = _is.e(this.songnum, 3, false);
	}

	public int result;
	public String msg;
	public int albumnum;
	public int songnum;
	private static final long serialVersionUID = 0L;
}
