/*
 * Carries a gold-holiday rank list reply as a JCE structure made of twelve public fields, each
 * tied to a fixed numeric tag that readFrom and writeTo share. Callers fill it through one of the
 * chained constructors or field by field. writeTo then emits the number and boolean fields on
 * every call, but the list, string, struct and map fields only when they are non-null. readFrom
 * reassigns all twelve fields from a stream. The static cache_ objects are built once when the
 * class loads and are handed to readFrom for the list, map and nested struct fields, so they
 * already exist before any read.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import selritix.RoomRankItem;
import selritix.UserRankItem;
import selritix.UserRoomInfo;

public class GetGoldHolidayRankListRsp extends JceStruct {

	private static final long serialVersionUID = 0;
	/**
	 * Has no initializer, so it stays null unless a constructor or readFrom sets it, and writeTo
	 * then leaves tag 0 out entirely.
	 */
	public ArrayList<RoomRankItem> vctRoomRank;
	public boolean bHasMore = false;
	/**
	 * Written as tag 2 on every call, so a zero here is still sent rather than skipped.
	 */
	public long uNextOffset = 0l;
	public long uDiff = 0L;
	public String strRankPrompt = "";
	/**
	 * Null by default; only the six-argument and longer constructors or readFrom set it, and tag 5
	 * is written only when it is non-null.
	 */
	public RoomRankItem stOwnRoomRank = null;
	/**
	 * Uses tag 7, not 6, in both readFrom and writeTo; any renumbering has to change both sides
	 * together.
	 */
	public int iCountryId = 0;
	public long uRankNeed = 0;
	public long uBeatRate = 0;
	public long uDiamondTotal = 0;
	public UserRoomInfo stJumpRoom = null;
	/**
	 * Keys are Long and each value is a list of UserRankItem; this field is written under tag 12
	 * only when non-null.
	 */
	public Map<Long, ArrayList<UserRankItem>> mapStageTopUser = null;

	/**
	 * Leaves every field at its initializer: the list, map and two structs null, strRankPrompt
	 * empty, the numbers zero and bHasMore false.
	 */
	public GetGoldHolidayRankListRsp() {

	}

	/**
	 * Each longer constructor below adds the next field in declaration order, and fields past the
	 * last argument keep their initializers. Arguments are stored by reference, so the caller's
	 * list, map or struct is shared with this object rather than copied.
	 */
	public GetGoldHolidayRankListRsp(ArrayList<RoomRankItem> vctRoomRank) {
		this.vctRoomRank = vctRoomRank;
	}

	public GetGoldHolidayRankListRsp(ArrayList<RoomRankItem> vctRoomRank, boolean bHasMore) {
		this.vctRoomRank = vctRoomRank;
		this.bHasMore = bHasMore;
	}

	public GetGoldHolidayRankListRsp(ArrayList<RoomRankItem> vctRoomRank, boolean bHasMore, long uNextOffset) {
		this.vctRoomRank = vctRoomRank;
		this.bHasMore = bHasMore;
		this.uNextOffset = uNextOffset;
	}

	public GetGoldHolidayRankListRsp(ArrayList<RoomRankItem> vctRoomRank, boolean bHasMore, long uNextOffset,
			long uDiff) {
		this.vctRoomRank = vctRoomRank;
		this.bHasMore = bHasMore;
		this.uNextOffset = uNextOffset;
		this.uDiff = uDiff;
	}

	public GetGoldHolidayRankListRsp(ArrayList<RoomRankItem> vctRoomRank, boolean bHasMore, long uNextOffset,
			long uDiff, String strRankPrompt) {
		this.vctRoomRank = vctRoomRank;
		this.bHasMore = bHasMore;
		this.uNextOffset = uNextOffset;
		this.uDiff = uDiff;
		this.strRankPrompt = strRankPrompt;
	}

	public GetGoldHolidayRankListRsp(ArrayList<RoomRankItem> vctRoomRank, boolean bHasMore, long uNextOffset,
			long uDiff, String strRankPrompt, RoomRankItem stOwnRoomRank) {
		this.vctRoomRank = vctRoomRank;
		this.bHasMore = bHasMore;
		this.uNextOffset = uNextOffset;
		this.uDiff = uDiff;
		this.strRankPrompt = strRankPrompt;
		this.stOwnRoomRank = stOwnRoomRank;
	}

	public GetGoldHolidayRankListRsp(ArrayList<RoomRankItem> vctRoomRank, boolean bHasMore, long uNextOffset,
			long uDiff, String strRankPrompt, RoomRankItem stOwnRoomRank, int iCountryId) {
		this.vctRoomRank = vctRoomRank;
		this.bHasMore = bHasMore;
		this.uNextOffset = uNextOffset;
		this.uDiff = uDiff;
		this.strRankPrompt = strRankPrompt;
		this.stOwnRoomRank = stOwnRoomRank;
		this.iCountryId = iCountryId;
	}

	public GetGoldHolidayRankListRsp(ArrayList<RoomRankItem> vctRoomRank, boolean bHasMore, long uNextOffset,
			long uDiff, String strRankPrompt, RoomRankItem stOwnRoomRank, int iCountryId, long uRankNeed) {
		this.vctRoomRank = vctRoomRank;
		this.bHasMore = bHasMore;
		this.uNextOffset = uNextOffset;
		this.uDiff = uDiff;
		this.strRankPrompt = strRankPrompt;
		this.stOwnRoomRank = stOwnRoomRank;
		this.iCountryId = iCountryId;
		this.uRankNeed = uRankNeed;
	}

	public GetGoldHolidayRankListRsp(ArrayList<RoomRankItem> vctRoomRank, boolean bHasMore, long uNextOffset,
			long uDiff, String strRankPrompt, RoomRankItem stOwnRoomRank, int iCountryId, long uRankNeed,
			long uBeatRate) {
		this.vctRoomRank = vctRoomRank;
		this.bHasMore = bHasMore;
		this.uNextOffset = uNextOffset;
		this.uDiff = uDiff;
		this.strRankPrompt = strRankPrompt;
		this.stOwnRoomRank = stOwnRoomRank;
		this.iCountryId = iCountryId;
		this.uRankNeed = uRankNeed;
		this.uBeatRate = uBeatRate;
	}

	public GetGoldHolidayRankListRsp(ArrayList<RoomRankItem> vctRoomRank, boolean bHasMore, long uNextOffset,
			long uDiff, String strRankPrompt, RoomRankItem stOwnRoomRank, int iCountryId, long uRankNeed, long uBeatRate,
			long uDiamondTotal) {
		this.vctRoomRank = vctRoomRank;
		this.bHasMore = bHasMore;
		this.uNextOffset = uNextOffset;
		this.uDiff = uDiff;
		this.strRankPrompt = strRankPrompt;
		this.stOwnRoomRank = stOwnRoomRank;
		this.iCountryId = iCountryId;
		this.uRankNeed = uRankNeed;
		this.uBeatRate = uBeatRate;
		this.uDiamondTotal = uDiamondTotal;
	}

	public GetGoldHolidayRankListRsp(ArrayList<RoomRankItem> vctRoomRank, boolean bHasMore, long uNextOffset,
			long uDiff, String strRankPrompt, RoomRankItem stOwnRoomRank, int iCountryId, long uRankNeed, long uBeatRate,
			long uDiamondTotal, UserRoomInfo stJumpRoom) {
		this.vctRoomRank = vctRoomRank;
		this.bHasMore = bHasMore;
		this.uNextOffset = uNextOffset;
		this.uDiff = uDiff;
		this.strRankPrompt = strRankPrompt;
		this.stOwnRoomRank = stOwnRoomRank;
		this.iCountryId = iCountryId;
		this.uRankNeed = uRankNeed;
		this.uBeatRate = uBeatRate;
		this.uDiamondTotal = uDiamondTotal;
		this.stJumpRoom = stJumpRoom;
	}

	/**
	 * Sets all twelve fields, and it is the only constructor that sets mapStageTopUser.
	 */
	public GetGoldHolidayRankListRsp(ArrayList<RoomRankItem> vctRoomRank, boolean bHasMore, long uNextOffset,
			long uDiff, String strRankPrompt, RoomRankItem stOwnRoomRank, int iCountryId, long uRankNeed, long uBeatRate,
			long uDiamondTotal, UserRoomInfo stJumpRoom, Map<Long, ArrayList<UserRankItem>> mapStageTopUser) {
		this.vctRoomRank = vctRoomRank;
		this.bHasMore = bHasMore;
		this.uNextOffset = uNextOffset;
		this.uDiff = uDiff;
		this.strRankPrompt = strRankPrompt;
		this.stOwnRoomRank = stOwnRoomRank;
		this.iCountryId = iCountryId;
		this.uRankNeed = uRankNeed;
		this.uBeatRate = uBeatRate;
		this.uDiamondTotal = uDiamondTotal;
		this.stJumpRoom = stJumpRoom;
		this.mapStageTopUser = mapStageTopUser;
	}

	/**
	 * Assigns the fields in tag order 0 to 12, skipping 6. The number fields and bHasMore pass
	 * their current value into the call, strRankPrompt passes none, and the list, map and struct
	 * fields pass the matching static cache_ object and cast the result back to the field type.
	 */
	@Override
	public void readFrom(JceInputStream _os) {
		this.vctRoomRank = (ArrayList<RoomRankItem>) _os.h(cache_vctRoomRank, 0, false);
		this.bHasMore = _os.j(this.bHasMore, 1, false);
		this.uNextOffset = _os.f(this.uNextOffset, 2, false);
		this.uDiff = _os.f(this.uDiff, 3, false);
		this.strRankPrompt = _os.y(4, false);
		this.stOwnRoomRank = (RoomRankItem) _os.g(cache_stOwnRoomRank, 5, false);
		this.iCountryId = _os.e(this.iCountryId, 7, false);
		this.uRankNeed = _os.f(this.uRankNeed, 8, false);
		this.uBeatRate = _os.f(this.uBeatRate, 9, false);
		this.uDiamondTotal = _os.f(this.uDiamondTotal, 10, false);
		this.stJumpRoom = (UserRoomInfo) _os.g(cache_stJumpRoom, 11, false);
		this.mapStageTopUser = (Map<Long, ArrayList<UserRankItem>>) _os.h(cache_mapStageTopUser, 12, false);
	}

	/**
	 * Number and boolean fields are written unconditionally. The five reference fields are written
	 * only when non-null, so a null one produces no entry at its tag.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.vctRoomRank) {
			_os.n(this.vctRoomRank, 0);
		}
		_os.q(this.bHasMore, 1);
		_os.j(this.uNextOffset, 2);
		_os.j(this.uDiff, 3);
		// An empty string is still written; only null skips tag 4.
		if (null != this.strRankPrompt) {
			_os.m(this.strRankPrompt, 4);
		}
		if (null != this.stOwnRoomRank) {
			_os.k(this.stOwnRoomRank, 5);
		}
		// Tag 7 here matches the tag that readFrom uses for iCountryId.
		_os.i(this.iCountryId, 7);
		_os.j(this.uRankNeed, 8);
		_os.j(this.uBeatRate, 9);
		_os.j(this.uDiamondTotal, 10);
		if (null != this.stJumpRoom) {
			_os.k(this.stJumpRoom, 11);
		}
		if (null != this.mapStageTopUser) {
			_os.o(this.mapStageTopUser, 12);
		}
	}

	/**
	 * Static prototypes shared by every instance and built once in the block below; readFrom
	 * passes them in at tags 0, 5, 11 and 12.
	 */
	public static ArrayList<RoomRankItem> cache_vctRoomRank;
	public static RoomRankItem cache_stOwnRoomRank;
	public static UserRoomInfo cache_stJumpRoom;
	public static Map<Long, ArrayList<UserRankItem>> cache_mapStageTopUser;
	static {
		cache_vctRoomRank = new ArrayList<RoomRankItem>();
		RoomRankItem roomRankItem = new RoomRankItem();
		cache_vctRoomRank.add(roomRankItem);
		cache_stOwnRoomRank = new RoomRankItem();
		cache_stJumpRoom = new UserRoomInfo();
		cache_mapStageTopUser = new HashMap<Long, ArrayList<UserRankItem>>();
		Long key = 0L;
		ArrayList<UserRankItem> stageTopUsers = new ArrayList<UserRankItem>();
		stageTopUsers.add(new UserRankItem());
		cache_mapStageTopUser.put(key, stageTopUsers);
	}
}
