/*
 * Wraps a single placeholder int as a JceStruct. It is read and written under tag 255 rather than
 * 0, and both methods must keep using that same tag.
 */
package garsadex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGiftPoolReq extends JceStruct {
	private static final long serialVersionUID = 0;

	public int iPlaceholder = 0; //占位

	public GetGiftPoolReq(){
	}

	public GetGiftPoolReq(int iPlaceholder){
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
