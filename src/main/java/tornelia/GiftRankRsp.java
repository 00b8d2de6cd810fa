/*
 * Holds a paged gift ranking result as a JCE struct: a pass-back string, a has-more value, the
 * ranked items, the caller's own item and a rank number. readFrom and writeTo handle the same five
 * fields under the same numbers, 0 to 4, so renumbering a field in one method needs the same
 * change in the other.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welrivik.GiftRankItem;

public final class GiftRankRsp extends JceStruct
{
	/**
	 * Static, so one list is shared by every GiftRankRsp and handed to the stream on each read
	 * rather than built per object.
	 */
	public static ArrayList<GiftRankItem> cache_vctGiftRankItem = new ArrayList<GiftRankItem>();
	public static GiftRankItem cache_stUserRankItem;

	public String strPassBack;

	public int iHasMore;

	public ArrayList<GiftRankItem> vctGiftRankItem;

	public GiftRankItem stUserRankItem;

	public long uRank;

	static
	{
		// Prototype element that tells the reader which type the list holds
		cache_vctGiftRankItem.add(new GiftRankItem());
		cache_stUserRankItem = new GiftRankItem();
	}

	public GiftRankRsp()
	{
		this.strPassBack = "";
		this.iHasMore = 0;
		// Object fields start null rather than empty, and writeTo skips null fields, so a default
		// instance writes only numbers 0, 1 and 4.
		this.vctGiftRankItem = null;
		this.stUserRankItem = null;
		this.uRank = 0L;
	}

	public GiftRankRsp(String strPassBack, int iHasMore, ArrayList<GiftRankItem> vctGiftRankItem, GiftRankItem stUserRankItem, long uRank)
	{
		this.strPassBack = strPassBack;
		this.iHasMore = iHasMore;
		this.vctGiftRankItem = vctGiftRankItem;
		this.stUserRankItem = stUserRankItem;
		this.uRank = uRank;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.strPassBack = _is.y(0, false);
		this.iHasMore = _is.e(this.iHasMore, 1, false);

			this.vctGiftRankItem = (ArrayList)_is.h(cache_vctGiftRankItem, 2, false);

			this.stUserRankItem = ((GiftRankItem)_is.g(cache_stUserRankItem, 3, false));

		this.uRank = _is.f(this.uRank, 4, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		String str = this.strPassBack;
		if (str != null) {
			_os.m(str, 0);
		}
		_os.i(this.iHasMore, 1);
		ArrayList<GiftRankItem> list = this.vctGiftRankItem;
		if (list != null) {
			_os.n(list, 2);
		}
		GiftRankItem item = this.stUserRankItem;
		if (item != null) {
			_os.k(item, 3);
		}
		_os.j(this.uRank, 4);
	}
}
