/*
 * Wraps one int field as a JceStruct under tag 0; writeTo emits it on every call, including when
 * it is 0.
 */
package garsadex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DrawReq extends JceStruct {
	private static final long serialVersionUID = 0;

	public int iGiveUp = 0; //是否放弃抽奖

	public DrawReq(){
	}

	public DrawReq(int iGiveUp){
		this.iGiveUp = iGiveUp;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.iGiveUp = _is.e(iGiveUp, 0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.iGiveUp, 0);
	}	
}
