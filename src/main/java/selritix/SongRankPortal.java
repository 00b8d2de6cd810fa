/*
 * Holds a named ranking portal as a JceStruct: strRankName, a list of SongRankInfo entries and
 * strJumpUrl, written under tags 0 to 2 and read back from the same tags. Both strings start empty
 * and are written by default, while the list starts null and is omitted until assigned.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongRankPortal extends JceStruct {
	private static final long serialVersionUID = 0L;

	public String strRankName = "";		// 榜单名称
	public ArrayList<SongRankInfo> vctSongRank = null;		// 排名及用户和歌曲信息
	public String strJumpUrl = "";		// 榜单跳转链接

	public SongRankPortal() {
	}

	public SongRankPortal(String strRankName) {
		this.strRankName = strRankName;
	}

	public SongRankPortal(String strRankName, ArrayList<SongRankInfo> vctSongRank) {
		this.strRankName = strRankName;
		this.vctSongRank = vctSongRank;
	}

	public SongRankPortal(String strRankName, ArrayList<SongRankInfo> vctSongRank, String strJumpUrl) {
		this.strRankName = strRankName;
		this.vctSongRank = vctSongRank;
		this.strJumpUrl = strJumpUrl;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		strRankName = jceInputStream.y(0, false);
		vctSongRank = (ArrayList<SongRankInfo>) jceInputStream.h(cache_vctSongRank, 1, false);
		strJumpUrl = jceInputStream.y(2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != strRankName) {
			jceOutputStream.m(strRankName, 0);
		}
		if (null != vctSongRank) {
			jceOutputStream.n(vctSongRank, 1);
		}
		if (null != strJumpUrl) {
			jceOutputStream.m(strJumpUrl, 2);
		}
	}

	/**
	 * This shared static list is passed to readFrom for tag 1. The static block seeds it with one
	 * empty SongRankInfo when the class initializes.
	 */
	public static ArrayList<SongRankInfo> cache_vctSongRank = new ArrayList<SongRankInfo>();
	static {
		cache_vctSongRank.add(new SongRankInfo());
	}
}
