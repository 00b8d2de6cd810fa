/*
 * Holds a song record with four strings at tags 0 to 3 and a boolean at tag 4, read from c_2 and
 * written to d_2 with matching tags. Unlike the other boolean fields in these records,
 * bAreaCopyright starts as true. The no-argument constructor and every overload taking four or
 * fewer arguments therefore leave it true.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcSongInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	public String strPriviNixMid = "";
	public String strSongName = "";
	public String strAlbumMid = "";
	public String strSingerMid = "";
	public boolean bAreaCopyright = true;

	public HcSongInfo() {

	}

	public HcSongInfo(String strPriviNixMid) {
		this.strPriviNixMid = strPriviNixMid;
	}

	public HcSongInfo(String strPriviNixMid, String strSongName) {
		this.strPriviNixMid = strPriviNixMid;
		this.strSongName = strSongName;
	}

	public HcSongInfo(String strPriviNixMid, String strSongName, String strAlbumMid) {
		this.strPriviNixMid = strPriviNixMid;
		this.strSongName = strSongName;
		this.strAlbumMid = strAlbumMid;
	}

	public HcSongInfo(String strPriviNixMid, String strSongName, String strAlbumMid, String strSingerMid) {
		this.strPriviNixMid = strPriviNixMid;
		this.strSongName = strSongName;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
	}

	public HcSongInfo(String strPriviNixMid, String strSongName, String strAlbumMid, String strSingerMid, boolean bAreaCopyright) {
		this.strPriviNixMid = strPriviNixMid;
		this.strSongName = strSongName;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.bAreaCopyright = bAreaCopyright;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		// The tag order differs from HcRecSongInfo: strPriviNixMid is tag 0 here but tag 2 there. The
		// two layouts cannot stand in for each other.
		strPriviNixMid = jceInputStream.y(0, false);
		strSongName = jceInputStream.y(1, false);
		strAlbumMid = jceInputStream.y(2, false);
		strSingerMid = jceInputStream.y(3, false);
		// The field's current value, true on a fresh object, is passed to j along with tag 4.
		bAreaCopyright = jceInputStream.j(bAreaCopyright, 4, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		// Strings are written only when they are not null, but the boolean at tag 4 is written on
		// every call, including when it is false.
		if (null != strPriviNixMid) {
			jceOutputStream.m(strPriviNixMid, 0);
		}
		if (null != strSongName) {
			jceOutputStream.m(strSongName, 1);
		}
		if (null != strAlbumMid) {
			jceOutputStream.m(strAlbumMid, 2);
		}
		if (null != strSingerMid) {
			jceOutputStream.m(strSingerMid, 3);
		}
		jceOutputStream.q(bAreaCopyright, 4);
	}

}
