/*
 * Holds the reply to creating a friend KTV room and converts it to and from the JCE tagged binary
 * format. Callers set the public fields directly or through a constructor, which takes a growing
 * prefix of the fields in tag order. writeTo puts each field under its tag, 0 through 7, and
 * readFrom restores them from the same tags. The static cache_ objects are built once at class
 * load and shared by every instance. They only tell the stream which struct type to decode for
 * tags 1 to 5.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvCreateRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRoomId;
	public FriendKtvRoomInfo stKtvRoomInfo;
	public FriendKtvRoomNotify stKtvRoomNotify;
	public FriendKtvRoomShareInfo stKtvRoomShareInfo;
	public FriendKtvRoomOtherInfo stKtvRoomOtherInfo;
	public FriendKtvRoomDetermine stKtvRoomDetermine;
	public String strErrMsg;
	/**
	 * Tag 7 has no null check because it is a primitive, so it is always written, even when it is
	 * 0.
	 */
	public int iResult;

	/**
	 * Default state has empty strings, null nested structs and iResult 0, so writeTo on a fresh
	 * instance emits only tags 0, 6 and 7.
	 */
	public FriendKtvCreateRsp()
	{
		this.strRoomId = "";
		this.stKtvRoomInfo = null;
		this.stKtvRoomNotify = null;
		this.stKtvRoomShareInfo = null;
		this.stKtvRoomOtherInfo = null;
		this.stKtvRoomDetermine = null;
		this.strErrMsg = "";
		this.iResult = 0;
		
	}
	/**
	 * Each longer constructor adds the next field in tag order and gives the rest the same
	 * defaults as the no-arg constructor. Arguments are stored as given, so passing null for one
	 * means writeTo leaves that tag out.
	 */
	public FriendKtvCreateRsp( String strRoomId )
	{
		this.stKtvRoomInfo = null;
		this.stKtvRoomNotify = null;
		this.stKtvRoomShareInfo = null;
		this.stKtvRoomOtherInfo = null;
		this.stKtvRoomDetermine = null;
		this.strErrMsg = "";
		this.iResult = 0;

		this.strRoomId = strRoomId;
	}
	public FriendKtvCreateRsp( String strRoomId, FriendKtvRoomInfo stKtvRoomInfo )
	{
		this.stKtvRoomNotify = null;
		this.stKtvRoomShareInfo = null;
		this.stKtvRoomOtherInfo = null;
		this.stKtvRoomDetermine = null;
		this.strErrMsg = "";
		this.iResult = 0;

		this.strRoomId = strRoomId;
		this.stKtvRoomInfo = stKtvRoomInfo;
	}
	public FriendKtvCreateRsp( String strRoomId, FriendKtvRoomInfo stKtvRoomInfo, FriendKtvRoomNotify stKtvRoomNotify )
	{
		this.stKtvRoomShareInfo = null;
		this.stKtvRoomOtherInfo = null;
		this.stKtvRoomDetermine = null;
		this.strErrMsg = "";
		this.iResult = 0;

		this.strRoomId = strRoomId;
		this.stKtvRoomInfo = stKtvRoomInfo;
		this.stKtvRoomNotify = stKtvRoomNotify;
	}
	public FriendKtvCreateRsp( String strRoomId, FriendKtvRoomInfo stKtvRoomInfo, FriendKtvRoomNotify stKtvRoomNotify, FriendKtvRoomShareInfo stKtvRoomShareInfo )
	{
		this.stKtvRoomOtherInfo = null;
		this.stKtvRoomDetermine = null;
		this.strErrMsg = "";
		this.iResult = 0;

		this.strRoomId = strRoomId;
		this.stKtvRoomInfo = stKtvRoomInfo;
		this.stKtvRoomNotify = stKtvRoomNotify;
		this.stKtvRoomShareInfo = stKtvRoomShareInfo;
	}
	public FriendKtvCreateRsp( String strRoomId, FriendKtvRoomInfo stKtvRoomInfo, FriendKtvRoomNotify stKtvRoomNotify, FriendKtvRoomShareInfo stKtvRoomShareInfo, FriendKtvRoomOtherInfo stKtvRoomOtherInfo )
	{
		this.stKtvRoomDetermine = null;
		this.strErrMsg = "";
		this.iResult = 0;

		this.strRoomId = strRoomId;
		this.stKtvRoomInfo = stKtvRoomInfo;
		this.stKtvRoomNotify = stKtvRoomNotify;
		this.stKtvRoomShareInfo = stKtvRoomShareInfo;
		this.stKtvRoomOtherInfo = stKtvRoomOtherInfo;
	}
	public FriendKtvCreateRsp( String strRoomId, FriendKtvRoomInfo stKtvRoomInfo, FriendKtvRoomNotify stKtvRoomNotify, FriendKtvRoomShareInfo stKtvRoomShareInfo, FriendKtvRoomOtherInfo stKtvRoomOtherInfo, FriendKtvRoomDetermine stKtvRoomDetermine )
	{
		this.strErrMsg = "";
		this.iResult = 0;

		this.strRoomId = strRoomId;
		this.stKtvRoomInfo = stKtvRoomInfo;
		this.stKtvRoomNotify = stKtvRoomNotify;
		this.stKtvRoomShareInfo = stKtvRoomShareInfo;
		this.stKtvRoomOtherInfo = stKtvRoomOtherInfo;
		this.stKtvRoomDetermine = stKtvRoomDetermine;
	}
	public FriendKtvCreateRsp( String strRoomId, FriendKtvRoomInfo stKtvRoomInfo, FriendKtvRoomNotify stKtvRoomNotify, FriendKtvRoomShareInfo stKtvRoomShareInfo, FriendKtvRoomOtherInfo stKtvRoomOtherInfo, FriendKtvRoomDetermine stKtvRoomDetermine, String strErrMsg )
	{
		this.iResult = 0;

		this.strRoomId = strRoomId;
		this.stKtvRoomInfo = stKtvRoomInfo;
		this.stKtvRoomNotify = stKtvRoomNotify;
		this.stKtvRoomShareInfo = stKtvRoomShareInfo;
		this.stKtvRoomOtherInfo = stKtvRoomOtherInfo;
		this.stKtvRoomDetermine = stKtvRoomDetermine;
		this.strErrMsg = strErrMsg;
	}
	/**
	 * Sets all eight fields, so nothing is defaulted here.
	 */
	public FriendKtvCreateRsp( String strRoomId, FriendKtvRoomInfo stKtvRoomInfo, FriendKtvRoomNotify stKtvRoomNotify, FriendKtvRoomShareInfo stKtvRoomShareInfo, FriendKtvRoomOtherInfo stKtvRoomOtherInfo, FriendKtvRoomDetermine stKtvRoomDetermine, String strErrMsg, int iResult )
	{
		this.strRoomId = strRoomId;
		this.stKtvRoomInfo = stKtvRoomInfo;
		this.stKtvRoomNotify = stKtvRoomNotify;
		this.stKtvRoomShareInfo = stKtvRoomShareInfo;
		this.stKtvRoomOtherInfo = stKtvRoomOtherInfo;
		this.stKtvRoomDetermine = stKtvRoomDetermine;
		this.strErrMsg = strErrMsg;
		this.iResult = iResult;
	}
	/**
	 * Reads tags 0 to 7 in ascending order, the same order writeTo uses. Every read passes false,
	 * so a missing tag does not throw. iResult passes its current value as the default and keeps
	 * it when tag 7 is absent.
	 */
	@Override
	public void readFrom( JceInputStream _os )
	{
		this.strRoomId = _os.readString( 0, false );
		// The cache_ object only names the type to decode. The result is cast to the field's type,
		// so each cache and its field must share a type.
		this.stKtvRoomInfo = (FriendKtvRoomInfo) _os.read( cache_stKtvRoomInfo, 1, false );
		this.stKtvRoomNotify = (FriendKtvRoomNotify) _os.read( cache_stKtvRoomNotify, 2, false );
		this.stKtvRoomShareInfo = (FriendKtvRoomShareInfo) _os.read( cache_stKtvRoomShareInfo, 3, false );
		this.stKtvRoomOtherInfo = (FriendKtvRoomOtherInfo) _os.read( cache_stKtvRoomOtherInfo, 4, false );
		this.stKtvRoomDetermine = (FriendKtvRoomDetermine) _os.read( cache_stKtvRoomDetermine, 5, false );
		this.strErrMsg = _os.readString( 6, false );
		this.iResult = _os.read( this.iResult, 7, false );
	}
	/**
	 * Each null reference field is skipped, so that tag is simply absent from the output. Tag
	 * numbers here must stay equal to those in readFrom, or fields land in the wrong place on the
	 * other side.
	 */
	@Override
	public void writeTo( JceOutputStream _os )
	{
		if ( null != this.strRoomId )
		{
			_os.write( this.strRoomId, 0 );
		}
		if ( null != this.stKtvRoomInfo )
		{
			_os.write( this.stKtvRoomInfo, 1 );
		}
		if ( null != this.stKtvRoomNotify )
		{
			_os.write( this.stKtvRoomNotify, 2 );
		}
		if ( null != this.stKtvRoomShareInfo )
		{
			_os.write( this.stKtvRoomShareInfo, 3 );
		}
		if ( null != this.stKtvRoomOtherInfo )
		{
			_os.write( this.stKtvRoomOtherInfo, 4 );
		}
		if ( null != this.stKtvRoomDetermine )
		{
			_os.write( this.stKtvRoomDetermine, 5 );
		}
		if ( null != this.strErrMsg )
		{
			_os.write( this.strErrMsg, 6 );
		}
		_os.write( this.iResult, 7 );
	}

	/**
	 * These are public and not final, so replacing one changes what every later readFrom decodes
	 * for its tag.
	 */
	public static FriendKtvRoomInfo cache_stKtvRoomInfo;
	public static FriendKtvRoomNotify cache_stKtvRoomNotify;
	public static FriendKtvRoomShareInfo cache_stKtvRoomShareInfo;
	public static FriendKtvRoomOtherInfo cache_stKtvRoomOtherInfo;
	public static FriendKtvRoomDetermine cache_stKtvRoomDetermine;
	/**
	 * Runs once when the class loads, before any readFrom can use the caches.
	 */
	static 
	{
		cache_stKtvRoomInfo = new FriendKtvRoomInfo();
		cache_stKtvRoomNotify = new FriendKtvRoomNotify();
		cache_stKtvRoomShareInfo = new FriendKtvRoomShareInfo();
		cache_stKtvRoomOtherInfo = new FriendKtvRoomOtherInfo();
		cache_stKtvRoomDetermine = new FriendKtvRoomDetermine();
	}
}
