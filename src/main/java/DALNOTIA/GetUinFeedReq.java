/*
 * Carries a request made of a list of UinFeedItem entries and a one-byte flag, written under tags
 * 0 and 2 and read back from those same tags.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUinFeedReq extends JceStruct{
	private static final long serialVersionUID = 0;

	public GetUinFeedReq() {
		this.vecFeedId = null;
		this.cNeedSummay = 0;
	}

	public GetUinFeedReq(ArrayList<UinFeedItem> vecFeedId) {
		this.cNeedSummay = 0;
		this.vecFeedId = vecFeedId;
	}

	public GetUinFeedReq(ArrayList<UinFeedItem> vecFeedId, byte cNeedSummay) {
		this.vecFeedId = vecFeedId;
		this.cNeedSummay = cNeedSummay;
	}

	@Override
	public void readFrom(c_2 _is) {
		// The unchecked cast trusts the call to return a list of UinFeedItem; the shared
		// one-element cache_vecFeedId is passed along with tag 0.
		this.vecFeedId = (ArrayList<UinFeedItem>) _is.h(cache_vecFeedId, 0, false);
		this.cNeedSummay = _is.b(this.cNeedSummay, 2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// A null vecFeedId, the default, means tag 0 is not written at all; cNeedSummay under tag
		// 2 is written every time.
		if (null != this.vecFeedId) _os.n(this.vecFeedId, 0);
		_os.f(this.cNeedSummay, 2);
	}

	public byte cNeedSummay = 0;
	public ArrayList<UinFeedItem> vecFeedId = null;
	public static ArrayList<UinFeedItem> cache_vecFeedId = new ArrayList<UinFeedItem>();

	static {
		// Loads a single default UinFeedItem so the shared list holds exactly one element once the
		// class is loaded.
		UinFeedItem item = new UinFeedItem();
		cache_vecFeedId.add(item);
	}
}
