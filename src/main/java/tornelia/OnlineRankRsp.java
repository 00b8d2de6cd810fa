/*
 * Extends the gift ranking response shape with a RoomStat, a second GiftRankItem list and two more
 * longs, as a JCE struct numbered 0 to 8. readFrom hands the stream a static prototype for each
 * list and struct field and casts what comes back. writeTo skips any null string, list or struct
 * and always writes the int and the three longs.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welrivik.GiftRankItem;
import welrivik.RoomStat;

public final class OnlineRankRsp extends JceStruct
{
	/**
	 * Both list prototypes hold one GiftRankItem each, added in the static block below and shared
	 * by all instances.
	 */
	public static ArrayList<GiftRankItem> cache_vctGiftRankItem = new ArrayList<GiftRankItem>();
	public static GiftRankItem cache_stUserRankItem;
	public static RoomStat cache_stRoomStat;
	public static ArrayList<GiftRankItem> cache_vctAdmin;

	public String strPassBack;

	public int iHasMore;

	public ArrayList<GiftRankItem> vctGiftRankItem;

	public GiftRankItem stUserRankItem;

	public RoomStat stRoomStat;

	public ArrayList<GiftRankItem> vctAdmin;

	public long uRank;

	public long uNowTs;

	public long uMaxRankNum;

	static
	{
		// Prototype elements that tell the reader which type the lists hold
		cache_vctGiftRankItem.add(new GiftRankItem());
		cache_stUserRankItem = new GiftRankItem();
		cache_stRoomStat = new RoomStat();
		// Unlike cache_vctGiftRankItem, this list is created here rather than at its declaration,
		// so it stays null until this line runs; the add on the next line depends on that order.
		cache_vctAdmin = new ArrayList<GiftRankItem>();
		cache_vctAdmin.add(new GiftRankItem());
	}

	public OnlineRankRsp()
	{
		this.strPassBack = "";
		this.iHasMore = 0;
		this.vctGiftRankItem = null;
		this.stUserRankItem = null;
		this.stRoomStat = null;
		// All four object fields start null, so a default instance writes only numbers 0, 1, 6, 7
		// and 8.
		this.vctAdmin = null;
		this.uRank = 0L;
		this.uNowTs = 0L;
		this.uMaxRankNum = 0L;
	}

	public OnlineRankRsp(String strPassBack, int iHasMore, ArrayList<GiftRankItem> vctGiftRankItem, GiftRankItem stUserRankItem, RoomStat stRoomStat, ArrayList<GiftRankItem> vctAdmin, long uRank, long uNowTs, long uMaxRankNum)
	{
		this.strPassBack = strPassBack;
		this.iHasMore = iHasMore;
		this.vctGiftRankItem = vctGiftRankItem;
		this.stUserRankItem = stUserRankItem;
		this.stRoomStat = stRoomStat;
		this.vctAdmin = vctAdmin;
		this.uRank = uRank;
		this.uNowTs = uNowTs;
		this.uMaxRankNum = uMaxRankNum;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.strPassBack = _is.y(0, false);
		this.iHasMore = _is.e(this.iHasMore, 1, false);

			this.vctGiftRankItem = ((ArrayList)_is.h(cache_vctGiftRankItem, 2, false));
		this.stUserRankItem = ((GiftRankItem)_is.g(cache_stUserRankItem, 3, false));

			this.stRoomStat = ((RoomStat)_is.g(cache_stRoomStat, 4, false));

			this.vctAdmin = ((ArrayList)_is.h(cache_vctAdmin, 5, false));

		this.uRank = _is.f(this.uRank, 6, false);
		this.uNowTs = _is.f(this.uNowTs, 7, false);
		this.uMaxRankNum = _is.f(this.uMaxRankNum, 8, false);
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
		// stUserRankItem and stRoomStat reuse this one variable, which is why it is typed as the
		// common supertype JceStruct rather than GiftRankItem.
		JceStruct struct = this.stUserRankItem;
		if (struct != null) {
			_os.k(struct, 3);
		}
		struct = this.stRoomStat;
		if (struct != null) {
			_os.k(struct, 4);
		}
		list = this.vctAdmin;
		if (list != null) {
			_os.n(list, 5);
		}
		_os.j(this.uRank, 6);
		_os.j(this.uNowTs, 7);
		_os.j(this.uMaxRankNum, 8);
	}
}
