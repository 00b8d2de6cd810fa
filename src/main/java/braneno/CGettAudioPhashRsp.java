/*
 * Response struct with three string ids, two ints, a list of Long values in vctPhash and
 * strSongMid, tagged 0 through 6 in declaration order. The constructors each set a leading prefix
 * of the seven fields. readFrom and writeTo walk the same tags in the same order.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CGettAudioPhashRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strMid = "";
	public String strAccFileMid = "";
	public String strOriFileMid = "";
	public int iStartMs = 0;
	public int iOffSet = 0;
	public ArrayList<Long> vctPhash = null;
	public String strSongMid = "";

	public CGettAudioPhashRsp() {
	}

	public CGettAudioPhashRsp(String strMid) {
		this.strMid = strMid;
	}

	public CGettAudioPhashRsp(String strMid, String strAccFileMid) {
		this.strMid = strMid;
		this.strAccFileMid = strAccFileMid;
	}

	public CGettAudioPhashRsp(String strMid, String strAccFileMid, String strOriFileMid) {
		this.strMid = strMid;
		this.strAccFileMid = strAccFileMid;
		this.strOriFileMid = strOriFileMid;
	}

	public CGettAudioPhashRsp(String strMid, String strAccFileMid, String strOriFileMid, int iStartMs) {
		this.strMid = strMid;
		this.strAccFileMid = strAccFileMid;
		this.strOriFileMid = strOriFileMid;
		this.iStartMs = iStartMs;
	}

	public CGettAudioPhashRsp(String strMid, String strAccFileMid, String strOriFileMid, int iStartMs, int iOffSet) {
		this.strMid = strMid;
		this.strAccFileMid = strAccFileMid;
		this.strOriFileMid = strOriFileMid;
		this.iStartMs = iStartMs;
		this.iOffSet = iOffSet;
	}

	public CGettAudioPhashRsp(String strMid, String strAccFileMid, String strOriFileMid, int iStartMs, int iOffSet, ArrayList<Long> vctPhash) {
		this.strMid = strMid;
		this.strAccFileMid = strAccFileMid;
		this.strOriFileMid = strOriFileMid;
		this.iStartMs = iStartMs;
		this.iOffSet = iOffSet;
		this.vctPhash = vctPhash;
	}

	public CGettAudioPhashRsp(String strMid, String strAccFileMid, String strOriFileMid, int iStartMs, int iOffSet, ArrayList<Long> vctPhash, String strSongMid) {
		this.strMid = strMid;
		this.strAccFileMid = strAccFileMid;
		this.strOriFileMid = strOriFileMid;
		this.iStartMs = iStartMs;
		this.iOffSet = iOffSet;
		this.vctPhash = vctPhash;
		this.strSongMid = strSongMid;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		// Each tag pairs a read here with a write in writeTo, from 0 for strMid to 6 for
		// strSongMid. A new field needs one new tag used in both methods.
		this.strMid = jceInputStream.y(0, false);
		this.strAccFileMid = jceInputStream.y(1, false);
		this.strOriFileMid = jceInputStream.y(2, false);
		this.iStartMs = jceInputStream.e(this.iStartMs, 3, false);
		this.iOffSet = jceInputStream.e(this.iOffSet, 4, false);
		// The shared static cache_vctPhash is passed in, and the result is cast to a raw
		// ArrayList, so the Long element type is not checked at this line.
		this.vctPhash = (ArrayList)jceInputStream.h(cache_vctPhash, 5, false);
		this.strSongMid = jceInputStream.y(6, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		// The five reference fields are written only when non-null. iStartMs and iOffSet, at tags
		// 3 and 4, are always written and default to 0.
		if (null != this.strMid) {
			jceOutputStream.m(this.strMid, 0);
		}
		if (null != this.strAccFileMid) {
			jceOutputStream.m(this.strAccFileMid, 1);
		}
		if (null != this.strOriFileMid) {
			jceOutputStream.m(this.strOriFileMid, 2);
		}
		jceOutputStream.i(this.iStartMs, 3);
		jceOutputStream.i(this.iOffSet, 4);
		if (null != this.vctPhash) {
			jceOutputStream.n(this.vctPhash, 5);
		}
		if (null != this.strSongMid) {
			jceOutputStream.m(this.strSongMid, 6);
		}
	}

	/**
	 * Created once at class load holding a single Long 0, and shared by readFrom across all
	 * instances.
	 */
	public static ArrayList<Long> cache_vctPhash = new ArrayList<>();
	static {
		Long phash = Long.valueOf(0L);
		cache_vctPhash.add(phash);
	}
}
