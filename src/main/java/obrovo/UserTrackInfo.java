/*
 * Holds one track's descriptive fields as a JceStruct and converts them to and from a tagged
 * stream. writeTo sends the twelve fields under tags 0 to 11 in declaration order, and readFrom
 * fetches them back under the same tags, so a field's tag must stay identical in both methods and
 * any new field needs an unused tag in both. String fields are left out of the output when null,
 * while the numeric fields are always written. The constructors only fill a leading run of fields
 * and leave the rest at their initial values.
 */
package obrovo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserTrackInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Tag 0: unlike every other string here, it is passed to the stream even when null, and it is
	 * the only field whose read in readFrom is given true as the second argument.
	 */
	public String strSongMid = "";
	public String strSongName = "";
	public String strSingerName = "";
	public String strAlbumMid = "";
	public String strCoverUrl = "";
	public String strTagList = "";
	/**
	 * Tags 6 and 7 are the first two int fields and sit between the string runs, so their place in
	 * writeTo is set by tag number, not by type.
	 */
	public int iMusicFileSize = 0;
	public int iSingCount = 0;
	public String strUploadTime = "";
	public String strAlbumCoverVersion = "";
	public int iHotFlag = 0;
	/**
	 * The one 64-bit field, tag 11, goes through different stream calls than the int fields in
	 * both writeTo and readFrom.
	 */
	public long lSongMask = 0;

	/**
	 * Keeps every field at its initializer, so no string is null and writeTo on a fresh instance
	 * emits all twelve tags.
	 */
	public UserTrackInfo()
	{
	}

	/**
	 * Calls run in ascending tag order; a null string is skipped, so its tag is absent from the
	 * output.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.m(strSongMid, 0);
		if (null != strSongName) {
			_os.m(strSongName, 1);
		}
		if (null != strSingerName) {
			_os.m(strSingerName, 2);
		}
		if (null != strAlbumMid) {
			_os.m(strAlbumMid, 3);
		}
		if (null != strCoverUrl) {
			_os.m(strCoverUrl, 4);
		}
		if (null != strTagList) {
			_os.m(strTagList, 5);
		}
		// Primitive fields cannot be null, so tags 6, 7, 10 and 11 are written without a check.
		_os.i(iMusicFileSize, 6);
		_os.i(iSingCount, 7);
		if (null != strUploadTime) {
			_os.m(strUploadTime, 8);
		}
		if (null != strAlbumCoverVersion) {
			_os.m(strAlbumCoverVersion, 9);
		}
		_os.i(iHotFlag, 10);
		_os.j(lSongMask, 11);
	}

	/**
	 * Overwrites every field using the tags writeTo uses; the string reads pass only tag and flag,
	 * while the numeric reads also pass the field's present value.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tag 0 is read with true; all eleven other reads pass false.
		this.strSongMid = _is.y(0, true);
		this.strSongName = _is.y(1, false);
		this.strSingerName = _is.y(2, false);
		this.strAlbumMid = _is.y(3, false);
		this.strCoverUrl = _is.y(4, false);
		this.strTagList = _is.y(5, false);
		this.iMusicFileSize = _is.e(iMusicFileSize, 6, false);
		this.iSingCount = _is.e(iSingCount, 7, false);
		this.strUploadTime = _is.y(8, false);
		this.strAlbumCoverVersion = _is.y(9, false);
		this.iHotFlag = _is.e(iHotFlag, 10, false);
		this.lSongMask = _is.f(lSongMask, 11, false);
	}

	/**
	 * Each constructor fills a longer prefix of the fields in tag order; for example the
	 * two-argument form sets tags 0 and 1 and leaves tags 2 to 11 at their initializers. A null
	 * argument is stored as is, and writeTo then skips that tag unless it is strSongMid.
	 */
	public UserTrackInfo(String strSongMid)
	{
		this.strSongMid = strSongMid;
	}

	public UserTrackInfo(String strSongMid, String strSongName)
	{
		this.strSongMid = strSongMid;
		this.strSongName = strSongName;
	}

	public UserTrackInfo(String strSongMid, String strSongName, String strSingerName)
	{
		this.strSongMid = strSongMid;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
	}

	public UserTrackInfo(String strSongMid, String strSongName, String strSingerName, String strAlbumMid)
	{
		this.strSongMid = strSongMid;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strAlbumMid = strAlbumMid;
	}

	public UserTrackInfo(String strSongMid, String strSongName, String strSingerName, String strAlbumMid, String strCoverUrl)
	{
		this.strSongMid = strSongMid;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strAlbumMid = strAlbumMid;
		this.strCoverUrl = strCoverUrl;
	}

	public UserTrackInfo(String strSongMid, String strSongName, String strSingerName, String strAlbumMid, String strCoverUrl, String strTagList)
	{
		this.strSongMid = strSongMid;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strAlbumMid = strAlbumMid;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
	}

	public UserTrackInfo(String strSongMid, String strSongName, String strSingerName, String strAlbumMid, String strCoverUrl, String strTagList, int iMusicFileSize)
	{
		this.strSongMid = strSongMid;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strAlbumMid = strAlbumMid;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iMusicFileSize = iMusicFileSize;
	}

	public UserTrackInfo(String strSongMid, String strSongName, String strSingerName, String strAlbumMid, String strCoverUrl, String strTagList, int iMusicFileSize, int iSingCount)
	{
		this.strSongMid = strSongMid;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strAlbumMid = strAlbumMid;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iMusicFileSize = iMusicFileSize;
		this.iSingCount = iSingCount;
	}

	public UserTrackInfo(String strSongMid, String strSongName, String strSingerName, String strAlbumMid, String strCoverUrl, String strTagList, int iMusicFileSize, int iSingCount, String strUploadTime)
	{
		this.strSongMid = strSongMid;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strAlbumMid = strAlbumMid;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iMusicFileSize = iMusicFileSize;
		this.iSingCount = iSingCount;
		this.strUploadTime = strUploadTime;
	}

	public UserTrackInfo(String strSongMid, String strSongName, String strSingerName, String strAlbumMid, String strCoverUrl, String strTagList, int iMusicFileSize, int iSingCount, String strUploadTime, String strAlbumCoverVersion)
	{
		this.strSongMid = strSongMid;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strAlbumMid = strAlbumMid;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iMusicFileSize = iMusicFileSize;
		this.iSingCount = iSingCount;
		this.strUploadTime = strUploadTime;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
	}

	public UserTrackInfo(String strSongMid, String strSongName, String strSingerName, String strAlbumMid, String strCoverUrl, String strTagList, int iMusicFileSize, int iSingCount, String strUploadTime, String strAlbumCoverVersion, int iHotFlag)
	{
		this.strSongMid = strSongMid;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strAlbumMid = strAlbumMid;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iMusicFileSize = iMusicFileSize;
		this.iSingCount = iSingCount;
		this.strUploadTime = strUploadTime;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
		this.iHotFlag = iHotFlag;
	}

	/**
	 * Sets all twelve fields; it is the only constructor whose arguments cover every tag.
	 */
	public UserTrackInfo(String strSongMid, String strSongName, String strSingerName, String strAlbumMid, String strCoverUrl, String strTagList, int iMusicFileSize, int iSingCount, String strUploadTime, String strAlbumCoverVersion, int iHotFlag, long lSongMask)
	{
		this.strSongMid = strSongMid;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strAlbumMid = strAlbumMid;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iMusicFileSize = iMusicFileSize;
		this.iSingCount = iSingCount;
		this.strUploadTime = strUploadTime;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
		this.iHotFlag = iHotFlag;
		this.lSongMask = lSongMask;
	}

}
