/*
 * Pairs a list of ContentKitItem entries with a long, numbered 0 and 1 alike in readFrom and
 * writeTo.
 */
package norberix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CkvContentKit extends JceStruct {
	public java.util.ArrayList<ContentKitItem> vecList;
	public long lTs;
	
	
	public CkvContentKit() {

		this.vecList = null;

		this.lTs = 0L;
	}

	public CkvContentKit(final java.util.ArrayList<ContentKitItem> vecList, final long lTs) {

		this.vecList = vecList;
		this.lTs = lTs;
	}

	@Override
	public void readFrom(final c_2 inputStream)
	{
		// Passes the shared static cache_vecList, not this.vecList, so the list's earlier contents
		// are not an input to what gets assigned.
		this.vecList = (java.util.ArrayList<ContentKitItem>)inputStream.h(CkvContentKit.cache_vecList, 0, false);
		this.lTs = inputStream.f(this.lTs, 1, false);

	}

	@Override
	public void writeTo(final d_2 outputStream)
	{
		if (null != this.vecList) {
			outputStream.n(this.vecList, 0);
		}
		outputStream.j(this.lTs, 1);

	}

	/**
	 * Built once in the static block with one default ContentKitItem, so it is set before any
	 * readFrom runs; all instances share it.
	 */
	public static java.util.ArrayList<ContentKitItem> cache_vecList;

	static {
		CkvContentKit.cache_vecList = new java.util.ArrayList<ContentKitItem>();
		final ContentKitItem ContentKitItem = new ContentKitItem();
		CkvContentKit.cache_vecList.add(ContentKitItem);
	}
}
