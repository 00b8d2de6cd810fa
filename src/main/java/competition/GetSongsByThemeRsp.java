/*
 * Response carrying one nested SongInfoList, a timestamp and a URL prefix string at indexes 0, 1
 * and 2. readFrom fills them in that order. writeTo always writes the first two and writes the
 * string only when it is non-null.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSongsByThemeRsp extends JceStruct {

	private static final long	serialVersionUID	= 0L;

	public SongInfoList			songInfoList		= null;

	public long					lTimestamp			= 0;

	public String				strUrlPrefix		= "";

	public GetSongsByThemeRsp() {

	}

	public GetSongsByThemeRsp(SongInfoList songInfoList) {
		this.songInfoList = songInfoList;
	}

	public GetSongsByThemeRsp(SongInfoList songInfoList, long lTimestamp) {
		this.songInfoList = songInfoList;
		this.lTimestamp = lTimestamp;
	}

	public GetSongsByThemeRsp(SongInfoList songInfoList, long lTimestamp, String strUrlPrefix) {
		this.songInfoList = songInfoList;
		this.lTimestamp = lTimestamp;
		this.strUrlPrefix = strUrlPrefix;
	}

	/**
	 * Prototype SongInfoList built once at class load and shared, passed to the nested-struct read
	 * for index 0.
	 */
	public static SongInfoList	cache_songInfoList;
	static {
		cache_songInfoList = new SongInfoList();
	}

	@Override
	public void readFrom(c_2 input) {
		// Both the nested list and the timestamp pass true here; the prefix string passes false.
		songInfoList = (SongInfoList) input.g(cache_songInfoList, 0, true);
		lTimestamp = input.f(lTimestamp, 1, true);
		strUrlPrefix = input.y(2, false);

	}

	@Override
	public void writeTo(d_2 output) {
		// songInfoList starts null and, unlike strUrlPrefix, is handed on without a null check, so
		// set it before calling writeTo.
		output.k(songInfoList, 0);
		output.j(lTimestamp, 1);
		if (strUrlPrefix != null) {
			output.m(strUrlPrefix, 2);
		}
	}
}
