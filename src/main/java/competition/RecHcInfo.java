/*
 * Groups an HcUgcInfo and an HcSongInfo at indexes 0 and 1. readFrom reads each through a static
 * default instance built at class load, and writeTo writes each only when it is non-null.
 * HitedSongInfo nests it at index 1.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecHcInfo extends JceStruct {

	private static final long	serialVersionUID	= 0L;

	public HcUgcInfo			stHcUgcInfo			= null;

	public HcSongInfo			stHcSongInfo		= null;

	public RecHcInfo() {

	}

	public RecHcInfo(HcUgcInfo stHcUgcInfo) {
		this.stHcUgcInfo = stHcUgcInfo;
	}

	public RecHcInfo(HcUgcInfo stHcUgcInfo, HcSongInfo stHcSongInfo) {
		this.stHcUgcInfo = stHcUgcInfo;
		this.stHcSongInfo = stHcSongInfo;
	}

	/**
	 * One shared default per nested type, created once and passed by every readFrom call.
	 */
	public static HcUgcInfo	cache_stHcUgcInfo;
	static {
		cache_stHcUgcInfo = new HcUgcInfo();
	}

	public static HcSongInfo	cache_stHcSongInfo;
	static {
		cache_stHcSongInfo = new HcSongInfo();
	}

	@Override
	public void readFrom(c_2 input) {
		stHcUgcInfo = (HcUgcInfo) input.g(cache_stHcUgcInfo, 0, false);
		stHcSongInfo = (HcSongInfo) input.g(cache_stHcSongInfo, 1, false);

	}

	@Override
	public void writeTo(d_2 output) {
		if (stHcUgcInfo != null) {
			output.k(stHcUgcInfo, 0);
		}
		if (stHcSongInfo != null) {
			output.k(stHcSongInfo, 1);
		}
	}
}
