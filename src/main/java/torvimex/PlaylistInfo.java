/*
 * Holds a playlist's id, listen and music counts, image URL, name, author, description, a mask, a
 * status and an optional RecReason, and moves them from and to the c_2 and d_2 objects in the
 * JceStruct readFrom and writeTo overrides. Fields carry fixed numbers 0 to 9 that both methods
 * use in the same order, and the call used for each follows its Java type: int through e and i,
 * long through f and j, String through y and m, RecReason through g and k. The constructors differ
 * only in how many leading fields come from arguments; the rest get 0, "" or null.
 */
package torvimex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/** 歌单信息
 */
public class PlaylistInfo extends JceStruct {
	private static final long serialVersionUID = 0L;

	/**
	 * Shared by all PlaylistInfo objects; readFrom passes it to g with number 6 and casts the
	 * return to RecReason, the same pattern MusicInfo uses with number 5.
	 */
	public static RecReason cache_stRecReason = new RecReason();
	public static int cache_eStatus = 0;
	public int iPlaylistId;
	public long uListenCount;
	public String strImgeUrl;
	public String strPlaylistName;
	public String strAuthor;
	public String strDesc;
	public RecReason stRecReason;
	public long uMusicCount;
	public long lPlaylistMask;
	public int eStatus;

	/**
	 * Numeric fields start at 0 and strings at "", so a default instance writes every number
	 * except 6, because its stRecReason is null.
	 */
	public PlaylistInfo() {
		this.iPlaylistId = 0;
		this.uListenCount = 0L;
		this.strImgeUrl = "";
		this.strPlaylistName = "";
		this.strAuthor = "";
		this.strDesc = "";
		this.stRecReason = null;
		this.uMusicCount = 0L;
		this.lPlaylistMask = 0L;
		this.eStatus = 0;
	}

	public PlaylistInfo(int iPlaylistId) {
		this.uListenCount = 0L;
		this.strImgeUrl = "";
		this.strPlaylistName = "";
		this.strAuthor = "";
		this.strDesc = "";
		this.stRecReason = null;
		this.uMusicCount = 0L;
		this.lPlaylistMask = 0L;
		this.eStatus = 0;
		this.iPlaylistId = iPlaylistId;
	}

	public PlaylistInfo(int iPlaylistId, long uListenCount) {
		this.strImgeUrl = "";
		this.strPlaylistName = "";
		this.strAuthor = "";
		this.strDesc = "";
		this.stRecReason = null;
		this.uMusicCount = 0L;
		this.lPlaylistMask = 0L;
		this.eStatus = 0;
		this.iPlaylistId = iPlaylistId;
		this.uListenCount = uListenCount;
	}

	public PlaylistInfo(int iPlaylistId, long uListenCount, String strImgeUrl) {
		this.strPlaylistName = "";
		this.strAuthor = "";
		this.strDesc = "";
		this.stRecReason = null;
		this.uMusicCount = 0L;
		this.lPlaylistMask = 0L;
		this.eStatus = 0;
		this.iPlaylistId = iPlaylistId;
		this.uListenCount = uListenCount;
		this.strImgeUrl = strImgeUrl;
	}

	public PlaylistInfo(int iPlaylistId, long uListenCount, String strImgeUrl, String strPlaylistName) {
		this.strAuthor = "";
		this.strDesc = "";
		this.stRecReason = null;
		this.uMusicCount = 0L;
		this.lPlaylistMask = 0L;
		this.eStatus = 0;
		this.iPlaylistId = iPlaylistId;
		this.uListenCount = uListenCount;
		this.strImgeUrl = strImgeUrl;
		this.strPlaylistName = strPlaylistName;
	}

	public PlaylistInfo(int iPlaylistId, long uListenCount, String strImgeUrl, String strPlaylistName, String strAuthor) {
		this.strDesc = "";
		this.stRecReason = null;
		this.uMusicCount = 0L;
		this.lPlaylistMask = 0L;
		this.eStatus = 0;
		this.iPlaylistId = iPlaylistId;
		this.uListenCount = uListenCount;
		this.strImgeUrl = strImgeUrl;
		this.strPlaylistName = strPlaylistName;
		this.strAuthor = strAuthor;
	}

	public PlaylistInfo(int iPlaylistId, long uListenCount, String strImgeUrl, String strPlaylistName, String strAuthor, String strDesc) {
		this.stRecReason = null;
		this.uMusicCount = 0L;
		this.lPlaylistMask = 0L;
		this.eStatus = 0;
		this.iPlaylistId = iPlaylistId;
		this.uListenCount = uListenCount;
		this.strImgeUrl = strImgeUrl;
		this.strPlaylistName = strPlaylistName;
		this.strAuthor = strAuthor;
		this.strDesc = strDesc;
	}

	/**
	 * From this constructor on, stRecReason comes from the caller; the shorter ones leave it null,
	 * so writeTo drops number 6.
	 */
	public PlaylistInfo(int iPlaylistId, long uListenCount, String strImgeUrl, String strPlaylistName, String strAuthor, String strDesc, RecReason stRecReason) {
		this.uMusicCount = 0L;
		this.lPlaylistMask = 0L;
		this.eStatus = 0;
		this.iPlaylistId = iPlaylistId;
		this.uListenCount = uListenCount;
		this.strImgeUrl = strImgeUrl;
		this.strPlaylistName = strPlaylistName;
		this.strAuthor = strAuthor;
		this.strDesc = strDesc;
		this.stRecReason = stRecReason;
	}

	public PlaylistInfo(int iPlaylistId, long uListenCount, String strImgeUrl, String strPlaylistName, String strAuthor, String strDesc, RecReason stRecReason, long uMusicCount) {
		this.lPlaylistMask = 0L;
		this.eStatus = 0;
		this.iPlaylistId = iPlaylistId;
		this.uListenCount = uListenCount;
		this.strImgeUrl = strImgeUrl;
		this.strPlaylistName = strPlaylistName;
		this.strAuthor = strAuthor;
		this.strDesc = strDesc;
		this.stRecReason = stRecReason;
		this.uMusicCount = uMusicCount;
	}

	public PlaylistInfo(int iPlaylistId, long uListenCount, String strImgeUrl, String strPlaylistName, String strAuthor, String strDesc, RecReason stRecReason, long uMusicCount, long lPlaylistMask) {
		this.eStatus = 0;
		this.iPlaylistId = iPlaylistId;
		this.uListenCount = uListenCount;
		this.strImgeUrl = strImgeUrl;
		this.strPlaylistName = strPlaylistName;
		this.strAuthor = strAuthor;
		this.strDesc = strDesc;
		this.stRecReason = stRecReason;
		this.uMusicCount = uMusicCount;
		this.lPlaylistMask = lPlaylistMask;
	}

	/**
	 * Sets all ten fields from arguments, so nothing is defaulted; null strings or a null
	 * RecReason are stored as given and later skipped by writeTo.
	 */
	public PlaylistInfo(int iPlaylistId, long uListenCount, String strImgeUrl, String strPlaylistName, String strAuthor, String strDesc, RecReason stRecReason, long uMusicCount, long lPlaylistMask, int eStatus) {
		this.iPlaylistId = iPlaylistId;
		this.uListenCount = uListenCount;
		this.strImgeUrl = strImgeUrl;
		this.strPlaylistName = strPlaylistName;
		this.strAuthor = strAuthor;
		this.strDesc = strDesc;
		this.stRecReason = stRecReason;
		this.uMusicCount = uMusicCount;
		this.lPlaylistMask = lPlaylistMask;
		this.eStatus = eStatus;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.iPlaylistId = jceInputStream.e(this.iPlaylistId, 0, false);
		this.uListenCount = jceInputStream.f(this.uListenCount, 1, false);
		this.strImgeUrl = jceInputStream.y(2, false);
		this.strPlaylistName = jceInputStream.y(3, false);
		this.strAuthor = jceInputStream.y(4, false);
		this.strDesc = jceInputStream.y(5, false);
		// Number 6 must match the k call in writeTo; changing either side alone breaks the
		// pairing.
		this.stRecReason = (RecReason) jceInputStream.g(cache_stRecReason, 6, false);
		this.uMusicCount = jceInputStream.f(this.uMusicCount, 7, false);
		this.lPlaylistMask = jceInputStream.f(this.lPlaylistMask, 8, false);
		this.eStatus = jceInputStream.e(this.eStatus, 9, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.iPlaylistId, 0);
		jceOutputStream.j(this.uListenCount, 1);
		// Each nullable field is copied into a local before the check, so the value tested is the
		// same value that gets written.
		String imgeUrl = this.strImgeUrl;
		if (null != imgeUrl) {
			jceOutputStream.m(imgeUrl, 2);
		}
		String playlistName = this.strPlaylistName;
		if (null != playlistName) {
			jceOutputStream.m(playlistName, 3);
		}
		String author = this.strAuthor;
		if (null != author) {
			jceOutputStream.m(author, 4);
		}
		String desc = this.strDesc;
		if (null != desc) {
			jceOutputStream.m(desc, 5);
		}
		RecReason recReason = this.stRecReason;
		if (null != recReason) {
			jceOutputStream.k(recReason, 6);
		}
		// Example: new PlaylistInfo(7) writes 7 at number 0, then 0 at 1, "" at 2 to 5, skips 6,
		// and writes 0 at 7, 8 and 9.
		jceOutputStream.j(this.uMusicCount, 7);
		jceOutputStream.j(this.lPlaylistMask, 8);
		jceOutputStream.i(this.eStatus, 9);
	}
}
