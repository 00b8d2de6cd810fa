/*
 * Holds a long, three lists and an int as a JceStruct, filled by readFrom and written by writeTo
 * under numbers 0, 1, 2, 3 and 5; number 4 appears in neither method. The static cache_ lists are
 * built once, each holding a single default element, and are shared by every instance, since
 * readFrom hands them to input.h instead of the instance's own lists. The constructors set leading
 * fields in order, leaving later lists null.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetGiftListRsp extends JceStruct
{
	private static final long serialVersionUID = 0;
	public static ArrayList<Gift> cache_vctGiftList = new ArrayList();
	public static ArrayList<FlashTypeRange> cache_vctRange;
	public static ArrayList<Gift> cache_vctBackpackGift;

	public static int cache_eShowPanel = 0;
	public long uCacheTs = 0L;
	public ArrayList<Gift> vctGiftList = null;
	public ArrayList<FlashTypeRange> vctRange = null;
	public ArrayList<Gift> vctBackpackGift = null;
	public int eShowPanel = 0;

	static {
	    cache_vctGiftList.add(new Gift());

	    cache_vctRange = new ArrayList();
	    cache_vctRange.add(new FlashTypeRange());

	    cache_vctBackpackGift = new ArrayList();
	    cache_vctBackpackGift.add(new Gift());
	}

	public GetGiftListRsp() {}

	public GetGiftListRsp(long uCacheTs)
	{
	    this.uCacheTs = uCacheTs;
	}

	public GetGiftListRsp(long uCacheTs, ArrayList<Gift> vctGiftList) {
	    this.uCacheTs = uCacheTs;
	    this.vctGiftList = vctGiftList;
	}

	public GetGiftListRsp(long uCacheTs, ArrayList<Gift> vctGiftList, ArrayList<FlashTypeRange> vctRange) {
	    this.uCacheTs = uCacheTs;
	    this.vctGiftList = vctGiftList;
	    this.vctRange = vctRange;
	}

	public GetGiftListRsp(long uCacheTs, ArrayList<Gift> vctGiftList, ArrayList<FlashTypeRange> vctRange, ArrayList<Gift> vctBackpackGift) {
	    this.uCacheTs = uCacheTs;
	    this.vctGiftList = vctGiftList;
	    this.vctRange = vctRange;
	    this.vctBackpackGift = vctBackpackGift;
	}

	public GetGiftListRsp(long uCacheTs, ArrayList<Gift> vctGiftList, ArrayList<FlashTypeRange> vctRange, ArrayList<Gift> vctBackpackGift, int eShowPanel) {
	    this.uCacheTs = uCacheTs;
	    this.vctGiftList = vctGiftList;
	    this.vctRange = vctRange;
	    this.vctBackpackGift = vctBackpackGift;
	    this.eShowPanel = eShowPanel;
	}

	@Override
	public void readFrom(c_2 input) {
	    this.uCacheTs = input.f(this.uCacheTs, 0, false);
	    this.vctGiftList = ((ArrayList)input.h(cache_vctGiftList, 1, false));
	    this.vctRange = ((ArrayList)input.h(cache_vctRange, 2, false));
	    this.vctBackpackGift = ((ArrayList)input.h(cache_vctBackpackGift, 3, false));
	    this.eShowPanel = input.e(this.eShowPanel, 5, false);
	}

	@Override
	public void writeTo(d_2 output) {
	    output.j(this.uCacheTs, 0);
	    if (this.vctGiftList != null) {
	      output.n(this.vctGiftList, 1);
	    }
	    if (this.vctRange != null) {
	      output.n(this.vctRange, 2);
	    }
	    if (this.vctBackpackGift != null) {
	      output.n(this.vctBackpackGift, 3);
	    }
	    output.i(this.eShowPanel, 5);
	}
}
