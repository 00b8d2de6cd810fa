/*
 * A JCE-serializable record holding four FriendKtvMikeInfo lists, one GameInfo and six numeric
 * fields. The constructors fill fields in a fixed order that starts with uSequence and set
 * everything not passed to 0 or null. readFrom fills every field from a JceInputStream and hands
 * in the static cache_ objects for the list and GameInfo fields. writeTo emits the same fields
 * with the same numbers and skips any list or GameInfo that is null. FriendKtvMikeReqOnRsp embeds
 * this class and reads it through its own static default instance.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvMikeList extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Each cache_ field is static, so one object per field serves every FriendKtvMikeList, and
	 * readFrom passes it in when reading the matching field.
	 */
	public static ArrayList<FriendKtvMikeInfo> cache_vecMikeInfo;

	static {
		// Seeds the list with one default FriendKtvMikeInfo so it is not empty. Because generics
		// are erased, that element is the only runtime trace of the list's element type.
		cache_vecMikeInfo = new ArrayList<FriendKtvMikeInfo>();
		FriendKtvMikeInfo info = new FriendKtvMikeInfo();
		cache_vecMikeInfo.add(info);
	}

	public static ArrayList<FriendKtvMikeInfo> cache_vecVoiceInfo;

	static {
		// Same one-element seeding as cache_vecMikeInfo, with its own list and its own
		// FriendKtvMikeInfo instance.
		cache_vecVoiceInfo = new ArrayList<FriendKtvMikeInfo>();
		FriendKtvMikeInfo info = new FriendKtvMikeInfo();
		cache_vecVoiceInfo.add(info);
	}

	public static ArrayList<FriendKtvMikeInfo> cache_vecHostInfo;

	static {
		// Same one-element seeding again, giving cache_vecHostInfo a separate list and element.
		cache_vecHostInfo = new ArrayList<FriendKtvMikeInfo>();
		FriendKtvMikeInfo info = new FriendKtvMikeInfo();
		cache_vecHostInfo.add(info);
	}

	public static GameInfo cache_stGameInfo;
	public static ArrayList<FriendKtvMikeInfo> cache_vecSingerInfo;

	static {
		// cache_stGameInfo is a default-constructed GameInfo passed in when reading number 4.
		// cache_vecSingerInfo gets the same one-element seeding as the other lists.
		cache_stGameInfo = new GameInfo();
		cache_vecSingerInfo = new ArrayList<FriendKtvMikeInfo>();
		FriendKtvMikeInfo info = new FriendKtvMikeInfo();
		cache_vecSingerInfo.add(info);
	}

	/**
	 * The four lists and stGameInfo start null in every constructor that does not take them, and
	 * writeTo leaves them out while they are null.
	 */
	public ArrayList<FriendKtvMikeInfo> vecMikeInfo;
	public ArrayList<FriendKtvMikeInfo> vecVoiceInfo;
	public ArrayList<FriendKtvMikeInfo> vecHostInfo;
	public GameInfo stGameInfo;
	/**
	 * The numeric fields default to 0 and are always written by writeTo, even when zero.
	 */
	public long uNowTime;
	/**
	 * Declared short, unlike the other numeric fields, so readFrom uses i and writeTo uses p for
	 * it, instead of the f and j used for the long fields.
	 */
	public short uMikeGroupType;
	public long uTotalStar;
	public long uMaxOnlineMikeNum;
	public ArrayList<FriendKtvMikeInfo> vecSingerInfo;
	/**
	 * Paired with number 16 in both readFrom and writeTo; numbers 10 to 15 are not used anywhere
	 * in this class.
	 */
	public long uShowMask;
	/**
	 * Declared last, but it is number 0 on the stream and the first parameter of every constructor
	 * that takes arguments.
	 */
	public long uSequence;

	/**
	 * All lists and stGameInfo are null and all numbers are 0, so writeTo on a fresh instance
	 * emits only the six numeric fields: numbers 0, 5, 6, 7, 8 and 16.
	 */
	public FriendKtvMikeList() {
		this.uSequence = 0L;
		this.vecMikeInfo = null;
		this.vecVoiceInfo = null;
		this.vecHostInfo = null;
		this.stGameInfo = null;
		this.uNowTime = 0L;
		this.uMikeGroupType = 0;
		this.uTotalStar = 0L;
		this.uMaxOnlineMikeNum = 0L;
		this.vecSingerInfo = null;
		this.uShowMask = 0L;
	}

	/**
	 * Telescoping constructors. Each one takes one more field than the one before, in the order
	 * uSequence, vecMikeInfo, vecVoiceInfo, vecHostInfo, stGameInfo, uNowTime, uMikeGroupType,
	 * uTotalStar, uMaxOnlineMikeNum, vecSingerInfo, uShowMask, and sets the rest to null or 0.
	 */
	public FriendKtvMikeList(long uSequence) {
		this.vecMikeInfo = null;
		this.vecVoiceInfo = null;
		this.vecHostInfo = null;
		this.stGameInfo = null;
		this.uNowTime = 0L;
		this.uMikeGroupType = 0;
		this.uTotalStar = 0L;
		this.uMaxOnlineMikeNum = 0L;
		this.vecSingerInfo = null;
		this.uShowMask = 0L;
		this.uSequence = uSequence;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show up in this
	 * object and in what writeTo emits.
	 */
	public FriendKtvMikeList(long uSequence, ArrayList<FriendKtvMikeInfo> vecMikeInfo) {
		this.vecVoiceInfo = null;
		this.vecHostInfo = null;
		this.stGameInfo = null;
		this.uNowTime = 0L;
		this.uMikeGroupType = 0;
		this.uTotalStar = 0L;
		this.uMaxOnlineMikeNum = 0L;
		this.vecSingerInfo = null;
		this.uShowMask = 0L;
		this.uSequence = uSequence;
		this.vecMikeInfo = vecMikeInfo;
	}

	public FriendKtvMikeList(long uSequence, ArrayList<FriendKtvMikeInfo> vecMikeInfo,
	        ArrayList<FriendKtvMikeInfo> vecVoiceInfo) {
		this.vecHostInfo = null;
		this.stGameInfo = null;
		this.uNowTime = 0L;
		this.uMikeGroupType = 0;
		this.uTotalStar = 0L;
		this.uMaxOnlineMikeNum = 0L;
		this.vecSingerInfo = null;
		this.uShowMask = 0L;
		this.uSequence = uSequence;
		this.vecMikeInfo = vecMikeInfo;
		this.vecVoiceInfo = vecVoiceInfo;
	}

	public FriendKtvMikeList(long uSequence, ArrayList<FriendKtvMikeInfo> vecMikeInfo,
	        ArrayList<FriendKtvMikeInfo> vecVoiceInfo, ArrayList<FriendKtvMikeInfo> vecHostInfo) {
		this.stGameInfo = null;
		this.uNowTime = 0L;
		this.uMikeGroupType = 0;
		this.uTotalStar = 0L;
		this.uMaxOnlineMikeNum = 0L;
		this.vecSingerInfo = null;
		this.uShowMask = 0L;
		this.uSequence = uSequence;
		this.vecMikeInfo = vecMikeInfo;
		this.vecVoiceInfo = vecVoiceInfo;
		this.vecHostInfo = vecHostInfo;
	}

	/**
	 * First constructor that takes stGameInfo; passing null still leaves number 4 out of writeTo's
	 * output.
	 */
	public FriendKtvMikeList(long uSequence, ArrayList<FriendKtvMikeInfo> vecMikeInfo,
	        ArrayList<FriendKtvMikeInfo> vecVoiceInfo, ArrayList<FriendKtvMikeInfo> vecHostInfo, GameInfo stGameInfo) {
		this.uNowTime = 0L;
		this.uMikeGroupType = 0;
		this.uTotalStar = 0L;
		this.uMaxOnlineMikeNum = 0L;
		this.vecSingerInfo = null;
		this.uShowMask = 0L;
		this.uSequence = uSequence;
		this.vecMikeInfo = vecMikeInfo;
		this.vecVoiceInfo = vecVoiceInfo;
		this.vecHostInfo = vecHostInfo;
		this.stGameInfo = stGameInfo;
	}

	public FriendKtvMikeList(long uSequence, ArrayList<FriendKtvMikeInfo> vecMikeInfo,
	        ArrayList<FriendKtvMikeInfo> vecVoiceInfo, ArrayList<FriendKtvMikeInfo> vecHostInfo, GameInfo stGameInfo,
	        long uNowTime) {
		this.uMikeGroupType = 0;
		this.uTotalStar = 0L;
		this.uMaxOnlineMikeNum = 0L;
		this.vecSingerInfo = null;
		this.uShowMask = 0L;
		this.uSequence = uSequence;
		this.vecMikeInfo = vecMikeInfo;
		this.vecVoiceInfo = vecVoiceInfo;
		this.vecHostInfo = vecHostInfo;
		this.stGameInfo = stGameInfo;
		this.uNowTime = uNowTime;
	}

	public FriendKtvMikeList(long uSequence, ArrayList<FriendKtvMikeInfo> vecMikeInfo,
	        ArrayList<FriendKtvMikeInfo> vecVoiceInfo, ArrayList<FriendKtvMikeInfo> vecHostInfo, GameInfo stGameInfo,
	        long uNowTime, short uMikeGroupType) {
		this.uTotalStar = 0L;
		this.uMaxOnlineMikeNum = 0L;
		this.vecSingerInfo = null;
		this.uShowMask = 0L;
		this.uSequence = uSequence;
		this.vecMikeInfo = vecMikeInfo;
		this.vecVoiceInfo = vecVoiceInfo;
		this.vecHostInfo = vecHostInfo;
		this.stGameInfo = stGameInfo;
		this.uNowTime = uNowTime;
		this.uMikeGroupType = uMikeGroupType;
	}

	public FriendKtvMikeList(long uSequence, ArrayList<FriendKtvMikeInfo> vecMikeInfo,
	        ArrayList<FriendKtvMikeInfo> vecVoiceInfo, ArrayList<FriendKtvMikeInfo> vecHostInfo, GameInfo stGameInfo,
	        long uNowTime, short uMikeGroupType, long uTotalStar) {
		this.uMaxOnlineMikeNum = 0L;
		this.vecSingerInfo = null;
		this.uShowMask = 0L;
		this.uSequence = uSequence;
		this.vecMikeInfo = vecMikeInfo;
		this.vecVoiceInfo = vecVoiceInfo;
		this.vecHostInfo = vecHostInfo;
		this.stGameInfo = stGameInfo;
		this.uNowTime = uNowTime;
		this.uMikeGroupType = uMikeGroupType;
		this.uTotalStar = uTotalStar;
	}

	public FriendKtvMikeList(long uSequence, ArrayList<FriendKtvMikeInfo> vecMikeInfo,
	        ArrayList<FriendKtvMikeInfo> vecVoiceInfo, ArrayList<FriendKtvMikeInfo> vecHostInfo, GameInfo stGameInfo,
	        long uNowTime, short uMikeGroupType, long uTotalStar, long uMaxOnlineMikeNum) {
		this.vecSingerInfo = null;
		this.uShowMask = 0L;
		this.uSequence = uSequence;
		this.vecMikeInfo = vecMikeInfo;
		this.vecVoiceInfo = vecVoiceInfo;
		this.vecHostInfo = vecHostInfo;
		this.stGameInfo = stGameInfo;
		this.uNowTime = uNowTime;
		this.uMikeGroupType = uMikeGroupType;
		this.uTotalStar = uTotalStar;
		this.uMaxOnlineMikeNum = uMaxOnlineMikeNum;
	}

	public FriendKtvMikeList(long uSequence, ArrayList<FriendKtvMikeInfo> vecMikeInfo,
	        ArrayList<FriendKtvMikeInfo> vecVoiceInfo, ArrayList<FriendKtvMikeInfo> vecHostInfo, GameInfo stGameInfo,
	        long uNowTime, short uMikeGroupType, long uTotalStar, long uMaxOnlineMikeNum,
	        ArrayList<FriendKtvMikeInfo> vecSingerInfo) {
		this.uShowMask = 0L;
		this.uSequence = uSequence;
		this.vecMikeInfo = vecMikeInfo;
		this.vecVoiceInfo = vecVoiceInfo;
		this.vecHostInfo = vecHostInfo;
		this.stGameInfo = stGameInfo;
		this.uNowTime = uNowTime;
		this.uMikeGroupType = uMikeGroupType;
		this.uTotalStar = uTotalStar;
		this.uMaxOnlineMikeNum = uMaxOnlineMikeNum;
		this.vecSingerInfo = vecSingerInfo;
	}

	/**
	 * Full constructor: it sets all eleven fields from its arguments and defaults none.
	 */
	public FriendKtvMikeList(long uSequence, ArrayList<FriendKtvMikeInfo> vecMikeInfo,
	        ArrayList<FriendKtvMikeInfo> vecVoiceInfo, ArrayList<FriendKtvMikeInfo> vecHostInfo, GameInfo stGameInfo,
	        long uNowTime, short uMikeGroupType, long uTotalStar, long uMaxOnlineMikeNum,
	        ArrayList<FriendKtvMikeInfo> vecSingerInfo, long uShowMask) {
		this.uSequence = uSequence;
		this.vecMikeInfo = vecMikeInfo;
		this.vecVoiceInfo = vecVoiceInfo;
		this.vecHostInfo = vecHostInfo;
		this.stGameInfo = stGameInfo;
		this.uNowTime = uNowTime;
		this.uMikeGroupType = uMikeGroupType;
		this.uTotalStar = uTotalStar;
		this.uMaxOnlineMikeNum = uMaxOnlineMikeNum;
		this.vecSingerInfo = vecSingerInfo;
		this.uShowMask = uShowMask;
	}

	/**
	 * Reads each field under the number paired with it in writeTo. Primitive fields pass their
	 * current value as the first argument, list and GameInfo fields pass the matching static
	 * cache_ object instead, and every call passes false last.
	 */
	@Override
	public void readFrom(JceInputStream inputStream) {
		this.uSequence = inputStream.f(this.uSequence, 0, false);
		// An unchecked cast: because of erasure, the runtime checks only that the result is an
		// ArrayList, not the type of its elements.
		this.vecMikeInfo = (ArrayList<FriendKtvMikeInfo>) inputStream.h(cache_vecMikeInfo, 1, false);
		this.vecVoiceInfo = (ArrayList<FriendKtvMikeInfo>) inputStream.h(cache_vecVoiceInfo, 2, false);
		this.vecHostInfo = (ArrayList<FriendKtvMikeInfo>) inputStream.h(cache_vecHostInfo, 3, false);
		// A checked cast that throws ClassCastException if the returned object is not a GameInfo.
		this.stGameInfo = (GameInfo) inputStream.g(cache_stGameInfo, 4, false);
		this.uNowTime = inputStream.f(this.uNowTime, 5, false);
		this.uMikeGroupType = inputStream.i(this.uMikeGroupType, 6, false);
		this.uTotalStar = inputStream.f(this.uTotalStar, 7, false);
		this.uMaxOnlineMikeNum = inputStream.f(this.uMaxOnlineMikeNum, 8, false);
		this.vecSingerInfo = (ArrayList<FriendKtvMikeInfo>) inputStream.h(cache_vecSingerInfo, 9, false);
		this.uShowMask = inputStream.f(this.uShowMask, 16, false);
	}

	/**
	 * Writes fields in ascending number order, 0 to 9 and then 16. Null lists and a null
	 * stGameInfo are skipped entirely, while the six numeric fields are always written.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream) {
		outputStream.j(this.uSequence, 0);
		if (this.vecMikeInfo != null) {
			outputStream.n(this.vecMikeInfo, 1);
		}

		if (this.vecVoiceInfo != null) {
			outputStream.n(this.vecVoiceInfo, 2);
		}

		if (this.vecHostInfo != null) {
			outputStream.n(this.vecHostInfo, 3);
		}

		if (this.stGameInfo != null) {
			outputStream.k(this.stGameInfo, 4);
		}

		outputStream.j(this.uNowTime, 5);
		outputStream.p(this.uMikeGroupType, 6);
		outputStream.j(this.uTotalStar, 7);
		outputStream.j(this.uMaxOnlineMikeNum, 8);
		if (this.vecSingerInfo != null) {
			outputStream.n(this.vecSingerInfo, 9);
		}

		outputStream.j(this.uShowMask, 16);
	}
}
