/*
 * Defines a JCE struct holding a byte array payload and four more fields, each bound to a fixed
 * wire tag. readFrom decodes and writeTo encodes the same tags in ascending order, so a field's
 * tag must match in both methods. Constructors form a telescoping chain that gives unset fields
 * fixed defaults, and GetPriviNixInfoReq and GetPriviNixInfoRsp hold Content values in their maps.
 */
package TALTEVIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Content extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Prototype for the read at tag 0: its byte[] type makes the stream decode that tag as a byte
	 * array. It is set once, in the static block, at class load.
	 */
	public static byte[] cache_strContent;
	
	public byte[] strContent;
	
	public int iTime;
	
	public int iCompressType;
	
	public int iCode;
	
	public String strVersion;

	public Content()
	{
		this.strContent = null;
		this.iTime = 0;
		this.iCompressType = 0;
		this.iCode = 0;
		this.strVersion = "";
	}
	
	public Content(byte[] strContent)
	{
		this.iTime = 0;
		this.iCompressType = 0;
		this.iCode = 0;
		this.strVersion = "";
		this.strContent = strContent;
	}
	
	public Content(byte[] strContent, int iTime)
	{
		this.iCompressType = 0;
		this.iCode = 0;
		this.strVersion = "";
		this.strContent = strContent;
		this.iTime = iTime;
	}
	
	public Content(byte[] strContent, int iTime, int iCompressType)
	{
		this.iCode = 0;
		this.strVersion = "";
		this.strContent = strContent;
		this.iTime = iTime;
		this.iCompressType = iCompressType;
	}
	
	public Content(byte[] strContent, int iTime, int iCompressType, int iCode)
	{
		this.strVersion = "";
		this.strContent = strContent;
		this.iTime = iTime;
		this.iCompressType = iCompressType;
		this.iCode = iCode;
	}
	
	public Content(byte[] strContent, int iTime, int iCompressType, int iCode, String strVersion)
	{
		this.strContent = strContent;
		this.iTime = iTime;
		this.iCompressType = iCompressType;
		this.iCode = iCode;
		this.strVersion = strVersion;
	}
	
	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// All five reads are optional. The int reads pass the current field value as the fallback,
		// so defaults set by a constructor survive an absent tag.
		this.strContent = jceInputStream.read(cache_strContent, 0, false);
		this.iTime = jceInputStream.read(this.iTime, 1, false);
		this.iCompressType = jceInputStream.read(this.iCompressType, 2, false);
		// Tag 3 is neither read nor written here, and the tag numbers jump from 2 to 4.
		this.iCode = jceInputStream.read(this.iCode, 4, false);
		this.strVersion = jceInputStream.readString(5, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// Null object fields are left out of the stream rather than written, so the reader sees
		// those tags as absent.
		if (null != this.strContent) {
			jceOutputStream.write(this.strContent, 0);
		}
		jceOutputStream.write(this.iTime, 1);
		jceOutputStream.write(this.iCompressType, 2);
		jceOutputStream.write(this.iCode, 4);
		if (null != this.strVersion) {
			jceOutputStream.write(this.strVersion, 5);
		}
	}

	static
	{
		cache_strContent = new byte[1];
		cache_strContent[0] = 0;
	}
}
