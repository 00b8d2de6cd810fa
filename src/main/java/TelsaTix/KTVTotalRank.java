/*
 * Groups a nested UgcGiftRank, an id string, a list of RankItem, a time, a map from string keys to
 * GiftNumItem counters and a sequence number under JCE tags 0 to 5. Nested structs, lists and maps
 * are decoded through static template objects declared at the end of the class. The map's values
 * go through GiftNumItem's own readFrom and writeTo.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KTVTotalRank extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public UgcGiftRank ranks = null;
	public String sMikeId = "";
	public ArrayList<RankItem> vctTopSingers = null;
	public long rankTime = 0;
	public Map<String, GiftNumItem> mapMikeTotal = null;
	public long uSequence = 0;

	public KTVTotalRank()
	{
	}
	public KTVTotalRank(UgcGiftRank ranks)
	{
		this.ranks = ranks;
	}
	public KTVTotalRank(UgcGiftRank ranks, String sMikeId)
	{
		this.ranks = ranks;
		this.sMikeId = sMikeId;
	}
	public KTVTotalRank(UgcGiftRank ranks, String sMikeId, ArrayList<RankItem> vctTopSingers)
	{
		this.ranks = ranks;
		this.sMikeId = sMikeId;
		this.vctTopSingers = vctTopSingers;
	}
	public KTVTotalRank(UgcGiftRank ranks, String sMikeId, ArrayList<RankItem> vctTopSingers, long rankTime)
	{
		this.ranks = ranks;
		this.sMikeId = sMikeId;
		this.vctTopSingers = vctTopSingers;
		this.rankTime = rankTime;
	}
	public KTVTotalRank(UgcGiftRank ranks, String sMikeId, ArrayList<RankItem> vctTopSingers, long rankTime, Map<String, GiftNumItem> mapMikeTotal)
	{
		this.ranks = ranks;
		this.sMikeId = sMikeId;
		this.vctTopSingers = vctTopSingers;
		this.rankTime = rankTime;
		this.mapMikeTotal = mapMikeTotal;
	}
	public KTVTotalRank(UgcGiftRank ranks, String sMikeId, ArrayList<RankItem> vctTopSingers, long rankTime, Map<String, GiftNumItem> mapMikeTotal, long uSequence)
	{
		this.ranks = ranks;
		this.sMikeId = sMikeId;
		this.vctTopSingers = vctTopSingers;
		this.rankTime = rankTime;
		this.mapMikeTotal = mapMikeTotal;
		this.uSequence = uSequence;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tag 0 is decoded by passing cache_ranks as the prototype for the nested struct; the
		// returned Object is cast back to UgcGiftRank.
		this.ranks = (UgcGiftRank) _is.read(cache_ranks, 0, false);
		this.sMikeId = _is.readString(1, false);
		this.vctTopSingers = (ArrayList<RankItem>) _is.read(cache_vctTopSingers, 2, false);
		this.rankTime = _is.read(this.rankTime, 3, false);
		// Map values come back as GiftNumItem because the template map holds one GiftNumItem
		// entry, and its String key fixes the key type.
		this.mapMikeTotal = (Map<String, GiftNumItem>) _is.read(cache_mapMikeTotal, 4, false);
		this.uSequence = _is.read(this.uSequence, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Only reference fields are guarded: a null ranks, sMikeId, vctTopSingers or mapMikeTotal
		// drops its tag from the output, while rankTime and uSequence are always written.
		if (null != this.ranks)
		{
			_os.write(this.ranks, 0);
		}
		if (null != this.sMikeId)
		{
			_os.write(this.sMikeId, 1);
		}
		if (null != this.vctTopSingers)
		{
			_os.write(this.vctTopSingers, 2);
		}
		_os.write(this.rankTime, 3);
		if (null != this.mapMikeTotal)
		{
			_os.write(this.mapMikeTotal, 4);
		}
		_os.write(this.uSequence, 5);
	}
	public static UgcGiftRank cache_ranks = new UgcGiftRank();
	/**
	 * Template for tag 2; the static block below gives it the single RankItem the list decoder
	 * needs for the element type.
	 */
	public static ArrayList<RankItem> cache_vctTopSingers = new ArrayList<RankItem>();
	static
	{
		RankItem singerItem = new RankItem();
		cache_vctTopSingers.add(singerItem);
	}
	/**
	 * The single entry put in this template map only supplies the key and value types for
	 * decoding; this class never reads it as data.
	 */
	public static Map<String, GiftNumItem> cache_mapMikeTotal = new HashMap<String, GiftNumItem>();
	static
	{
		GiftNumItem totalItem = new GiftNumItem();
		cache_mapMikeTotal.put("", totalItem);
	}
}
