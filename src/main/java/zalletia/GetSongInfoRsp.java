/*
 * Carries a result number, an error message and a list of SongInfo items under tags 0, 1 and 2,
 * encoded by writeTo and decoded by readFrom in that order.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSongInfoRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int result = 0;
	public String errmsg = "";
	public java.util.ArrayList<SongInfo> vctAccompanyItem = null;

	public GetSongInfoRsp(){
	}

	public GetSongInfoRsp(int result)
	{
		this.result = result;
	}

	public GetSongInfoRsp(int result, String errmsg)
	{
		this.result = result;
		this.errmsg = errmsg;
	}

	public GetSongInfoRsp(int result, String errmsg, java.util.ArrayList<SongInfo> vctAccompanyItem)
	{
		this.result = result;
		this.errmsg = errmsg;
		this.vctAccompanyItem = vctAccompanyItem;
	}

	//进行默认值序列化
	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.result, 0);
		// errmsg starts as an empty string and vctAccompanyItem as null; each is written only when
		// non-null, while result is always written at tag 0.
		if (null != this.errmsg) {
			_os.m(this.errmsg, 1);
		}
		if (null != this.vctAccompanyItem) {
			_os.n(this.vctAccompanyItem, 2);
		}
	}

	//进行默认值反序列化
	public static java.util.ArrayList<SongInfo> cache_vctAccompanyItem = new java.util.ArrayList<SongInfo>();

	static {
		// The static cache gets one default SongInfo once, at class load, and is shared by every
		// readFrom call at tag 2.
		cache_vctAccompanyItem.add(new SongInfo());
	}

	@Override
	public void readFrom(c_2 inputStream) {
		this.result = inputStream.e(this.result, 0, false);
		this.errmsg = inputStream.y(1, false);
		this.vctAccompanyItem = (java.util.ArrayList<SongInfo>) inputStream.h(cache_vctAccompanyItem, 2, false);
	}

}
