/*
 * Paged response made of a total, a list of HitedSongInfo, a timestamp and two ints, carried at
 * indexes 0 to 4 in field order by readFrom and writeTo. Each constructor fills one more field in
 * that order. Only the list can be absent: when it is null, writeTo skips index 1 but still writes
 * the other four.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetHitedSongInfoRsp extends JceStruct {

	private static final long				serialVersionUID = 0L;

	public int									iTotal			= 0;

	public ArrayList<HitedSongInfo>		vctHitedSongInfo	= null;

	public long								lTimestamp			= 0;

	public int									iNext				= 0;

	public int									iHasMore			= 0;

	public GetHitedSongInfoRsp() {

	}

	public GetHitedSongInfoRsp(int iTotal) {
		this.iTotal = iTotal;
	}

	public GetHitedSongInfoRsp(int iTotal, ArrayList<HitedSongInfo> vctHitedSongInfo) {
		this.iTotal = iTotal;
		this.vctHitedSongInfo = vctHitedSongInfo;
	}

	public GetHitedSongInfoRsp(int iTotal, ArrayList<HitedSongInfo> vctHitedSongInfo, long lTimestamp) {
		this.iTotal = iTotal;
		this.vctHitedSongInfo = vctHitedSongInfo;
		this.lTimestamp = lTimestamp;
	}

	public GetHitedSongInfoRsp(int iTotal, ArrayList<HitedSongInfo> vctHitedSongInfo, long lTimestamp, int iNext) {
		this.iTotal = iTotal;
		this.vctHitedSongInfo = vctHitedSongInfo;
		this.lTimestamp = lTimestamp;
		this.iNext = iNext;
	}

	public GetHitedSongInfoRsp(int iTotal, ArrayList<HitedSongInfo> vctHitedSongInfo, long lTimestamp, int iNext, int iHasMore) {
		this.iTotal = iTotal;
		this.vctHitedSongInfo = vctHitedSongInfo;
		this.lTimestamp = lTimestamp;
		this.iNext = iNext;
		this.iHasMore = iHasMore;
	}

	/**
	 * A static prototype list with one default HitedSongInfo, created when the class loads and
	 * shared by all instances. readFrom hands it to the list read in place of the field's value.
	 * Building it also runs the static setup of HitedSongInfo, which in turn builds SongInfo and
	 * RecHcInfo defaults.
	 */
	public static ArrayList<HitedSongInfo>	cache_vctHitedSongInfo;
	static {
		cache_vctHitedSongInfo = new ArrayList<HitedSongInfo>();
		HitedSongInfo info = new HitedSongInfo();
		cache_vctHitedSongInfo.add(info);

	}

	@Override
	public void readFrom(c_2 input) {
		iTotal = input.e(iTotal, 0, false);
		vctHitedSongInfo = (ArrayList<HitedSongInfo>) input.h(cache_vctHitedSongInfo, 1, false);
		// Unlike the ints around it, the timestamp read passes true as its last argument, the same
		// as the timestamp in the request classes.
		lTimestamp = input.f(lTimestamp, 2, true);
		iNext = input.e(iNext, 3, false);
		iHasMore = input.e(iHasMore, 4, false);

	}

	@Override
	public void writeTo(d_2 output) {
		output.i(iTotal, 0);
		// Guarding only the list keeps indexes 0, 2, 3 and 4 in the output even when no song
		// entries are set.
		if (vctHitedSongInfo != null) {
			output.n(vctHitedSongInfo, 1);
		}
		output.j(lTimestamp, 2);
		output.i(iNext, 3);
		output.i(iHasMore, 4);
	}
}
