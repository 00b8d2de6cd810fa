/*
 * Wraps a single share cover string as a JceStruct under tag 0; writeTo leaves the tag out
 * entirely when the string is null.
 */
package elvolin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRsp extends JceStruct {
	private static final long serialVersionUID = 0;

	public String share_cover = ""; //分享封面

	public GetRsp(){
	}

	public GetRsp(String share_cover){
		this.share_cover = share_cover;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.share_cover = _is.y(0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != this.share_cover) {
			_os.m(this.share_cover, 0);
		}
	}	
}
