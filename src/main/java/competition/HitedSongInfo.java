/*
 * Pairs a SongInfo with a RecHcInfo at indexes 0 and 1. readFrom reads both through static
 * prototypes, and writeTo writes each only when it is non-null, so a song with no RecHcInfo
 * produces just index 0. GetHitedSongInfoRsp holds a list of these.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HitedSongInfo extends JceStruct {

	private static final long	serialVersionUID	= 0L;

	public SongInfo				stSongInfo			= null;

	public RecHcInfo			stRecHcInfo			= null;

	public HitedSongInfo() {

	}

	public HitedSongInfo(SongInfo stSongInfo) {
		this.stSongInfo = stSongInfo;
	}

	public HitedSongInfo(SongInfo stSongInfo, RecHcInfo stRecHcInfo) {
		this.stSongInfo = stSongInfo;
		this.stRecHcInfo = stRecHcInfo;
	}

	/**
	 * Two separate static blocks build one prototype per nested type when the class loads.
	 * Creating the RecHcInfo default in turn runs that class's own static setup.
	 */
	public static SongInfo	cache_stSongInfo;
	static {
		cache_stSongInfo = new SongInfo();
	}

	public static RecHcInfo	cache_stRecHcInfo;
	static {
		cache_stRecHcInfo = new RecHcInfo();
	}

	@Override
	public void readFrom(c_2 input) {
		stSongInfo = (SongInfo) input.g(cache_stSongInfo, 0, false);
		stRecHcInfo = (RecHcInfo) input.g(cache_stRecHcInfo, 1, false);

	}

	@Override
	public void writeTo(d_2 output) {
		if (stSongInfo != null) {
			output.k(stSongInfo, 0);
		}
		if (stRecHcInfo != null) {
			output.k(stRecHcInfo, 1);
		}
	}
}
