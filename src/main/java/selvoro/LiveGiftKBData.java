/*
 * Holds a gift record of seventeen public fields and converts it to and from a tagged form by
 * overriding readFrom and writeTo from JceStruct. The fields are room, show, consume, qua and
 * horn-msg strings, user, gift, count, total, time and balance longs, a Long-to-Long map and a
 * nested GiftComboInfo. Both methods use tag numbers 0 to 16 in the same order as the field
 * declarations, so a field's tag must change on both sides together. Two static cache objects are
 * handed to readFrom for the map and the nested struct. They are shared by every instance.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class LiveGiftKBData extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Shared by all instances and passed to readFrom at tag 12. This initializer runs before the
	 * static block at the end of the class, so the map already exists when that block puts its
	 * single 0L to 0L entry into it. Any later change to this map affects every subsequent read.
	 */
	public static Map<Long,Long> cache_mapBackpackBalance = new HashMap<Long,Long>();

	/**
	 * One shared GiftComboInfo instance, passed to readFrom at tag 13 for every object of this
	 * class.
	 */
	public static GiftComboInfo cache_stGiftComboInfo = new GiftComboInfo();

	/**
	 * Defaults: the strings start empty, the longs start at 0, and the map and combo fields start
	 * null. These defaults are what the shorter constructors leave in place.
	 */
	public String strRoomId = "";
	public String strShowId = "";
	public long 	uOpUid = 0L;
	public long 	uReceiveUid = 0L;
	public long 	uGiftId = 0L;
	public long 	uGiftNum = 0L;
	public long 	uTotalKB = 0L;
	public long 	uTotalDiamond = 0L;
	public String strConsumeId = "";
	public long 	uUseBackpack = 0L;
	public long 	uTime = 0L;
	public long 	uCoinBalance = 0L;
	/**
	 * Null until set by a constructor or by readFrom. While it is null, writeTo leaves out tag 12
	 * entirely.
	 */
	public Map<Long, Long> mapBackpackBalance = null;
	/**
	 * Null until set. While it is null, writeTo leaves out tag 13.
	 */
	public GiftComboInfo stGiftComboInfo = null;
	public long 	uSmallSpeakerBalance = 0L;
	public String strQua = "";
	public String strHornMsg = "";

	/**
	 * Leaves every field at its default. This is the form to build before calling readFrom.
	 */
	public LiveGiftKBData()
	{

	}

	/**
	 * The constructors are telescoping: each one sets a leading run of fields in tag order and
	 * leaves the rest at their defaults. For example, the three-argument form sets tags 0 to 2,
	 * and uReceiveUid onward stays 0, empty or null.
	 */
	public LiveGiftKBData(String strRoomId)
	{
		this.strRoomId = strRoomId;
	}

	public LiveGiftKBData(String strRoomId, String strShowId)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
	}

	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
	}

	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uGiftId = uGiftId;
	}

	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
	}

	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
		this.uTotalKB = uTotalKB;
	}

	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
		this.uTotalKB = uTotalKB;
		this.uTotalDiamond = uTotalDiamond;
	}

	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
		this.uTotalKB = uTotalKB;
		this.uTotalDiamond = uTotalDiamond;
		this.strConsumeId = strConsumeId;
	}

	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
		this.uTotalKB = uTotalKB;
		this.uTotalDiamond = uTotalDiamond;
		this.strConsumeId = strConsumeId;
		this.uUseBackpack = uUseBackpack;
	}

	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
		this.uTotalKB = uTotalKB;
		this.uTotalDiamond = uTotalDiamond;
		this.strConsumeId = strConsumeId;
		this.uUseBackpack = uUseBackpack;
		this.uTime = uTime;
	}

	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime, long uCoinBalance)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
		this.uTotalKB = uTotalKB;
		this.uTotalDiamond = uTotalDiamond;
		this.strConsumeId = strConsumeId;
		this.uUseBackpack = uUseBackpack;
		this.uTime = uTime;
		this.uCoinBalance = uCoinBalance;
	}

	/**
	 * Stores the caller's map reference itself, not a copy. Entries the caller adds afterwards
	 * show up here and in the next writeTo.
	 */
	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime, long uCoinBalance, Map<Long, Long> mapBackpackBalance)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
		this.uTotalKB = uTotalKB;
		this.uTotalDiamond = uTotalDiamond;
		this.strConsumeId = strConsumeId;
		this.uUseBackpack = uUseBackpack;
		this.uTime = uTime;
		this.uCoinBalance = uCoinBalance;
		this.mapBackpackBalance = mapBackpackBalance;
	}

	/**
	 * The combo object is kept by reference in the same way as the map.
	 */
	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime, long uCoinBalance, Map<Long, Long> mapBackpackBalance, GiftComboInfo stGiftComboInfo)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
		this.uTotalKB = uTotalKB;
		this.uTotalDiamond = uTotalDiamond;
		this.strConsumeId = strConsumeId;
		this.uUseBackpack = uUseBackpack;
		this.uTime = uTime;
		this.uCoinBalance = uCoinBalance;
		this.mapBackpackBalance = mapBackpackBalance;
		this.stGiftComboInfo = stGiftComboInfo;
	}

	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime, long uCoinBalance, Map<Long, Long> mapBackpackBalance, GiftComboInfo stGiftComboInfo, long uSmallSpeakerBalance)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
		this.uTotalKB = uTotalKB;
		this.uTotalDiamond = uTotalDiamond;
		this.strConsumeId = strConsumeId;
		this.uUseBackpack = uUseBackpack;
		this.uTime = uTime;
		this.uCoinBalance = uCoinBalance;
		this.mapBackpackBalance = mapBackpackBalance;
		this.stGiftComboInfo = stGiftComboInfo;
		this.uSmallSpeakerBalance = uSmallSpeakerBalance;
	}

	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime, long uCoinBalance, Map<Long, Long> mapBackpackBalance, GiftComboInfo stGiftComboInfo, long uSmallSpeakerBalance, String strQua)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
		this.uTotalKB = uTotalKB;
		this.uTotalDiamond = uTotalDiamond;
		this.strConsumeId = strConsumeId;
		this.uUseBackpack = uUseBackpack;
		this.uTime = uTime;
		this.uCoinBalance = uCoinBalance;
		this.mapBackpackBalance = mapBackpackBalance;
		this.stGiftComboInfo = stGiftComboInfo;
		this.uSmallSpeakerBalance = uSmallSpeakerBalance;
		this.strQua = strQua;
	}

	/**
	 * Sets all seventeen fields. A null string argument is stored as null, and writeTo then skips
	 * that tag rather than writing an empty string.
	 */
	public LiveGiftKBData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime, long uCoinBalance, Map<Long, Long> mapBackpackBalance, GiftComboInfo stGiftComboInfo, long uSmallSpeakerBalance, String strQua, String strHornMsg)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
		this.uTotalKB = uTotalKB;
		this.uTotalDiamond = uTotalDiamond;
		this.strConsumeId = strConsumeId;
		this.uUseBackpack = uUseBackpack;
		this.uTime = uTime;
		this.uCoinBalance = uCoinBalance;
		this.mapBackpackBalance = mapBackpackBalance;
		this.stGiftComboInfo = stGiftComboInfo;
		this.uSmallSpeakerBalance = uSmallSpeakerBalance;
		this.strQua = strQua;
		this.strHornMsg = strHornMsg;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.strRoomId = _is.y(0, false);
		this.strShowId = _is.y(1, false);
		this.uOpUid = _is.f(this.uOpUid, 2, false);
		this.uReceiveUid = _is.f(this.uReceiveUid, 3, false);
		this.uGiftId = _is.f(this.uGiftId, 4, false);
		this.uGiftNum = _is.f(this.uGiftNum, 5, false);
		this.uTotalKB = _is.f(this.uTotalKB, 6, false);
		this.uTotalDiamond = _is.f(this.uTotalDiamond, 7, false);
		this.strConsumeId = _is.y(8, false);
		this.uUseBackpack = _is.f(this.uUseBackpack, 9, false);
		this.uTime = _is.f(this.uTime, 10, false);
		this.uCoinBalance = _is.f(this.uCoinBalance, 11, false);
		// The shared static map goes in at tag 12, and the result is cast back to Map<Long, Long>.
		this.mapBackpackBalance = (Map<Long, Long>)_is.h(cache_mapBackpackBalance, 12, false);
		// The shared static combo goes in at tag 13, and the result is cast back to GiftComboInfo.
		this.stGiftComboInfo = (GiftComboInfo)_is.g(cache_stGiftComboInfo, 13, false);
		this.uSmallSpeakerBalance = _is.f(this.uSmallSpeakerBalance, 14, false);
		this.strQua = _is.y(15, false);
		this.strHornMsg = _is.y(16, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.strRoomId) {
			 _os.m(this.strRoomId, 0);
		}
		if (null != this.strShowId) {
			 _os.m(this.strShowId, 1);
		}
		_os.j(this.uOpUid, 2);
		_os.j(this.uReceiveUid, 3);
		_os.j(this.uGiftId, 4);
		_os.j(this.uGiftNum, 5);
		_os.j(this.uTotalKB, 6);
		_os.j(this.uTotalDiamond, 7);
		if (null != this.strConsumeId) {
			 _os.m(this.strConsumeId, 8);
		}
		_os.j(this.uUseBackpack, 9);
		_os.j(this.uTime, 10);
		_os.j(this.uCoinBalance, 11);
		if (null != this.mapBackpackBalance) {
			 _os.o(this.mapBackpackBalance, 12);
		}
		if (null != this.stGiftComboInfo) {
			 _os.k(this.stGiftComboInfo, 13);
		}
		_os.j(this.uSmallSpeakerBalance, 14);
		if (null != this.strQua) {
			 _os.m(this.strQua, 15);
		}
		if (null != this.strHornMsg) {
			 _os.m(this.strHornMsg, 16);
		}
	}

	static {
		// Runs once when the class loads, giving the shared map its single Long key and Long value
		// before any readFrom can use it.
		Long V = 0L; Long V2 = 0L;
		cache_mapBackpackBalance.put(V, V2);
	}
}
