/*
 * Carries a response holding one list of FeedInfoInMem entries, written and read under tag 0.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUinFeedRsp extends JceStruct{
	private static final long serialVersionUID = 0;

	public GetUinFeedRsp() {
		this.vecFeedInfo = null;
	}

	public GetUinFeedRsp(ArrayList<FeedInfoInMem> vecFeedInfo) {
		this.vecFeedInfo = vecFeedInfo;
	}

	@Override
	public void readFrom(c_2 _is) {
		// The unchecked cast trusts the call to return FeedInfoInMem entries; the static
		// one-element cache_vecFeedInfo is shared by all instances.
		this.vecFeedInfo = (ArrayList<FeedInfoInMem>) _is.h(cache_vecFeedInfo, 0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// vecFeedInfo starts null, and in that case writeTo emits nothing.
		if (null != this.vecFeedInfo) _os.n(this.vecFeedInfo, 0);
	}

	public ArrayList<FeedInfoInMem> vecFeedInfo = null;
	public static ArrayList<FeedInfoInMem> cache_vecFeedInfo = new ArrayList<FeedInfoInMem>();

	static {
		FeedInfoInMem feedInfo = new FeedInfoInMem();
		cache_vecFeedInfo.add(feedInfo);
	}
}
