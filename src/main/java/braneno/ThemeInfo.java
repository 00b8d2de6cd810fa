/*
 * Holds one theme record and converts it to and from the JCE tagged binary format. Each public
 * field maps to a fixed tag from 0 to 12, in declaration order. writeTo emits the tags in
 * ascending order and readFrom reads the same tags back, so the two methods must change together.
 * The constructors only fill fields. The static list template is built during class
 * initialisation, so it exists before readFrom decodes tag 11.
 */
package braneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ThemeInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Tag 0, read as required; the fields below take tags 1 through 12 in the order they are
	 * declared.
	 */
	public int iThemeId;
	public String strLittleImg;
	public String strBigImg;
	public String strThemeName;
	public String strDesc;
	public String strImg;
	public String strURL;
	public int iBlockType;
	public int iLanId;
	public long uDcNumber;
	public String strLittleNewImg;
	/**
	 * Tag 11. Every constructor that does not take this list sets it to null, and writeTo leaves a
	 * null list out of the output entirely.
	 */
	public ArrayList<SongInfo> vctSongInfo;
	public int iSource;

	/**
	 * Gives every string an empty value rather than null, so writeTo emits all string tags; only
	 * vctSongInfo starts null.
	 */
	public ThemeInfo() {
		this.iThemeId = 0;

		this.strLittleImg = "";

		this.strBigImg = "";

		this.strThemeName = "";

		this.strDesc = "";

		this.strImg = "";

		this.strURL = "";

		this.iBlockType = 0;

		this.iLanId = 0;

		this.uDcNumber = 0L;

		this.strLittleNewImg = "";

		this.vctSongInfo = null;

		this.iSource = 0;
	}

	/**
	 * Each longer constructor takes one more field in declaration order and fills the rest with
	 * the same defaults as the no-argument form. For example, new ThemeInfo(5) yields iThemeId 5,
	 * empty strings, zero numbers and a null list, so writeTo emits tags 0 to 10 and 12 but not
	 * 11.
	 */
	public ThemeInfo(int iThemeId) {
		this.strLittleImg = "";

		this.strBigImg = "";

		this.strThemeName = "";

		this.strDesc = "";

		this.strImg = "";

		this.strURL = "";

		this.iBlockType = 0;

		this.iLanId = 0;

		this.uDcNumber = 0L;

		this.strLittleNewImg = "";

		this.vctSongInfo = null;

		this.iSource = 0;
		this.iThemeId = iThemeId;
	}

	public ThemeInfo(int iThemeId, String strLittleImg) {
		this.strBigImg = "";

		this.strThemeName = "";

		this.strDesc = "";

		this.strImg = "";

		this.strURL = "";

		this.iBlockType = 0;

		this.iLanId = 0;

		this.uDcNumber = 0L;

		this.strLittleNewImg = "";

		this.vctSongInfo = null;

		this.iSource = 0;
		this.iThemeId = iThemeId;
		this.strLittleImg = strLittleImg;
	}

	public ThemeInfo(int iThemeId, String strLittleImg, String strBigImg) {
		this.strThemeName = "";

		this.strDesc = "";

		this.strImg = "";

		this.strURL = "";

		this.iBlockType = 0;

		this.iLanId = 0;

		this.uDcNumber = 0L;

		this.strLittleNewImg = "";

		this.vctSongInfo = null;

		this.iSource = 0;
		this.iThemeId = iThemeId;
		this.strLittleImg = strLittleImg;
		this.strBigImg = strBigImg;
	}

	public ThemeInfo(int iThemeId, String strLittleImg, String strBigImg, String strThemeName) {
		this.strDesc = "";

		this.strImg = "";

		this.strURL = "";

		this.iBlockType = 0;

		this.iLanId = 0;

		this.uDcNumber = 0L;

		this.strLittleNewImg = "";

		this.vctSongInfo = null;

		this.iSource = 0;
		this.iThemeId = iThemeId;
		this.strLittleImg = strLittleImg;
		this.strBigImg = strBigImg;
		this.strThemeName = strThemeName;
	}

	public ThemeInfo(int iThemeId, String strLittleImg, String strBigImg, String strThemeName, String strDesc) {
		this.strImg = "";

		this.strURL = "";

		this.iBlockType = 0;

		this.iLanId = 0;

		this.uDcNumber = 0L;

		this.strLittleNewImg = "";

		this.vctSongInfo = null;

		this.iSource = 0;
		this.iThemeId = iThemeId;
		this.strLittleImg = strLittleImg;
		this.strBigImg = strBigImg;
		this.strThemeName = strThemeName;
		this.strDesc = strDesc;
	}

	public ThemeInfo(int iThemeId, String strLittleImg, String strBigImg, String strThemeName, String strDesc, String strImg) {
		this.strURL = "";

		this.iBlockType = 0;

		this.iLanId = 0;

		this.uDcNumber = 0L;

		this.strLittleNewImg = "";

		this.vctSongInfo = null;

		this.iSource = 0;
		this.iThemeId = iThemeId;
		this.strLittleImg = strLittleImg;
		this.strBigImg = strBigImg;
		this.strThemeName = strThemeName;
		this.strDesc = strDesc;
		this.strImg = strImg;
	}

	public ThemeInfo(int iThemeId, String strLittleImg, String strBigImg, String strThemeName, String strDesc, String strImg, String strURL) {
		this.iBlockType = 0;

		this.iLanId = 0;

		this.uDcNumber = 0L;

		this.strLittleNewImg = "";

		this.vctSongInfo = null;

		this.iSource = 0;
		this.iThemeId = iThemeId;
		this.strLittleImg = strLittleImg;
		this.strBigImg = strBigImg;
		this.strThemeName = strThemeName;
		this.strDesc = strDesc;
		this.strImg = strImg;
		this.strURL = strURL;
	}

	public ThemeInfo(int iThemeId, String strLittleImg, String strBigImg, String strThemeName, String strDesc, String strImg, String strURL, int iBlockType) {
		this.iLanId = 0;

		this.uDcNumber = 0L;

		this.strLittleNewImg = "";

		this.vctSongInfo = null;

		this.iSource = 0;
		this.iThemeId = iThemeId;
		this.strLittleImg = strLittleImg;
		this.strBigImg = strBigImg;
		this.strThemeName = strThemeName;
		this.strDesc = strDesc;
		this.strImg = strImg;
		this.strURL = strURL;
		this.iBlockType = iBlockType;
	}

	public ThemeInfo(int iThemeId, String strLittleImg, String strBigImg, String strThemeName, String strDesc, String strImg, String strURL, int iBlockType, int iLanId) {
		this.uDcNumber = 0L;

		this.strLittleNewImg = "";

		this.vctSongInfo = null;

		this.iSource = 0;
		this.iThemeId = iThemeId;
		this.strLittleImg = strLittleImg;
		this.strBigImg = strBigImg;
		this.strThemeName = strThemeName;
		this.strDesc = strDesc;
		this.strImg = strImg;
		this.strURL = strURL;
		this.iBlockType = iBlockType;
		this.iLanId = iLanId;
	}

	public ThemeInfo(int iThemeId, String strLittleImg, String strBigImg, String strThemeName, String strDesc, String strImg, String strURL, int iBlockType, int iLanId, long uDcNumber) {
		this.strLittleNewImg = "";

		this.vctSongInfo = null;

		this.iSource = 0;
		this.iThemeId = iThemeId;
		this.strLittleImg = strLittleImg;
		this.strBigImg = strBigImg;
		this.strThemeName = strThemeName;
		this.strDesc = strDesc;
		this.strImg = strImg;
		this.strURL = strURL;
		this.iBlockType = iBlockType;
		this.iLanId = iLanId;
		this.uDcNumber = uDcNumber;
	}

	public ThemeInfo(int iThemeId, String strLittleImg, String strBigImg, String strThemeName, String strDesc, String strImg, String strURL, int iBlockType, int iLanId, long uDcNumber, String strLittleNewImg) {
		this.vctSongInfo = null;

		this.iSource = 0;
		this.iThemeId = iThemeId;
		this.strLittleImg = strLittleImg;
		this.strBigImg = strBigImg;
		this.strThemeName = strThemeName;
		this.strDesc = strDesc;
		this.strImg = strImg;
		this.strURL = strURL;
		this.iBlockType = iBlockType;
		this.iLanId = iLanId;
		this.uDcNumber = uDcNumber;
		this.strLittleNewImg = strLittleNewImg;
	}

	public ThemeInfo(int iThemeId, String strLittleImg, String strBigImg, String strThemeName, String strDesc, String strImg, String strURL, int iBlockType, int iLanId, long uDcNumber, String strLittleNewImg, ArrayList<SongInfo> vctSongInfo) {
		this.iSource = 0;
		this.iThemeId = iThemeId;
		this.strLittleImg = strLittleImg;
		this.strBigImg = strBigImg;
		this.strThemeName = strThemeName;
		this.strDesc = strDesc;
		this.strImg = strImg;
		this.strURL = strURL;
		this.iBlockType = iBlockType;
		this.iLanId = iLanId;
		this.uDcNumber = uDcNumber;
		this.strLittleNewImg = strLittleNewImg;
		this.vctSongInfo = vctSongInfo;
	}

	/**
	 * The only constructor that sets iSource from an argument. The strings and list passed in are
	 * stored as given, so they may be null, and writeTo then skips them wherever it checks for
	 * null.
	 */
	public ThemeInfo(int iThemeId, String strLittleImg, String strBigImg, String strThemeName, String strDesc, String strImg, String strURL, int iBlockType, int iLanId, long uDcNumber, String strLittleNewImg, ArrayList<SongInfo> vctSongInfo, int iSource) {
		this.iThemeId = iThemeId;
		this.strLittleImg = strLittleImg;
		this.strBigImg = strBigImg;
		this.strThemeName = strThemeName;
		this.strDesc = strDesc;
		this.strImg = strImg;
		this.strURL = strURL;
		this.iBlockType = iBlockType;
		this.iLanId = iLanId;
		this.uDcNumber = uDcNumber;
		this.strLittleNewImg = strLittleNewImg;
		this.vctSongInfo = vctSongInfo;
		this.iSource = iSource;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Nullable strings and the list are written only when non-null, while numbers are always
		// written; a reader therefore sees those optional tags as absent rather than empty.
		_os.write(this.iThemeId, 0);
		if (null != this.strLittleImg) {
			_os.write(this.strLittleImg, 1);
		}
		// strBigImg and strDesc have no null check, matching tags 2 and 4, which readFrom treats
		// as required.
		_os.write(this.strBigImg, 2);
		if (null != this.strThemeName) {
			_os.write(this.strThemeName, 3);
		}
		_os.write(this.strDesc, 4);
		if (null != this.strImg) {
			_os.write(this.strImg, 5);
		}
		if (null != this.strURL) {
			_os.write(this.strURL, 6);
		}
		_os.write(this.iBlockType, 7);
		_os.write(this.iLanId, 8);
		_os.write(this.uDcNumber, 9);
		if (null != this.strLittleNewImg) {
			_os.write(this.strLittleNewImg, 10);
		}
		if (null != this.vctSongInfo) {
			_os.write(this.vctSongInfo, 11);
		}
		_os.write(this.iSource, 12);
	}

	/**
	 * A one-element sample list whose SongInfo entry tells the decoder the element type for tag
	 * 11. readFrom passes this template rather than the field's own list, which may be null.
	 */
	public static ArrayList<SongInfo> cache_vctSongInfo;
	static {
		cache_vctSongInfo = new ArrayList();
		SongInfo info = new SongInfo();
		cache_vctSongInfo.add(info);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// The boolean is the required flag: tags 0, 2 and 4 are required and all others optional.
		// For int and long reads the current field value is passed as the fallback, so an absent
		// optional tag keeps what the field already held.
		this.iThemeId = _is.read(this.iThemeId, 0, true);
		this.strLittleImg = _is.readString(1, false);
		// String reads take no fallback argument, so the field takes whatever the decoder returns
		// and the constructor default is replaced.
		this.strBigImg = _is.readString(2, true);
		this.strThemeName = _is.readString(3, false);
		this.strDesc = _is.readString(4, true);
		this.strImg = _is.readString(5, false);
		this.strURL = _is.readString(6, false);
		this.iBlockType = _is.read(this.iBlockType, 7, false);
		this.iLanId = _is.read(this.iLanId, 8, false);
		this.uDcNumber = _is.read(this.uDcNumber, 9, false);
		this.strLittleNewImg = _is.readString(10, false);
		// Uses the static template, never this.vctSongInfo, so decoding works even when the field
		// is still null.
		this.vctSongInfo = (ArrayList) _is.read(cache_vctSongInfo, 11, false);
		this.iSource = _is.read(this.iSource, 12, false);
	}
}
