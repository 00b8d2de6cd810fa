/*
 * Holds one album's detail record as a JceStruct of twelve public fields. writeTo sends the fields
 * out and readFrom fills them back in, with each field paired with a fixed number from 0 to 11 on
 * both sides. A field must keep the same number in both methods, so adding, removing or
 * renumbering one means editing the two together. The constructors take a leading run of field
 * values in declaration order and give every field they are not handed 0, 0L or the empty string.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AlbumDetail extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int albumid;
	public String album_name;
	public String singer;
	public int plate_num;
	public long time;
	public String album_url;
	public int status;
	public String jump_url;
	public int redpoint;
	public int first_plate;
	public int singerid;
	public String singermid;

	/**
	 * Numbers start at 0 and strings start empty, so a freshly built record has every string
	 * non-null and writeTo passes all twelve fields.
	 */
	public AlbumDetail()
	{
		albumid = 0;
		album_name = "";
		singer = "";
		plate_num = 0;
		time = 0L;
		album_url = "";
		status = 0;
		jump_url = "";
		redpoint = 0;
		first_plate = 0;
		singerid = 0;
		singermid = "";
	}

	/**
	 * Sets every field from its argument in declaration order; unReport becomes redpoint, and
	 * lastSingerId and lastSingerMid become singerid and singermid. Strings are kept as given, so
	 * writeTo leaves out any that is null.
	 */
	public AlbumDetail(int iAlbumID, String strName, String strSinger, int iPlateNum, long iTime, String strHeadUrl, int iStatus, String strJumpUrl, int unReport, int iFirstPlate, int lastSingerId, String lastSingerMid)
	{
		albumid = iAlbumID;
		album_name = strName;
		singer = strSinger;
		plate_num = iPlateNum;
		time = iTime;
		album_url = strHeadUrl;
		status = iStatus;
		jump_url = strJumpUrl;
		redpoint = unReport;
		first_plate = iFirstPlate;
		singerid = lastSingerId;
		singermid = lastSingerMid;
	}

	/**
	 * Same as the twelve-argument form without lastSingerMid; singermid starts empty rather than
	 * null.
	 */
	public AlbumDetail(int iAlbumID, String strName, String strSinger, int iPlateNum, long iTime, String strHeadUrl, int iStatus, String strJumpUrl, int unReport, int iFirstPlate, int lastSingerId)
	{
		singermid = "";
		albumid = iAlbumID;
		album_name = strName;
		singer = strSinger;
		plate_num = iPlateNum;
		time = iTime;
		album_url = strHeadUrl;
		status = iStatus;
		jump_url = strJumpUrl;
		redpoint = unReport;
		first_plate = iFirstPlate;
		singerid = lastSingerId;
	}

	public AlbumDetail(int iAlbumID, String strName, String strSinger, int iPlateNum, long iTime, String strHeadUrl, int iStatus, String strJumpUrl, int unReport, int iFirstPlate)
	{
		singerid = 0;
		singermid = "";
		albumid = iAlbumID;
		album_name = strName;
		singer = strSinger;
		plate_num = iPlateNum;
		time = iTime;
		album_url = strHeadUrl;
		status = iStatus;
		jump_url = strJumpUrl;
		redpoint = unReport;
		first_plate = iFirstPlate;
	}

	/**
	 * Each shorter constructor drops one more trailing argument; for example, this one leaves
	 * first_plate and singerid at 0 and singermid empty.
	 */
	public AlbumDetail(int iAlbumID, String strName, String strSinger, int iPlateNum, long iTime, String strHeadUrl, int iStatus, String strJumpUrl, int unReport)
	{
		first_plate = 0;
		singerid = 0;
		singermid = "";
		albumid = iAlbumID;
		album_name = strName;
		singer = strSinger;
		plate_num = iPlateNum;
		time = iTime;
		album_url = strHeadUrl;
		status = iStatus;
		jump_url = strJumpUrl;
		redpoint = unReport;
	}

	public AlbumDetail(int iAlbumID, String strName, String strSinger, int iPlateNum, long iTime, String strHeadUrl, int iStatus, String strJumpUrl)
	{
		redpoint = 0;
		first_plate = 0;
		singerid = 0;
		singermid = "";
		albumid = iAlbumID;
		album_name = strName;
		singer = strSinger;
		plate_num = iPlateNum;
		time = iTime;
		album_url = strHeadUrl;
		status = iStatus;
		jump_url = strJumpUrl;
	}

	public AlbumDetail(int iAlbumID, String strName, String strSinger, int iPlateNum, long iTime, String strHeadUrl, int iStatus)
	{
		jump_url = "";
		redpoint = 0;
		first_plate = 0;
		singerid = 0;
		singermid = "";
		albumid = iAlbumID;
		album_name = strName;
		singer = strSinger;
		plate_num = iPlateNum;
		time = iTime;
		album_url = strHeadUrl;
		status = iStatus;
	}

	/**
	 * Only the first six fields come from arguments; status through singermid keep 0 or the empty
	 * string.
	 */
	public AlbumDetail(int iAlbumID, String strName, String strSinger, int iPlateNum, long iTime, String strHeadUrl)
	{
		status = 0;
		jump_url = "";
		redpoint = 0;
		first_plate = 0;
		singerid = 0;
		singermid = "";
		albumid = iAlbumID;
		album_name = strName;
		singer = strSinger;
		plate_num = iPlateNum;
		time = iTime;
		album_url = strHeadUrl;
	}

	/**
	 * Numeric fields are passed on unconditionally. Each string field is passed only when
	 * non-null, so a null string leaves its number out of the output while the surrounding numbers
	 * are still written in order.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(albumid, 0);
		if (album_name != null) 
		{
			_os.m(album_name, 1);
		}
		if (singer != null) 
		{
			_os.m(singer, 2);
		}
		_os.i(plate_num, 3);
		_os.j(time, 4);
		if (album_url != null) 
		{
			_os.m(album_url, 5);
		}
		_os.i(status, 6);
		if (jump_url != null) 
		{
			_os.m(jump_url, 7);
		}
		_os.i(redpoint, 8);
		_os.i(first_plate, 9);
		_os.i(singerid, 10);
		if (singermid != null) 
		{
			_os.m(singermid, 11);
		}
	}

	/**
	 * Reads the fields under the same numbers writeTo used, in the same order. Each numeric read
	 * is handed the field's current value, so the defaults set by a constructor go along with it.
	 */
	@Override
	public void readFrom(c_2 _is)
	{
		albumid = _is.e(albumid, 0, false);
		album_name = _is.y(1, false);
		singer = _is.y(2, false);
		plate_num = _is.e(plate_num, 3, false);
		time = _is.f(time, 4, false);
		album_url = _is.y(5, false);
		status = _is.e(status, 6, false);
		jump_url = _is.y(7, false);
		redpoint = _is.e(redpoint, 8, false);
		first_plate = _is.e(first_plate, 9, false);
		singerid = _is.e(singerid, 10, false);
		singermid = _is.y(11, false);
	}

	/**
	 * Assigns all defaults first, then overwrites albumid through time; album_url onward keep
	 * their defaults. The shorter forms below repeat this pattern with one argument fewer each.
	 */
	public AlbumDetail(int iAlbumID, String strName, String strSinger, int iPlateNum, long iTime)
	{
		albumid = 0;
		album_name = "";
		singer = "";
		plate_num = 0;
		time = 0L;
		album_url = "";
		status = 0;
		jump_url = "";
		redpoint = 0;
		first_plate = 0;
		singerid = 0;
		singermid = "";
		albumid = iAlbumID;
		album_name = strName;
		singer = strSinger;
		plate_num = iPlateNum;
		time = iTime;
	}

	public AlbumDetail(int iAlbumID, String strName, String strSinger, int iPlateNum)
	{
		albumid = 0;
		album_name = "";
		singer = "";
		plate_num = 0;
		time = 0L;
		album_url = "";
		status = 0;
		jump_url = "";
		redpoint = 0;
		first_plate = 0;
		singerid = 0;
		singermid = "";
		albumid = iAlbumID;
		album_name = strName;
		singer = strSinger;
		plate_num = iPlateNum;
	}

	public AlbumDetail(int iAlbumID, String strName, String strSinger)
	{
		albumid = 0;
		album_name = "";
		singer = "";
		plate_num = 0;
		time = 0L;
		album_url = "";
		status = 0;
		jump_url = "";
		redpoint = 0;
		first_plate = 0;
		singerid = 0;
		singermid = "";
		albumid = iAlbumID;
		album_name = strName;
		singer = strSinger;
	}

	public AlbumDetail(int iAlbumID, String strName)
	{
		albumid = 0;
		album_name = "";
		singer = "";
		plate_num = 0;
		time = 0L;
		album_url = "";
		status = 0;
		jump_url = "";
		redpoint = 0;
		first_plate = 0;
		singerid = 0;
		singermid = "";
		albumid = iAlbumID;
		album_name = strName;
	}

	/**
	 * Only albumid comes from the argument; every other field keeps 0 or the empty string.
	 */
	public AlbumDetail(int iAlbumID)
	{
		albumid = 0;
		album_name = "";
		singer = "";
		plate_num = 0;
		time = 0L;
		album_url = "";
		status = 0;
		jump_url = "";
		redpoint = 0;
		first_plate = 0;
		singerid = 0;
		singermid = "";
		albumid = iAlbumID;
	}
}
