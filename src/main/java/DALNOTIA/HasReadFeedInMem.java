/*
 * Holds a list of ReadFeedItem entries that is written and read under tag 0.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class HasReadFeedInMem extends JceStruct{
	private static final long serialVersionUID = 0;

	public HasReadFeedInMem() {
		this.vecFeedInfo = null;
	}

	public HasReadFeedInMem(ArrayList<ReadFeedItem> vecFeedInfo) {
		this.vecFeedInfo = vecFeedInfo;
	}

	@Override
	public void readFrom(c_2 _is) {
		// The unchecked cast trusts the call to return ReadFeedItem entries; the shared
		// cache_vecFeedInfo holds one default item added in the static block.
		this.vecFeedInfo = (ArrayList<ReadFeedItem>) _is.h(cache_vecFeedInfo, 0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// The null default leaves tag 0 unwritten, so an empty output here means the list was
		// never set.
		if (null != this.vecFeedInfo) _os.n(this.vecFeedInfo, 0);
	}

	public ArrayList<ReadFeedItem> vecFeedInfo = null;
	public static ArrayList<ReadFeedItem> cache_vecFeedInfo = new ArrayList<ReadFeedItem>();

	static {
		ReadFeedItem item = new ReadFeedItem();
		cache_vecFeedInfo.add(item);
	}
}
