/*
 * Wraps a single int under tag 0, written with i and read with e, the same pair that the other int
 * fields in these structs use.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSameUserRedDotRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iCnt;
	public GetSameUserRedDotRsp() {
		this.iCnt = 0;
	}
	public GetSameUserRedDotRsp(int iCnt) {
		this.iCnt = iCnt;
	}
	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.iCnt, 0);
	}
	@Override
	public void readFrom(c_2 _is) {
		this.iCnt = _is.e(this.iCnt, 0, false);
	}
}
