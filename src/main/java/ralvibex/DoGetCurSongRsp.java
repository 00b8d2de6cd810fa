/*
 * Holds one response record as public fields, each bound to a fixed tag from 0 to 20, and moves it
 * to and from JCE streams through the JceStruct readFrom and writeTo overrides. The constructors
 * form a chain of overloads, each filling a longer prefix of the fields in declaration order, so
 * any field past the last argument keeps its initializer default. readFrom and writeTo pair each
 * field with the same tag in the same ascending order, which lets a record written by one side be
 * read back field for field by the other. Null strings are left out of the output, while every
 * numeric and boolean field is always written.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Only the tag numbers passed in readFrom and writeTo tie a value to its slot in the stream, so
 * renaming a field changes nothing there, but changing a tag in one method and not the other makes
 * that field land in a different field on the other side.
 */
public class DoGetCurSongRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Tag 0. String fields start as empty rather than null, so they become null only if a
	 * constructor is given null or readFrom assigns null to them.
	 */
	public String strSongname = "";

	public String strSingerName = "";

	public String strSupportInfo = "";
	
	/**
	 * Tag 3, an int passed to i on write and to e on read, as are songtype (6), iVersion (9),
	 * iSupporterNum (17) and iPlayInternal (19).
	 */
	public int state = 0;
	
	public String strSongid = "";
	
	/**
	 * Tag 5, a long passed to j on write and to f on read, as are the long fields at tags 10 and
	 * 12 to 15.
	 */
	public long uSongListNum = 0l;
	
	public int songtype = 0;
	
	public String cover = "";
	
	public String album_mid="";

	/**
	 * Tag 9; this int is separate from the string strVersion at tag 18, and both are written.
	 */
	public int iVersion = 0;
    
	public long sentence_count=0;
	
	/**
	 * Tag 11, the only boolean, written with q and read through the input stream's j, which is a
	 * different method from the output stream's j used for longs.
	 */
	public boolean is_segment = false;
	
	/**
	 * Tags 12 and 13 hold segment_start and segment_end; nothing here checks that start is at most
	 * end or that they relate to is_segment.
	 */
	public long segment_start = 0;
	
	public long segment_end = 0;
	
	public long videotimetamp = 0;
	
	public long banzoutimestamp = 0;
	
	public String strMid = "";
	
	public int iSupporterNum = 0;
	
	public String strVersion = "";
	
	public int iPlayInternal  = 0;
	
	/**
	 * Tag 20, the highest in use; a new field would take tag 21 and needs a matching line in both
	 * readFrom and writeTo.
	 */
	public String strSingID = "";
	
	/**
	 * Leaves every field at its initializer value, for example state 0 and strSongname empty;
	 * readFrom can then overwrite each field.
	 */
	public DoGetCurSongRsp()
	{
	}

	/**
	 * Sets only tag 0; the other twenty fields keep their defaults.
	 */
	public DoGetCurSongRsp(String strSongname)
	{
		this.strSongname = strSongname;
	}

	/**
	 * Each overload from here on repeats the previous one's assignments and adds the next field in
	 * declaration order, so the nth argument always lands in the nth declared field.
	 */
	public DoGetCurSongRsp(String strSongname, String strSingerName)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
	}

	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
	}
	
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
	}

	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
	}

	/**
	 * For example, new DoGetCurSongRsp("x", "y", "z", 1, "id", 3L) fills tags 0 to 5 and leaves
	 * songtype at 0 and cover, album_mid and the later strings empty.
	 */
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
	}
	
	
	
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
	}


	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
	}
	
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover, String album_mid)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
		this.album_mid = album_mid;
	}

	/**
	 * Arguments are stored without checks; a null string argument is kept as null, and writeTo
	 * then omits that tag instead of writing it.
	 */
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover, String album_mid,int iVersion)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
		this.album_mid = album_mid;
		this.iVersion=iVersion;
	}
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover, String album_mid,int iVersion,long sentence_count)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
		this.album_mid = album_mid;
		this.iVersion=iVersion;
		this.sentence_count=sentence_count;
	}
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover, String album_mid,int iVersion,long sentence_count,boolean is_segment)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
		this.album_mid = album_mid;
		this.iVersion=iVersion;
		this.sentence_count=sentence_count;
		this.is_segment=is_segment;
	}
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover, String album_mid,int iVersion,long sentence_count,boolean is_segment,long segment_start)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
		this.album_mid = album_mid;
		this.iVersion=iVersion;
		this.sentence_count=sentence_count;
		this.is_segment=is_segment;
		this.segment_start=segment_start;
	}
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover, String album_mid,int iVersion,long sentence_count,boolean is_segment,long segment_start,long segment_end)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
		this.album_mid = album_mid;
		this.iVersion=iVersion;
		this.sentence_count=sentence_count;
		this.is_segment=is_segment;
		this.segment_start=segment_start;
		this.segment_end=segment_end;
	}
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover, String album_mid,int iVersion,long sentence_count,boolean is_segment,long segment_start,long segment_end,long videotimetamp)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
		this.album_mid = album_mid;
		this.iVersion=iVersion;
		this.sentence_count=sentence_count;
		this.is_segment=is_segment;
		this.segment_start=segment_start;
		this.segment_end=segment_end;
		this.videotimetamp=videotimetamp;
	}
	/**
	 * Argument order follows tag order, so banzoutimestamp here is tag 15 and sits right after
	 * videotimetamp at tag 14.
	 */
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover, String album_mid,int iVersion,
			long sentence_count,boolean is_segment,long segment_start,long segment_end,long videotimetamp,long banzoutimestamp)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
		this.album_mid = album_mid;
		this.iVersion=iVersion;
		this.sentence_count=sentence_count;
		this.is_segment=is_segment;
		this.segment_start=segment_start;
		this.segment_end=segment_end;
		this.videotimetamp=videotimetamp;
		this.banzoutimestamp=banzoutimestamp;
	}
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover, String album_mid,int iVersion,
			long sentence_count,boolean is_segment,long segment_start,long segment_end,long videotimetamp,long banzoutimestamp,String strMid)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
		this.album_mid = album_mid;
		this.iVersion=iVersion;
		this.sentence_count=sentence_count;
		this.is_segment=is_segment;
		this.segment_start=segment_start;
		this.segment_end=segment_end;
		this.videotimetamp=videotimetamp;
		this.banzoutimestamp=banzoutimestamp;
		this.strMid=strMid;
	}
	
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover, String album_mid,int iVersion,
			long sentence_count,boolean is_segment,long segment_start,long segment_end,long videotimetamp,long banzoutimestamp,String strMid,int iSupporterNum)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
		this.album_mid = album_mid;
		this.iVersion=iVersion;
		this.sentence_count=sentence_count;
		this.is_segment=is_segment;
		this.segment_start=segment_start;
		this.segment_end=segment_end;
		this.videotimetamp=videotimetamp;
		this.banzoutimestamp=banzoutimestamp;
		this.strMid=strMid;
		this.iSupporterNum=iSupporterNum;
	}
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover, String album_mid,int iVersion,
			long sentence_count,boolean is_segment,long segment_start,long segment_end,long videotimetamp,
			long banzoutimestamp,String strMid,int iSupporterNum,String strVersion)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
		this.album_mid = album_mid;
		this.iVersion=iVersion;
		this.sentence_count=sentence_count;
		this.is_segment=is_segment;
		this.segment_start=segment_start;
		this.segment_end=segment_end;
		this.videotimetamp=videotimetamp;
		this.banzoutimestamp=banzoutimestamp;
		this.strMid=strMid;
		this.iSupporterNum=iSupporterNum;
		this.strVersion=strVersion;
	}
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover, String album_mid,int iVersion,
			long sentence_count,boolean is_segment,long segment_start,long segment_end,long videotimetamp,
			long banzoutimestamp,String strMid,int iSupporterNum,String strVersion,int iPlayInternal)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
		this.album_mid = album_mid;
		this.iVersion=iVersion;
		this.sentence_count=sentence_count;
		this.is_segment=is_segment;
		this.segment_start=segment_start;
		this.segment_end=segment_end;
		this.videotimetamp=videotimetamp;
		this.banzoutimestamp=banzoutimestamp;
		this.strMid=strMid;
		this.iSupporterNum=iSupporterNum;
		this.strVersion=strVersion;
		this.iPlayInternal=iPlayInternal;
	}
	/**
	 * The only constructor that sets all 21 fields, in tag order 0 to 20, and the only one that
	 * sets strSingID.
	 */
	public DoGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state,
			String strSongid, long uSongListNum,int songtype, String cover, String album_mid,int iVersion,
			long sentence_count,boolean is_segment,long segment_start,long segment_end,long videotimetamp,
			long banzoutimestamp,String strMid,int iSupporterNum,String strVersion,int iPlayInternal,String strSingID)
	{
		this.strSongname = strSongname;
		this.strSingerName = strSingerName;
		this.strSupportInfo = strSupportInfo;
		this.state = state;
		this.strSongid = strSongid;
		this.uSongListNum = uSongListNum;
		this.songtype= songtype;
		this.cover = cover;
		this.album_mid = album_mid;
		this.iVersion=iVersion;
		this.sentence_count=sentence_count;
		this.is_segment=is_segment;
		this.segment_start=segment_start;
		this.segment_end=segment_end;
		this.videotimetamp=videotimetamp;
		this.banzoutimestamp=banzoutimestamp;
		this.strMid=strMid;
		this.iSupporterNum=iSupporterNum;
		this.strVersion=strVersion;
		this.iPlayInternal=iPlayInternal;
		this.strSingID=strSingID;
	}
	/**
	 * Assigns every field from the stream in tag order 0 to 20, always passing false as the last
	 * argument. Numeric and boolean reads pass the field's current value in as the first argument,
	 * while string reads pass only the tag and the flag, so a string field's earlier value is
	 * never handed to the stream.
	 */
	@Override
	public void readFrom(JceInputStream _os)
	{
		// Each string tag is read through y, and its result replaces the field whatever the field
		// held before the call.
		this.strSongname = _os.y(0, false);
		this.strSingerName = _os.y(1, false);
		this.strSupportInfo = _os.y(2, false);
		this.state = _os.e(this.state, 3, false);
		
		this.strSongid=_os.y(4, false);
		// Long tags go through f together with the field's current value, in the same pattern e
		// uses for ints.
		this.uSongListNum=_os.f(this.uSongListNum, 5, false);
		this.songtype=_os.e(this.songtype, 6, false);
		this.cover=_os.y(7, false);
		this.album_mid=_os.y(8, false);
		this.iVersion=_os.e(this.iVersion, 9, false);
		this.sentence_count=_os.f(this.sentence_count, 10, false);
		// Tag 11 is the one boolean and is read through j, matching the q call that writes it.
		this.is_segment=_os.j(this.is_segment, 11, false);
		this.segment_start=_os.f(this.segment_start, 12, false);
		this.segment_end=_os.f(this.segment_end, 13, false);
		this.videotimetamp=_os.f(this.videotimetamp, 14, false);
		this.banzoutimestamp=_os.f(this.banzoutimestamp, 15, false);
		this.strMid=_os.y(16, false);
		this.iSupporterNum=_os.e(this.iSupporterNum, 17, false);
		this.strVersion=_os.y(18, false);
		this.iPlayInternal=_os.e(this.iPlayInternal, 19, false);
		// Last tag read; a field added after strSingID goes after this line, keeping the ascending
		// order that writeTo also uses.
		this.strSingID=_os.y(20, false);
	}

	/**
	 * Writes tags 0 to 20 in the same ascending order and with the same numbers that readFrom
	 * uses. Strings go through m only when non-null, ints through i, longs through j and the
	 * boolean through q.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Only null is skipped here, so the default empty string still reaches m, while a null
		// field leaves tag 0 absent from the output.
		if (null != strSongname)
		{
			_os.m(strSongname, 0);
		}
		if (null != strSingerName)
		{
			_os.m(strSingerName, 1);
		}
		if (null != strSupportInfo)
		{
			_os.m(strSupportInfo, 2);
		}
		// Numeric fields have no guard and are passed to i or j even when they still hold zero.
		_os.i(state, 3);
		
		if(null != strSongid){
			_os.m(strSongid, 4);
		}
		_os.j(uSongListNum, 5);
		_os.i(songtype, 6);
		if(null != cover){
			_os.m(cover, 7);
		}
		if(null != album_mid){
			_os.m(album_mid, 8);
		}
		_os.i(iVersion, 9);
		_os.j(sentence_count, 10);
		// The boolean at tag 11 is always written, whether true or false.
		_os.q(is_segment, 11);
		_os.j(segment_start, 12);
		_os.j(segment_end, 13);
		_os.j(videotimetamp, 14);
		_os.j(banzoutimestamp, 15);
		if(null != strMid){
			_os.m(strMid, 16);
		}
		_os.i(iSupporterNum, 17);
		if(null != strVersion){
			_os.m(strVersion, 18);
		}
		_os.i(iPlayInternal, 19);
		// Same null guard as the other strings; with strSingID null the output ends at tag 19.
		if(null != strSingID){
			_os.m(strSingID, 20);
		}
	}
}
