/*
 * Pairs a share cover string with an update time as a JceStruct, with the string under tag 0 and
 * the long under tag 1.
 */
package elvolin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ShareCoverCache extends JceStruct {
	private static final long serialVersionUID = 0;

	public String share_cover = ""; //分享封面
	public long update_time = 0; //更新时间

	public ShareCoverCache(){
	}

	public ShareCoverCache(String share_cover){
		this.share_cover = share_cover;
	}

	public ShareCoverCache(String share_cover, long update_time){
		this.share_cover = share_cover;
		this.update_time = update_time;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.share_cover = _is.y(0, false);
		this.update_time = _is.f(update_time, 1, false);
	}

	/**
	 * The time is written on every call, even when 0, while a null cover drops tag 0 from the
	 * output.
	 */
	@Override
	public void writeTo(d_2 _os) {
		if (null != this.share_cover) {
			_os.m(this.share_cover, 0);
		}
		_os.j(this.update_time, 1);
	}	
}
