/*
 * Holds a gift ranking result for a room and carries it through the JCE tagged binary format. Each
 * constructor first puts every field back to its default and then sets a leading run of fields, in
 * declaration order, from its arguments. writeTo emits every field under a fixed numeric tag and
 * leaves out object fields that are null. readFrom reads the same tags back as optional and uses
 * the static cache_ instances as type templates for the nested struct, list and map fields. Writer
 * and reader only agree while both sides use the same tag numbers and types.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;
import DORVITO.UserRichRankInfo;
import DORVITO.UserGiftDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Fields are public and mutable, so callers may set them directly instead of through a
 * constructor. Setting an object field to null drops it from the encoded message.
 */
public class KtvRoomRankRsp extends JceStruct
{

	private static final long serialVersionUID = 0L;
	/**
	 * Static templates shared by every instance: readFrom passes them to the stream so it knows
	 * which type to build for tags 1, 5, 15 and 16. They are public and not final, so reassigning
	 * or altering them changes how every later read decodes those tags.
	 */
	public static UgcGiftRank cache_rank;
	public static ArrayList<UserGiftDetail> cache_vctGiftInfo;
	public static Map<String, GiftNumItem> cache_mapMikeTotal;
	public static UserRichRankInfo cache_rankInfo;

	/**
	 * In the default state all numbers are zero except uInterval, which starts at 10, all strings
	 * are empty, and the struct, list and map fields are null. writeTo therefore skips tags 1, 5,
	 * 15 and 16 until those fields are set.
	 */
	public KtvRoomRankRsp()
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
	}

	/**
	 * The overloads below form a chain: each repeats the full default reset and then copies its
	 * arguments over the first fields in declaration order. For example, passing three arguments
	 * sets uNextIndex, rank and bHaveNext, leaves uInterval at 10 and leaves the rest at their
	 * defaults.
	 */
	public KtvRoomRankRsp(long uNextIndex)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
	}

	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
	}

	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
		this.bHaveNext = bHaveNext;
	}

	/**
	 * The list is stored by reference, not copied, so later changes the caller makes to it show up
	 * in this object and in what writeTo emits.
	 */
	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
		this.bHaveNext = bHaveNext;
		this.vctGiftInfo = vctGiftInfo;
	}

	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
		this.bHaveNext = bHaveNext;
		this.vctGiftInfo = vctGiftInfo;
		this.strRankTips = strRankTips;
	}

	/**
	 * uInterval is the sixth argument; callers that use a shorter overload get 10 for it rather
	 * than 0.
	 */
	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
		this.bHaveNext = bHaveNext;
		this.vctGiftInfo = vctGiftInfo;
		this.strRankTips = strRankTips;
		this.uInterval = uInterval;
	}

	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, String strShowId)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
		this.bHaveNext = bHaveNext;
		this.vctGiftInfo = vctGiftInfo;
		this.strRankTips = strRankTips;
		this.uInterval = uInterval;
		this.strShowId = strShowId;
	}

	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, String strShowId, String strRoomId)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
		this.bHaveNext = bHaveNext;
		this.vctGiftInfo = vctGiftInfo;
		this.strRankTips = strRankTips;
		this.uInterval = uInterval;
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
	}

	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, String strShowId, String strRoomId, String strMikeId)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
		this.bHaveNext = bHaveNext;
		this.vctGiftInfo = vctGiftInfo;
		this.strRankTips = strRankTips;
		this.uInterval = uInterval;
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
	}

	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, String strShowId, String strRoomId, String strMikeId, long uUid)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
		this.bHaveNext = bHaveNext;
		this.vctGiftInfo = vctGiftInfo;
		this.strRankTips = strRankTips;
		this.uInterval = uInterval;
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.uUid = uUid;
	}

	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, String strShowId, String strRoomId, String strMikeId, long uUid, short sRefer)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
		this.bHaveNext = bHaveNext;
		this.vctGiftInfo = vctGiftInfo;
		this.strRankTips = strRankTips;
		this.uInterval = uInterval;
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.uUid = uUid;
		this.sRefer = sRefer;
	}

	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, String strShowId, String strRoomId, String strMikeId, long uUid, short sRefer, long rankTime)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
		this.bHaveNext = bHaveNext;
		this.vctGiftInfo = vctGiftInfo;
		this.strRankTips = strRankTips;
		this.uInterval = uInterval;
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.uUid = uUid;
		this.sRefer = sRefer;
		this.rankTime = rankTime;
	}

	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, String strShowId, String strRoomId, String strMikeId, long uUid, short sRefer, long rankTime, long uTotalRank)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
		this.bHaveNext = bHaveNext;
		this.vctGiftInfo = vctGiftInfo;
		this.strRankTips = strRankTips;
		this.uInterval = uInterval;
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.uUid = uUid;
		this.sRefer = sRefer;
		this.rankTime = rankTime;
		this.uTotalRank = uTotalRank;
	}

	/**
	 * The map is kept by reference like the list, so entries the caller adds or removes afterwards
	 * are encoded at tag 15.
	 */
	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, String strShowId, String strRoomId, String strMikeId, long uUid, short sRefer, long rankTime, long uTotalRank, Map<String, GiftNumItem> mapMikeTotal)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
		this.bHaveNext = bHaveNext;
		this.vctGiftInfo = vctGiftInfo;
		this.strRankTips = strRankTips;
		this.uInterval = uInterval;
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.uUid = uUid;
		this.sRefer = sRefer;
		this.rankTime = rankTime;
		this.uTotalRank = uTotalRank;
		this.mapMikeTotal = mapMikeTotal;
	}

	/**
	 * Only this overload sets every field; its argument order follows the write order of tags 0, 1
	 * and 4 through 16.
	 */
	public KtvRoomRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, String strShowId, String strRoomId, String strMikeId, long uUid, short sRefer, long rankTime, long uTotalRank, Map<String, GiftNumItem> mapMikeTotal, UserRichRankInfo rankInfo)
	{
		this.uNextIndex = 0L;
		this.rank = null;
		this.bHaveNext = 0;
		this.vctGiftInfo = null;
		this.strRankTips = "";
		this.uInterval = 10L;
		this.strShowId = "";
		this.strRoomId = "";
		this.strMikeId = "";
		this.uUid = 0L;
		this.sRefer = 0;
		this.rankTime = 0L;
		this.uTotalRank = 0L;
		this.mapMikeTotal = null;
		this.rankInfo = null;
		this.uNextIndex = uNextIndex;
		this.rank = rank;
		this.bHaveNext = bHaveNext;
		this.vctGiftInfo = vctGiftInfo;
		this.strRankTips = strRankTips;
		this.uInterval = uInterval;
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.uUid = uUid;
		this.sRefer = sRefer;
		this.rankTime = rankTime;
		this.uTotalRank = uTotalRank;
		this.mapMikeTotal = mapMikeTotal;
		this.rankInfo = rankInfo;
	}

	/**
	 * Writes fields in ascending tag order. Primitives are always written, even when zero, while
	 * rank, vctGiftInfo, the four strings, mapMikeTotal and rankInfo are written only when not
	 * null. A reader then finds no tag for a null field and falls back to its own default.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uNextIndex, 0);
		if (this.rank != null) {
			_os.write(this.rank, 1);
		}
		// The tag jumps from 1 to 4: tags 2 and 3 are neither written nor read by this class. The
		// numbers must not be shifted to close the gap, because the peer decodes by tag, not by
		// position.
		_os.write(this.bHaveNext, 4);
		if (this.vctGiftInfo != null) {
			_os.write(this.vctGiftInfo, 5);
		}
		if (this.strRankTips != null) {
			_os.write(this.strRankTips, 6);
		}
		// uInterval is always written, so a receiver of a default-constructed instance sees 10
		// rather than its own default.
		_os.write(this.uInterval, 7);
		if (this.strShowId != null) {
			_os.write(this.strShowId, 8);
		}
		if (this.strRoomId != null) {
			_os.write(this.strRoomId, 9);
		}
		if (this.strMikeId != null) {
			_os.write(this.strMikeId, 10);
		}
		// uUid, sRefer, rankTime and uTotalRank need no null check because they are primitives;
		// they always occupy tags 11 to 14.
		_os.write(this.uUid, 11);
		_os.write(this.sRefer, 12);
		_os.write(this.rankTime, 13);
		_os.write(this.uTotalRank, 14);
		if (this.mapMikeTotal != null) {
			_os.write(this.mapMikeTotal, 15);
		}
		if (this.rankInfo != null) {
			_os.write(this.rankInfo, 16);
		}
	}

	/**
	 * Reads every tag as optional (false), so a message lacking a tag does not fail. For
	 * primitives the current field value is passed as the fallback, so reading into a
	 * default-constructed object leaves uInterval at 10 when tag 7 is absent.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uNextIndex = _is.read(this.uNextIndex, 0, false);
		// Object-typed fields pass the shared cache_ template instead of the current value, which
		// tells the stream what type to decode. The result is then cast back to the field's type.
		this.rank = ((UgcGiftRank)_is.read(cache_rank, 1, false));
		this.bHaveNext = _is.read(this.bHaveNext, 4, false);
		this.vctGiftInfo = ((ArrayList<UserGiftDetail>)_is.read(cache_vctGiftInfo, 5, false));
		// No fallback value is passed for strings, so when the tag is absent the result comes from
		// the stream rather than from the field's current value.
		this.strRankTips = _is.readString(6, false);
		this.uInterval = _is.read(this.uInterval, 7, false);
		this.strShowId = _is.readString(8, false);
		this.strRoomId = _is.readString(9, false);
		this.strMikeId = _is.readString(10, false);
		this.uUid = _is.read(this.uUid, 11, false);
		this.sRefer = _is.read(this.sRefer, 12, false);
		this.rankTime = _is.read(this.rankTime, 13, false);
		this.uTotalRank = _is.read(this.uTotalRank, 14, false);
		// The map template fixes both the key type, String, and the value type, GiftNumItem, used
		// for decoding tag 15.
		this.mapMikeTotal = ((Map)_is.read(cache_mapMikeTotal, 15, false));
		this.rankInfo = ((UserRichRankInfo)_is.read(cache_rankInfo, 16, false));
	}

	/**
	 * Declaration order matches both the constructor argument order and the ascending tag order in
	 * writeTo.
	 */
	public long uNextIndex;
	public UgcGiftRank rank;
	public short bHaveNext;
	public ArrayList<UserGiftDetail> vctGiftInfo;
	public String strRankTips;
	/**
	 * Every constructor that does not take uInterval sets it to 10; every other number defaults to
	 * 0.
	 */
	public long uInterval;
	public String strShowId;
	public String strRoomId;
	public String strMikeId;
	public long uUid;
	public short sRefer;
	public long rankTime;
	public long uTotalRank;
	public Map<String, GiftNumItem> mapMikeTotal;
	public UserRichRankInfo rankInfo;

	/**
	 * Builds the templates once, at class load, before any readFrom call can use them.
	 */
	static
	{
		cache_rank = new UgcGiftRank();

		// The list template holds one element, which gives the stream the type to build for each
		// decoded entry, here UserGiftDetail.
		cache_vctGiftInfo = new ArrayList();
		UserGiftDetail localUserGiftDetail = new UserGiftDetail();
		cache_vctGiftInfo.add(localUserGiftDetail);

		// The map template likewise carries a single placeholder entry; only the types of its key
		// and value matter for decoding.
		cache_mapMikeTotal = new HashMap();
		GiftNumItem localGiftNumItem = new GiftNumItem();
		cache_mapMikeTotal.put("", localGiftNumItem);
		cache_rankInfo = new UserRichRankInfo();
	}
}
