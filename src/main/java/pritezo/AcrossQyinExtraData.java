/*
 * Packs an anchor's extra data as a JCE struct under tags 0 to 5: a type code, group id, anchor
 * uin, a map from integer keys to strings, a date string and an app id. writeTo and readFrom
 * mirror each other tag for tag.
 */
package pritezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class AcrossQyinExtraData extends JceStruct {
	public static Map<Integer,String> cache_mapData;
	public static int cache_appID;
	static {
		// Sample entry that tells the input stream the key and value types of mapData
		cache_mapData = new HashMap<>();
		Integer key = 0;
		String value = "";
		cache_mapData.put( key, value );
		cache_appID = 0;
	}

	public int iExtraDataType;
	public int iGid;
	public long lAnchorUin;
	public Map<Integer,String> mapData;
	public String strDate;
	public int appID;
	/**
	 * mapData starts null and strDate starts empty, so a fresh object encodes every tag except 3.
	 */
	public AcrossQyinExtraData() {
		this.iExtraDataType = 0;
		this.iGid = 0;
		this.lAnchorUin = 0;
		this.mapData = null;
		this.strDate = "";
		this.appID = 0;
	}

	public AcrossQyinExtraData( int iExtraDataType, int iGid, long lAnchorUin, Map<Integer,String> mapData, String strDate, int appID ) {
		this.iExtraDataType = iExtraDataType;
		this.iGid = iGid;
		this.lAnchorUin = lAnchorUin;
		this.mapData = mapData;
		this.strDate = strDate;
		this.appID = appID;
	}

	@Override
	public void readFrom( JceInputStream _jis ) {
		this.iExtraDataType = _jis.read( this.iExtraDataType, 0, false );
		this.iGid = _jis.read( this.iGid, 1, false );
		this.lAnchorUin = _jis.read( this.lAnchorUin, 2, false );
		// The static one-entry map supplies the Integer key and String value types to the decoder;
		// the cast is unchecked, and the decoded map replaces mapData.
		this.mapData = ((Map<Integer,String>) _jis.read( cache_mapData, 3, false ));
		this.strDate = _jis.readString( 4, false );
		this.appID = _jis.read( this.appID, 5, false );
	}

	@Override
	public void writeTo( JceOutputStream _jos ) {
		_jos.write( this.iExtraDataType, 0 );
		_jos.write( this.iGid, 1 );
		_jos.write( this.lAnchorUin, 2 );
		// A null map or null date is skipped, leaving its tag absent; the three leading numeric
		// fields and appID are always written.
		if ( this.mapData != null )
			_jos.write( this.mapData, 3 );
		if ( this.strDate != null )
			_jos.write( this.strDate, 4 );
		_jos.write( this.appID, 5 );
	}
}
