/*
 * Holds room, show and mike song ids, a uid and a string-to-string map of sing settings for
 * accepting a duet application, encoded as JCE tags 0 to 4. The static cache_mapSingConfig is
 * filled once at class load and shared by all instances. It gives readFrom the map's key and value
 * types.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class FriendKtvDuetApplyAgreeReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRoomId;
	public String strShowId;
	public String strMikeSongId;
	public long uUid;
	/**
	 * Null by default, and in that case writeTo skips tag 4 entirely.
	 */
	public Map<String, String> mapSingConfig;

	public FriendKtvDuetApplyAgreeReq()
	{
		this.strRoomId = "";
		this.strShowId = "";
		this.strMikeSongId = "";
		this.uUid = 0;
		this.mapSingConfig = null;
		
	}
	public FriendKtvDuetApplyAgreeReq( String strRoomId )
	{
		this.strShowId = "";
		this.strMikeSongId = "";
		this.uUid = 0;
		this.mapSingConfig = null;

		this.strRoomId = strRoomId;
	}
	public FriendKtvDuetApplyAgreeReq( String strRoomId, String strShowId )
	{
		this.strMikeSongId = "";
		this.uUid = 0;
		this.mapSingConfig = null;

		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}
	public FriendKtvDuetApplyAgreeReq( String strRoomId, String strShowId, String strMikeSongId )
	{
		this.uUid = 0;
		this.mapSingConfig = null;

		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.strMikeSongId = strMikeSongId;
	}
	public FriendKtvDuetApplyAgreeReq( String strRoomId, String strShowId, String strMikeSongId, long uUid )
	{
		this.mapSingConfig = null;

		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.strMikeSongId = strMikeSongId;
		this.uUid = uUid;
	}
	public FriendKtvDuetApplyAgreeReq( String strRoomId, String strShowId, String strMikeSongId, long uUid, Map<String, String> mapSingConfig )
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.strMikeSongId = strMikeSongId;
		this.uUid = uUid;
		this.mapSingConfig = mapSingConfig;
	}
	/**
	 * Tags are read in ascending order to match writeTo, with none required. uUid keeps its
	 * current value when tag 3 is missing, since that value is passed as the default.
	 */
	@Override
	public void readFrom( JceInputStream _os )
	{
		this.strRoomId = _os.readString( 0, false );
		this.strShowId = _os.readString( 1, false );
		this.strMikeSongId = _os.readString( 2, false );
		this.uUid = _os.read( this.uUid, 3, false );
		// The read result is cast to Map<String, String>, so the cache map must keep String keys
		// and values.
		this.mapSingConfig = (Map<String, String>) _os.read( cache_mapSingConfig, 4, false );
	}
	@Override
	public void writeTo( JceOutputStream _os )
	{
		if ( null != this.strRoomId )
		{
			_os.write( this.strRoomId, 0 );
		}
		if ( null != this.strShowId )
		{
			_os.write( this.strShowId, 1 );
		}
		if ( null != this.strMikeSongId )
		{
			_os.write( this.strMikeSongId, 2 );
		}
		// The only field written unconditionally, since a primitive long has no null case.
		_os.write( this.uUid, 3 );
		if ( null != this.mapSingConfig )
		{
			_os.write( this.mapSingConfig, 4 );
		}
	}

	/**
	 * readFrom consults the entry put in below only for its key and value types; it is not data
	 * carried by any request.
	 */
	public static Map<String, String> cache_mapSingConfig;
	static 
	{
		cache_mapSingConfig = new HashMap<String, String>();
		String key = "";
		String value = "";
		cache_mapSingConfig.put( key, value );
	}
}
