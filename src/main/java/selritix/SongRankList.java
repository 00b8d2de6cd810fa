/*
 * Holds a ranking list as a JceStruct: a flag with an optional previous top entry,
 * stOwnSongRankInfo, a list of SongRankInfo entries, and start and end timestamps. writeTo encodes
 * these under tags 0 to 5, and readFrom decodes them from the same tags. The nested entries and
 * the list are read by passing in shared static caches.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 排序榜单列表信息
public class SongRankList extends JceStruct {
	private static final long serialVersionUID = 0L;

	/**
	 * The flag and stPrevTopSongRankInfo are set and encoded independently, and nothing derives
	 * one from the other. A true flag can therefore travel with a null struct, in which case tag 0
	 * is written and tag 1 is omitted.
	 */
	public boolean bHasPrevTopRankInfo = false;		// 是否有上一个榜单的第一名信息
	public SongRankInfo stPrevTopSongRankInfo = null;		// 上一个榜单的第一名信息
	public SongRankInfo stOwnSongRankInfo = null;		// 用户自己的排名信息
	/**
	 * Starts null, so tag 3 is omitted until a list is assigned. An empty but non-null list is
	 * still passed to writeTo's list call.
	 */
	public ArrayList<SongRankInfo> vctSongRankInfo = null;		// 排名信息
	/**
	 * Nothing orders uStartTimestamp before uEndTimestamp, and writeTo emits both on every call,
	 * even as 0.
	 */
	public long uStartTimestamp = 0;		// 排行榜开始时间
	public long uEndTimestamp = 0;		// 排行榜结束时间

	public SongRankList() {
	}

	public SongRankList(boolean bHasPrevTopRankInfo) {
		this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
	}

	public SongRankList(boolean bHasPrevTopRankInfo, SongRankInfo stPrevTopSongRankInfo) {
		this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
		this.stPrevTopSongRankInfo = stPrevTopSongRankInfo;
	}

	public SongRankList(boolean bHasPrevTopRankInfo, SongRankInfo stPrevTopSongRankInfo, SongRankInfo stOwnSongRankInfo) {
		this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
		this.stPrevTopSongRankInfo = stPrevTopSongRankInfo;
		this.stOwnSongRankInfo = stOwnSongRankInfo;
	}

	public SongRankList(boolean bHasPrevTopRankInfo, SongRankInfo stPrevTopSongRankInfo, SongRankInfo stOwnSongRankInfo, ArrayList<SongRankInfo> vctSongRankInfo) {
		this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
		this.stPrevTopSongRankInfo = stPrevTopSongRankInfo;
		this.stOwnSongRankInfo = stOwnSongRankInfo;
		this.vctSongRankInfo = vctSongRankInfo;
	}

	public SongRankList(boolean bHasPrevTopRankInfo, SongRankInfo stPrevTopSongRankInfo, SongRankInfo stOwnSongRankInfo, ArrayList<SongRankInfo> vctSongRankInfo, long uStartTimestamp) {
		this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
		this.stPrevTopSongRankInfo = stPrevTopSongRankInfo;
		this.stOwnSongRankInfo = stOwnSongRankInfo;
		this.vctSongRankInfo = vctSongRankInfo;
		this.uStartTimestamp = uStartTimestamp;
	}

	public SongRankList(boolean bHasPrevTopRankInfo, SongRankInfo stPrevTopSongRankInfo, SongRankInfo stOwnSongRankInfo, ArrayList<SongRankInfo> vctSongRankInfo, long uStartTimestamp, long uEndTimestamp) {
		this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
		this.stPrevTopSongRankInfo = stPrevTopSongRankInfo;
		this.stOwnSongRankInfo = stOwnSongRankInfo;
		this.vctSongRankInfo = vctSongRankInfo;
		this.uStartTimestamp = uStartTimestamp;
		this.uEndTimestamp = uEndTimestamp;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		bHasPrevTopRankInfo = jceInputStream.j(bHasPrevTopRankInfo, 0, false);
		stPrevTopSongRankInfo = (SongRankInfo) jceInputStream.g(cache_stPrevTopSongRankInfo, 1, false);
		stOwnSongRankInfo = (SongRankInfo) jceInputStream.g(cache_stOwnSongRankInfo, 2, false);
		// The cast to ArrayList<SongRankInfo> is unchecked because generics are erased. Element
		// types are not verified here, and a wrong element fails only where it is later used.
		vctSongRankInfo = (ArrayList<SongRankInfo>) jceInputStream.h(cache_vctSongRankInfo, 3, false);
		uStartTimestamp = jceInputStream.f(uStartTimestamp, 4, false);
		uEndTimestamp = jceInputStream.f(uEndTimestamp, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.q(bHasPrevTopRankInfo, 0);
		if (null != stPrevTopSongRankInfo) {
			jceOutputStream.k(stPrevTopSongRankInfo, 1);
		}
		if (null != stOwnSongRankInfo) {
			jceOutputStream.k(stOwnSongRankInfo, 2);
		}
		if (null != vctSongRankInfo) {
			jceOutputStream.n(vctSongRankInfo, 3);
		}
		jceOutputStream.j(uStartTimestamp, 4);
		jceOutputStream.j(uEndTimestamp, 5);
	}

	/**
	 * These shared static caches are passed to readFrom for tags 1, 2 and 3. The static block
	 * gives the list cache one empty SongRankInfo during class initialization, right after these
	 * fields are set.
	 */
	public static SongRankInfo cache_stPrevTopSongRankInfo = new SongRankInfo();
	public static SongRankInfo cache_stOwnSongRankInfo = new SongRankInfo();
	public static ArrayList<SongRankInfo> cache_vctSongRankInfo = new ArrayList<SongRankInfo>();
	static {
		cache_vctSongRankInfo.add(new SongRankInfo());
	}
}
