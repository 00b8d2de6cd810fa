/*
 * Pairs a list of GiftItem entries with a long total and moves them through a stream under tags 0
 * and 1.
 */
package bellarex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GiftSum extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * Shared by all instances and given to the reader for tag 0; the static block below puts one
	 * default GiftItem in it once the class loads.
	 */
	public static ArrayList<GiftItem> cache_vctGiftItem = new ArrayList<GiftItem>();

	public GiftSum() {
	}

	public ArrayList<GiftItem>  vctGiftItem = null;

	public long uTotalStar = 0;

	public GiftSum(ArrayList<GiftItem>  vctGiftItem)
	{
		this.vctGiftItem = vctGiftItem;
	}

	public GiftSum(ArrayList<GiftItem>  vctGiftItem, long uTotalStar)
	{
		this.vctGiftItem = vctGiftItem;
		this.uTotalStar = uTotalStar;
	}

	@Override
	public void readFrom(c_2 _is) {
		vctGiftItem = (ArrayList<GiftItem> ) _is.h(cache_vctGiftItem, 0, false);

		uTotalStar = _is.f(uTotalStar, 1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// A null list writes nothing, so tag 0 is then left out while tag 1 is still written.
		if(vctGiftItem != null) // 'cause default is not to write null object here
			_os.n(vctGiftItem, 0);

		_os.j(uTotalStar, 1);
	}

	static {
		cache_vctGiftItem.add(new GiftItem());
	}
}
