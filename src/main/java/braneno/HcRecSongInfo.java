/*
 * Carries six string fields for a song record, tagged 0 to 5 in declaration order, and converts
 * them to and from the c_2 and d_2 streams. Constructors fill a leading run of fields and leave
 * the rest at the empty string. readFrom overwrites every field, and writeTo emits only the fields
 * that are not null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcRecSongInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	public String strSongName = "";
	public String strTagList = "";
	public String strPriviNixMid = "";
	public String strSingerName = "";
	public String strAlbumMid = "";
	public String strSingerMid = "";

	public HcRecSongInfo() {

	}

	/**
	 * Each overload sets the first n fields in declaration order, so HcRecSongInfo("a", "b")
	 * leaves strPriviNixMid through strSingerMid as "". Passing null stores null, and writeTo then
	 * skips that tag.
	 */
	public HcRecSongInfo(String strSongName) {
		this.strSongName = strSongName;
	}

	public HcRecSongInfo(String strSongName, String strTagList) {
		this.strSongName = strSongName;
		this.strTagList = strTagList;
	}

	public HcRecSongInfo(String strSongName, String strTagList, String strPriviNixMid) {
		this.strSongName = strSongName;
		this.strTagList = strTagList;
		this.strPriviNixMid = strPriviNixMid;
	}

	public HcRecSongInfo(String strSongName, String strTagList, String strPriviNixMid, String strSingerName) {
		this.strSongName = strSongName;
		this.strTagList = strTagList;
		this.strPriviNixMid = strPriviNixMid;
		this.strSingerName = strSingerName;
	}

	public HcRecSongInfo(String strSongName, String strTagList, String strPriviNixMid, String strSingerName, String strAlbumMid) {
		this.strSongName = strSongName;
		this.strTagList = strTagList;
		this.strPriviNixMid = strPriviNixMid;
		this.strSingerName = strSingerName;
		this.strAlbumMid = strAlbumMid;
	}

	public HcRecSongInfo(String strSongName, String strTagList, String strPriviNixMid, String strSingerName, String strAlbumMid, String strSingerMid) {
		this.strSongName = strSongName;
		this.strTagList = strTagList;
		this.strPriviNixMid = strPriviNixMid;
		this.strSingerName = strSingerName;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		// Tags 0 to 5 follow field declaration order and must stay equal to the tags writeTo uses
		// for the same fields. If they differ, a written record reads back into the wrong fields.
		strSongName = jceInputStream.y(0, false);
		strTagList = jceInputStream.y(1, false);
		strPriviNixMid = jceInputStream.y(2, false);
		strSingerName = jceInputStream.y(3, false);
		strAlbumMid = jceInputStream.y(4, false);
		strSingerMid = jceInputStream.y(5, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		// Null strings are skipped rather than written, so a null field produces no entry for its
		// tag. An empty string, the default, is still written.
		if (null != strSongName) {
			jceOutputStream.m(strSongName, 0);
		}
		if (null != strTagList) {
			jceOutputStream.m(strTagList, 1);
		}
		if (null != strPriviNixMid) {
			jceOutputStream.m(strPriviNixMid, 2);
		}
		if (null != strSingerName) {
			jceOutputStream.m(strSingerName, 3);
		}
		if (null != strAlbumMid) {
			jceOutputStream.m(strAlbumMid, 4);
		}
		if (null != strSingerMid) {
			jceOutputStream.m(strSingerMid, 5);
		}
	}

}
