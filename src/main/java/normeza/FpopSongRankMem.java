/*
 * Describes one song on a family popularity ranking as a JCE struct with eight fields at tags 0 to
 * 7. The numeric fields rank, hot_count and ctime are always written, while the five strings are
 * written only when non-null. readFrom reads the same tags in the same order, so any tag change
 * must be made on both sides and matched by every peer.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FpopSongRankMem extends JceStruct {
	private static final long serialVersionUID = 0;

	public long rank = 0;  // 排名
	public String ugcid = "";  // 歌曲id
	public String songname  = "";  // 歌曲名
	public String cover = "";  // 封面
	public long hot_count = 0;  // 热度
	public String nickname = "";  // 歌曲所有者昵称
	public String shareid = "";  // 跳转链接
	public long ctime = 0;  // 创建时间

	public FpopSongRankMem() {
	}

	/**
	 * Each constructor adds the next field in declaration order, up to all eight. Unspecified
	 * fields keep 0 or the empty string.
	 */
	public FpopSongRankMem(long rank) {
		this.rank = rank;
	}

	public FpopSongRankMem(long rank, String ugcid) {
		this.rank = rank;
		this.ugcid = ugcid;
	}

	public FpopSongRankMem(long rank, String ugcid, String songname) {
		this.rank = rank;
		this.ugcid = ugcid;
		this.songname = songname;
	}

	public FpopSongRankMem(long rank, String ugcid, String songname, String cover) {
		this.rank = rank;
		this.ugcid = ugcid;
		this.songname = songname;
		this.cover = cover;
	}

	public FpopSongRankMem(long rank, String ugcid, String songname, String cover, long hot_count) {
		this.rank = rank;
		this.ugcid = ugcid;
		this.songname = songname;
		this.cover = cover;
		this.hot_count = hot_count;
	}

	public FpopSongRankMem(long rank, String ugcid, String songname, String cover, long hot_count, String nickname) {
		this.rank = rank;
		this.ugcid = ugcid;
		this.songname = songname;
		this.cover = cover;
		this.hot_count = hot_count;
		this.nickname = nickname;
	}

	public FpopSongRankMem(long rank, String ugcid, String songname, String cover, long hot_count, String nickname, String shareid) {
		this.rank = rank;
		this.ugcid = ugcid;
		this.songname = songname;
		this.cover = cover;
		this.hot_count = hot_count;
		this.nickname = nickname;
		this.shareid = shareid;
	}

	public FpopSongRankMem(long rank, String ugcid, String songname, String cover, long hot_count, String nickname, String shareid, long ctime) {
		this.rank = rank;
		this.ugcid = ugcid;
		this.songname = songname;
		this.cover = cover;
		this.hot_count = hot_count;
		this.nickname = nickname;
		this.shareid = shareid;
		this.ctime = ctime;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		// rank, hot_count and ctime fall back to their current values when their tag is absent.
		// For example, decoding a message with only tags 0 and 1 into a new instance leaves
		// hot_count and ctime at 0.
		rank = jceinputstream.read(rank, 0, false);
		ugcid = jceinputstream.readString(1, false);
		songname = jceinputstream.readString(2, false);
		cover = jceinputstream.readString(3, false);
		hot_count = jceinputstream.read(hot_count, 4, false);
		nickname = jceinputstream.readString(5, false);
		shareid = jceinputstream.readString(6, false);
		ctime = jceinputstream.read(ctime, 7, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		// Writing runs in tag order 0 to 7 and skips nulls. An instance whose cover and shareid
		// are null emits tags 0, 1, 2, 4, 5 and 7.
		jceoutputstream.write(rank, 0);
		if (ugcid != null) {
			jceoutputstream.write(ugcid, 1);
		}
		if (songname != null) {
			jceoutputstream.write(songname, 2);
		}
		if (cover != null) {
			jceoutputstream.write(cover, 3);
		}
		jceoutputstream.write(hot_count, 4);
		if (nickname != null) {
			jceoutputstream.write(nickname, 5);
		}
		if (shareid != null) {
			jceoutputstream.write(shareid, 6);
		}
		jceoutputstream.write(ctime, 7);
	}
}
