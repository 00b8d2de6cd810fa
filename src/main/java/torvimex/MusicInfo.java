/*
 * Holds one song's name, singer name and three identifier strings plus an optional RecReason, and
 * copies them from and to the c_2 and d_2 objects through the JceStruct readFrom and writeTo
 * overrides. Each field is tied to a fixed number, 0 to 5, used identically in both methods, so
 * readFrom and writeTo must change together. The constructors only decide which fields come from
 * arguments and which start empty.
 */
package torvimex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/** 歌曲信息
 */
public class MusicInfo extends JceStruct {
	private static final long serialVersionUID = 0L;

	/**
	 * One RecReason instance shared by every MusicInfo; readFrom hands it to g along with number 5
	 * and casts the result back to RecReason.
	 */
	public static RecReason cache_stRecReason = new RecReason();
	public String strSongName;
	public String strSingerName;
	public String strPriviNixMid;
	public String strSingerMid;
	public String strAlbumMid;
	public RecReason stRecReason;

	/**
	 * Strings start as "" rather than null so writeTo emits them; stRecReason stays null, so
	 * number 5 is skipped until one is set.
	 */
	public MusicInfo() {
		strSongName = "";
		strSingerName = "";
		strPriviNixMid = "";
		strSingerMid = "";
		strAlbumMid = "";
		stRecReason = null;
	}

	public MusicInfo(String strSongName) {
		this.strSingerName = "";
		this.strPriviNixMid = "";
		this.strSingerMid = "";
		this.strAlbumMid = "";
		this.stRecReason = null;
		this.strSongName = strSongName;
	}

	public MusicInfo(String strSongName, String strSingerName) {
		this.strPriviNixMid = "";
		this.strSingerMid = "";
		this.strAlbumMid = "";
		this.stRecReason = null;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
	}

	public MusicInfo(String strSongName, String strSingerName, String strPriviNixMid) {
		this.strSingerMid = "";
		this.strAlbumMid = "";
		this.stRecReason = null;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
	}

	public MusicInfo(String strSongName, String strSingerName, String strPriviNixMid, String strSingerMid) {
		this.strAlbumMid = "";
		this.stRecReason = null;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.strSingerMid = strSingerMid;
	}

	public MusicInfo(String strSongName, String strSingerName, String strPriviNixMid, String strSingerMid, String strAlbumMid) {
		this.stRecReason = null;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.strSingerMid = strSingerMid;
		this.strAlbumMid = strAlbumMid;
	}

	/**
	 * Only constructor that sets stRecReason; passing null for any argument makes writeTo leave
	 * that number out.
	 */
	public MusicInfo(String strSongName, String strSingerName, String strPriviNixMid, String strSingerMid, String strAlbumMid, RecReason stRecReason) {
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.strSingerMid = strSingerMid;
		this.strAlbumMid = strAlbumMid;
		this.stRecReason = stRecReason;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.strSongName = jceInputStream.y(0, false);
		this.strSingerName = jceInputStream.y(1, false);
		this.strPriviNixMid = jceInputStream.y(2, false);
		this.strSingerMid = jceInputStream.y(3, false);
		this.strAlbumMid = jceInputStream.y(4, false);
		this.stRecReason = (RecReason) jceInputStream.g(cache_stRecReason, 5, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		String songName = this.strSongName;
		if (null != songName) {
			jceOutputStream.m(songName, 0);
		}
		String singerName = this.strSingerName;
		if (null != singerName) {
			jceOutputStream.m(singerName, 1);
		}
		String priviNixMid = this.strPriviNixMid;
		if (null != priviNixMid) {
			jceOutputStream.m(priviNixMid, 2);
		}
		String singerMid = this.strSingerMid;
		if (null != singerMid) {
			jceOutputStream.m(singerMid, 3);
		}
		String albumMid = this.strAlbumMid;
		if (null != albumMid) {
			jceOutputStream.m(albumMid, 4);
		}
		RecReason recReason = this.stRecReason;
		if (null != recReason) {
			jceOutputStream.k(recReason, 5);
		}
	}
}
