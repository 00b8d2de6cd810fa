/*
 * Carries a realtime settlement entry as a JCE struct under tags 0 to 7: a date string, an income
 * type code, group id, anchor uin, normal and special income amounts, anchor type and app id.
 * writeTo and readFrom use the same tags in the same ascending order, so any change must go into
 * both methods.
 */
package pritezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AcrossQyinRealtimeSettlementBill extends JceStruct {
	public static int cache_appId;

	public String strDate;
	public int iIncomeType;
	public int iGid;
	public long lAnchorUin;
	public long lNormalIncome;
	public long lSpecialIncome;
	public int iAnchorType;
	public int appId;
	/**
	 * The date starts as an empty string rather than null, so a fresh object encodes all eight
	 * tags.
	 */
	public AcrossQyinRealtimeSettlementBill() {
		this.strDate = "";
		this.iIncomeType = 0;
		this.iGid = 0;
		this.lAnchorUin = 0;
		this.lNormalIncome = 0;
		this.lSpecialIncome = 0;
		this.iAnchorType = 0;
		this.appId = 0;
	}

	public AcrossQyinRealtimeSettlementBill( String strDate, int iIncomeType, int iGid, long lAnchorUin, long lNormalIncome, long lSpecialIncome, int iAnchorType, int appId ) {
		this.strDate = strDate;
		this.iIncomeType = iIncomeType;
		this.iGid = iGid;
		this.lAnchorUin = lAnchorUin;
		this.lNormalIncome = lNormalIncome;
		this.lSpecialIncome = lSpecialIncome;
		this.iAnchorType = iAnchorType;
		this.appId = appId;
	}

	@Override
	public void readFrom( JceInputStream _jis ) {
		// readString takes no default argument, so the previous date is not offered as a fallback
		// if tag 0 is absent; the numeric reads below keep their current values instead.
		this.strDate = _jis.readString( 0, false );
		this.iIncomeType = _jis.read( this.iIncomeType, 1, false );
		this.iGid = _jis.read( this.iGid, 2, false );
		this.lAnchorUin = _jis.read( this.lAnchorUin, 3, false );
		this.lNormalIncome = _jis.read( this.lNormalIncome, 4, false );
		this.lSpecialIncome = _jis.read( this.lSpecialIncome, 5, false );
		this.iAnchorType = _jis.read( this.iAnchorType, 6, false );
		this.appId = _jis.read( this.appId, 7, false );
	}

	@Override
	public void writeTo( JceOutputStream _jos ) {
		// Only a null date is skipped; the six numeric fields are always written, zero included.
		if ( this.strDate != null )
			_jos.write( this.strDate, 0 );
		_jos.write( this.iIncomeType, 1 );
		_jos.write( this.iGid, 2 );
		_jos.write( this.lAnchorUin, 3 );
		_jos.write( this.lNormalIncome, 4 );
		_jos.write( this.lSpecialIncome, 5 );
		_jos.write( this.iAnchorType, 6 );
		_jos.write( this.appId, 7 );
	}
}
