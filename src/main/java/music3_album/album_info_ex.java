/*
 * Holds three strings describing an album, a banner text and two detail entries, and moves them to
 * and from a JCE stream at indexes 0, 1 and 2.
 */
package music3_album;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 拓展专辑信息结构
 */
public class album_info_ex extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String banner_content;
	public String album_detail_1;
	public String album_detail_2;

	public album_info_ex() {
		this.banner_content = "";
		this.album_detail_1 = "";
		this.album_detail_2 = "";
	}
	
	public album_info_ex(String banner_content) {
		this.banner_content = banner_content;
		this.album_detail_1 = "";
		this.album_detail_2 = "";
	}
	
	public album_info_ex(String banner_content, String album_detail_1) {
		this.banner_content = banner_content;
		this.album_detail_1 = album_detail_1;
		this.album_detail_2 = "";
	}
	
	public album_info_ex(String banner_content, String album_detail_1, String album_detail_2) {
		this.banner_content = banner_content;
		this.album_detail_1 = album_detail_1;
		this.album_detail_2 = album_detail_2;
	}
	
	@Override
	public void readFrom(c_2 jce) {
		// Reads the strings in the same index order that writeTo uses.
		banner_content = jce.y(0, false);
		album_detail_1 = jce.y(1, false);
		album_detail_2 = jce.y(2, false);
	}
	
	/**
	 * Skips any null string, so only the indexes of non-null fields are written; constructor
	 * defaults are empty strings, which are still written.
	 */
	@Override
	public void writeTo(d_2 jce) {
		if (banner_content != null) {
			jce.m(banner_content, 0);
		}
		if (album_detail_1 != null) {
			jce.m(album_detail_1, 1);
		}
		if (album_detail_2 != null) {
			jce.m(album_detail_2, 2);
		}
	}
}
