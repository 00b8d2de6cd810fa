/*
 * Holds an application id, a data type code and a byte payload, and converts them to and from
 * tagged JCE binary form. writeTo and readFrom use the same tags, 0 to 2, and must keep them in
 * step.
 */
package pritezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AcrossDataCenterReport extends JceStruct
{
	// Sample value that tells the input stream which type to read for vecData
	public static byte[] cache_vecData;
	static
	{
		cache_vecData = new byte[ 1 ];
		cache_vecData[ 0 ] = 0;
	}

	public int iAppId;
	public int iDataType;
	public byte[] vecData;
	public AcrossDataCenterReport()
	{
		super();
		this.iAppId = 0;
		this.iDataType = 0;
		this.vecData = null;
	}

	public AcrossDataCenterReport( int iAppId, int iDataType, byte[] vecData )
	{
		super();
		this.iAppId = iAppId;
		this.iDataType = iDataType;
		this.vecData = vecData;
	}

	@Override
	public void readFrom( JceInputStream _jis )
	{
		this.iAppId = _jis.read( this.iAppId, 0, false );
		this.iDataType = _jis.read( this.iDataType, 1, false );
		// The static one-byte array is passed only as a type sample so the stream decodes a byte
		// array at tag 2; the returned array is what lands in vecData.
		this.vecData = _jis.read( AcrossDataCenterReport.cache_vecData, 2, false );
	}

	@Override
	public void writeTo( JceOutputStream _jos )
	{
		_jos.write( this.iAppId, 0 );
		_jos.write( this.iDataType, 1 );
		// A null payload leaves tag 2 out of the output, while both int fields are always written.
		if ( this.vecData != null )
		{
			_jos.write( this.vecData, 2 );
		}
	}
}
