/*
 * Has the same shape as QueryByUinReq: uin and musicid as longs at positions 0 and 1. Both are
 * always written, and musicid stays 0 unless the two-argument constructor supplies it.
 */
package shop_purchase;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QueryPaynumReq extends JceStruct
{
	public QueryPaynumReq() {
		this.uin = 0L;
		this.musicid = 0L;
	}

	public QueryPaynumReq(long uin) {
		this.musicid = 0L;
		this.uin = uin;
	}

	public QueryPaynumReq(long uin, long musicid) {
		this.uin = uin;
		this.musicid = musicid;
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uin, 0);
		_os.j(this.musicid, 1);
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uin = _is.f(this.uin, 0, false);
		this.musicid = _is.f(this.musicid, 1, false);
	}

	public long uin;
	public long musicid;
	private static final long serialVersionUID = 0L;
}
