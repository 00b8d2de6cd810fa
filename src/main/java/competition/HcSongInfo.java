/*
 * Four strings for a song, carried at indexes 0 to 3 in field order. Each defaults to the empty
 * string. readFrom replaces every field with what the string read returns for its index, and
 * writeTo writes only the non-null ones. RecHcInfo nests an instance at index 1.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcSongInfo extends JceStruct {

	private static final long	serialVersionUID	= 0L;

	public String					strPriviNixMid			= "";

	public String					strSongName			= "";

	public String					strAlbumMid			= "";

	public String					strSingerMid		= "";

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

	@Override
	public void readFrom(c_2 input) {
		// Unlike the numeric reads in the other classes, the string reads take no current value,
		// so the empty-string default is not passed in.
		strPriviNixMid = input.y(0, false);
		strSongName = input.y(1, false);
		strAlbumMid = input.y(2, false);
		strSingerMid = input.y(3, false);

	}

	@Override
	public void writeTo(d_2 output) {
		// Each string is guarded separately. For example, a null strAlbumMid drops index 2 while
		// indexes 0, 1 and 3 are still written.
		if (strPriviNixMid != null) {
			output.m(strPriviNixMid, 0);
		}
		if (strSongName != null) {
			output.m(strSongName, 1);
		}
		if (strAlbumMid != null) {
			output.m(strAlbumMid, 2);
		}
		if (strSingerMid != null) {
			output.m(strSingerMid, 3);
		}
	}
}
