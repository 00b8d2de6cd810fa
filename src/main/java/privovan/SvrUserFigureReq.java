/*
 * Carries a user id and two int flags at tags 0, 1 and 2. Every field is a primitive, so writeTo
 * always emits all three tags.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrUserFigureReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public SvrUserFigureReq() {
	}

	public SvrUserFigureReq(int uUid) {
		this.uUid = uUid;
	}

	public SvrUserFigureReq(int uUid, int i32NeedFensNum) {
		this.uUid = uUid;
		this.i32NeedFensNum = i32NeedFensNum;
	}

	/**
	 * The constructors fill fields from left to right, and any field not passed keeps its zero
	 * default. For example, new SvrUserFigureReq(7) sends 7, 0 and 0 on tags 0, 1 and 2.
	 */
	public SvrUserFigureReq(int uUid, int i32NeedFensNum, int i32NeedAreaInfo) {
		this.uUid = uUid;
		this.i32NeedFensNum = i32NeedFensNum;
		this.i32NeedAreaInfo = i32NeedAreaInfo;
	}

	public int uUid = 0;

	public int i32NeedFensNum = 0;

	public int i32NeedAreaInfo = 0;

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uUid, 0);
		_os.write(i32NeedFensNum, 1);
		_os.write(i32NeedAreaInfo, 2);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uUid = _is.read(this.uUid, 0, false);
		this.i32NeedFensNum = _is.read(this.i32NeedFensNum, 1, false);
		this.i32NeedAreaInfo = _is.read(this.i32NeedAreaInfo, 2, false);
	}

}
