/*
 * Holds two nested records, an HcRecUgcInfo under tag 0 and an HcRecSongInfo under tag 1. readFrom
 * fills them from a c_2 stream and writeTo sends them to a d_2 stream. Both fields start null, and
 * writeTo leaves out whichever one is still null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcRecInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	public HcRecUgcInfo stHcRecUgcInfo = null;
	public HcRecSongInfo stHcRecSongInfo = null;

	public HcRecInfo() {

	}

	public HcRecInfo(HcRecUgcInfo stHcRecUgcInfo) {
		this.stHcRecUgcInfo = stHcRecUgcInfo;
	}

	public HcRecInfo(HcRecUgcInfo stHcRecUgcInfo, HcRecSongInfo stHcRecSongInfo) {
		this.stHcRecUgcInfo = stHcRecUgcInfo;
		this.stHcRecSongInfo = stHcRecSongInfo;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		stHcRecUgcInfo = (HcRecUgcInfo) jceInputStream.g(cache_stHcRecUgcInfo, 0, false);
		stHcRecSongInfo = (HcRecSongInfo) jceInputStream.g(cache_stHcRecSongInfo, 1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (null != stHcRecUgcInfo) {
			jceOutputStream.k(stHcRecUgcInfo, 0);
		}
		if (null != stHcRecSongInfo) {
			jceOutputStream.k(stHcRecSongInfo, 1);
		}
	}

	/**
	 * These are static, so every HcRecInfo shares them and each readFrom passes the same instances
	 * to g. Reassigning one changes what all later reads receive.
	 */
	public static HcRecUgcInfo cache_stHcRecUgcInfo = new HcRecUgcInfo();
	public static HcRecSongInfo cache_stHcRecSongInfo = new HcRecSongInfo();
}
