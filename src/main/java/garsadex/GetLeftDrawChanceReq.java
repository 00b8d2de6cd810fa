/*
 * Uses the same layout as GetGiftPoolReq: one placeholder int, read and written under tag 255, and
 * written on every call even when it is 0.
 */
package garsadex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetLeftDrawChanceReq extends JceStruct {
	private static final long serialVersionUID = 0;

	public int iPlaceholder = 0; //占位

	public GetLeftDrawChanceReq(){
	}

	public GetLeftDrawChanceReq(int iPlaceholder){
		this.iPlaceholder = iPlaceholder;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.iPlaceholder = _is.e(iPlaceholder, 255, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.iPlaceholder, 255);
	}	
}
