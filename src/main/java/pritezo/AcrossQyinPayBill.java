/*
 * Describes one payment bill as a JCE struct under tags 0 to 17: a consume id string, gift id,
 * count and price, a pay amount and time, two further id strings, anchor uin, type and group, an
 * operator uin, three int codes, an extension map from strings to strings, a gift type and an app
 * id. writeTo emits the fields in tag order and readFrom reads them back with the same tags.
 * Numbers are always encoded, while strings and the map are encoded only when not null. Any tag
 * change must be made in both methods at once.
 */
package pritezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class AcrossQyinPayBill extends JceStruct {
	public static Map<String,String> cache_mapExt;
	public static int cache_appId;
	static {
		// Sample entry that tells the input stream the key and value types of mapExt
		cache_mapExt = new HashMap<>();
		String key = "";
		String value = "";
		cache_mapExt.put( key, value );
		cache_appId = 0;
	}

	public String strConsumeId;
	public long uGiftId;
	public long uGiftNum;
	public long uGiftPrice;
	public long lPay;
	public long uPayTime;
	public String strUgcId;
	public String strShowId;
	public long lAnchorUin;
	public int iAnchorType;
	public int iGid;
	public long lOpUin;
	public int iDpPercent;
	public int iDpType;
	public int iType;
	public Map<String,String> mapExt;
	public int iGiftType;
	public int appId;
	/**
	 * The strings start empty while mapExt starts null, so a fresh bill encodes every tag except
	 * 15.
	 */
	public AcrossQyinPayBill() {
		this.strConsumeId = "";
		this.uGiftId = 0;
		this.uGiftNum = 0;
		this.uGiftPrice = 0;
		this.lPay = 0;
		this.uPayTime = 0;
		this.strUgcId = "";
		this.strShowId = "";
		this.lAnchorUin = 0;
		this.iAnchorType = 0;
		this.iGid = 0;
		this.lOpUin = 0;
		this.iDpPercent = 0;
		this.iDpType = 0;
		this.iType = 0;
		this.mapExt = null;
		this.iGiftType = 0;
		this.appId = 0;
	}

	/**
	 * Stores the arguments as given; null strings or a null map only cause their tags to be
	 * omitted on write.
	 */
	public AcrossQyinPayBill( String strConsumeId, long uGiftId, long uGiftNum, long uGiftPrice, long lPay, long uPayTime, String strUgcId, String strShowId, long lAnchorUin, int iAnchorType, int iGid, long lOpUin, int iDpPercent, int iDpType, int iType, Map<String,String> mapExt, int iGiftType, int appId ) {
		this.strConsumeId = strConsumeId;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
		this.uGiftPrice = uGiftPrice;
		this.lPay = lPay;
		this.uPayTime = uPayTime;
		this.strUgcId = strUgcId;
		this.strShowId = strShowId;
		this.lAnchorUin = lAnchorUin;
		this.iAnchorType = iAnchorType;
		this.iGid = iGid;
		this.lOpUin = lOpUin;
		this.iDpPercent = iDpPercent;
		this.iDpType = iDpType;
		this.iType = iType;
		this.mapExt = mapExt;
		this.iGiftType = iGiftType;
		this.appId = appId;
	}

	@Override
	public void readFrom( JceInputStream _jis ) {
		// readString has no default argument, so the constructor's empty string is not passed as a
		// fallback for a missing tag 0.
		this.strConsumeId = _jis.readString( 0, false );
		// Numeric reads pass the current field value as the default, so a missing tag leaves the
		// field unchanged, for example uGiftId staying 0 on a fresh object.
		this.uGiftId = _jis.read( this.uGiftId, 1, false );
		this.uGiftNum = _jis.read( this.uGiftNum, 2, false );
		this.uGiftPrice = _jis.read( this.uGiftPrice, 3, false );
		this.lPay = _jis.read( this.lPay, 4, false );
		this.uPayTime = _jis.read( this.uPayTime, 5, false );
		this.strUgcId = _jis.readString( 6, false );
		this.strShowId = _jis.readString( 7, false );
		this.lAnchorUin = _jis.read( this.lAnchorUin, 8, false );
		this.iAnchorType = _jis.read( this.iAnchorType, 9, false );
		this.iGid = _jis.read( this.iGid, 10, false );
		this.lOpUin = _jis.read( this.lOpUin, 11, false );
		this.iDpPercent = _jis.read( this.iDpPercent, 12, false );
		this.iDpType = _jis.read( this.iDpType, 13, false );
		this.iType = _jis.read( this.iType, 14, false );
		// The sample map in cache_mapExt gives the decoder String keys and String values; the
		// result is cast unchecked to Map<String,String>.
		this.mapExt = ((Map<String,String>) _jis.read( cache_mapExt, 15, false ));
		this.iGiftType = _jis.read( this.iGiftType, 16, false );
		this.appId = _jis.read( this.appId, 17, false );
	}

	@Override
	public void writeTo( JceOutputStream _jos ) {
		// A null consume id leaves tag 0 out, while the long fields after it are written even when
		// 0.
		if ( this.strConsumeId != null )
			_jos.write( this.strConsumeId, 0 );
		_jos.write( this.uGiftId, 1 );
		_jos.write( this.uGiftNum, 2 );
		_jos.write( this.uGiftPrice, 3 );
		_jos.write( this.lPay, 4 );
		_jos.write( this.uPayTime, 5 );
		if ( this.strUgcId != null )
			_jos.write( this.strUgcId, 6 );
		if ( this.strShowId != null )
			_jos.write( this.strShowId, 7 );
		_jos.write( this.lAnchorUin, 8 );
		_jos.write( this.iAnchorType, 9 );
		_jos.write( this.iGid, 10 );
		_jos.write( this.lOpUin, 11 );
		_jos.write( this.iDpPercent, 12 );
		_jos.write( this.iDpType, 13 );
		_jos.write( this.iType, 14 );
		// A null mapExt leaves tag 15 out; tags 14 and 16 around it are written regardless.
		if ( this.mapExt != null )
			_jos.write( this.mapExt, 15 );
		_jos.write( this.iGiftType, 16 );
		_jos.write( this.appId, 17 );
	}
}
