/*
 * Defines a JCE request struct of five tagged fields, 0 to 4, whose map at tag 1 keys Content
 * values by Integer. readFrom decodes and writeTo encodes the same tags in ascending order, so
 * both must change together. The static block builds the map prototype that readFrom needs before
 * any decode.
 */
package TALTEVIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Request struct. strPriviNixMid at tag 0 is the only field that decoding requires; every other tag
 * may be absent.
 */
public class GetPriviNixInfoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	/**
	 * Prototype for the map read at tag 1, holding key 0 and an empty Content so the reader knows
	 * the key and value types; every instance shares it.
	 */
	public static Map<Integer, Content> cache_mapContent;
	
	public String strPriviNixMid;
	
	public Map<Integer, Content> mapContent;
	
	public int iNetType;
	
	public String strDeviceId;
	
	public int iSource;

	public GetPriviNixInfoReq()
	{
		this.strPriviNixMid = "";
		this.mapContent = null;
		this.iNetType = 0;
		this.strDeviceId = "";
		this.iSource = 0;
	}
	
	public GetPriviNixInfoReq(String strPriviNixMid)
	{
		this.mapContent = null;
		this.iNetType = 0;
		this.strDeviceId = "";
		this.iSource = 0;
		this.strPriviNixMid = strPriviNixMid;
	}
	
	public GetPriviNixInfoReq(String strPriviNixMid, Map<Integer, Content> mapContent)
	{
		this.iNetType = 0;
		this.strDeviceId = "";
		this.iSource = 0;
		this.strPriviNixMid = strPriviNixMid;
		this.mapContent = mapContent;
	}
	
	public GetPriviNixInfoReq(String strPriviNixMid, Map<Integer, Content> mapContent, int iNetType)
	{
		this.strDeviceId = "";
		this.iSource = 0;
		this.strPriviNixMid = strPriviNixMid;
		this.mapContent = mapContent;
		this.iNetType = iNetType;
	}
	
	public GetPriviNixInfoReq(String strPriviNixMid, Map<Integer, Content> mapContent, int iNetType, String strDeviceId)
	{
		this.iSource = 0;
		this.strPriviNixMid = strPriviNixMid;
		this.mapContent = mapContent;
		this.iNetType = iNetType;
		this.strDeviceId = strDeviceId;
	}
	
	public GetPriviNixInfoReq(String strPriviNixMid, Map<Integer, Content> mapContent, int iNetType, String strDeviceId, int iSource)
	{
		this.strPriviNixMid = strPriviNixMid;
		this.mapContent = mapContent;
		this.iNetType = iNetType;
		this.strDeviceId = strDeviceId;
		this.iSource = iSource;
	}
	
	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.strPriviNixMid = jceInputStream.readString(0, true);
		// The raw Map cast is unchecked: the element types come only from the prototype, so its
		// entry must stay Integer to Content.
		this.mapContent = (Map)jceInputStream.read(cache_mapContent, 1, false);
		// The int reads pass the current value as the fallback, so a missing tag 2 or 4 keeps what
		// a constructor set.
		this.iNetType = jceInputStream.read(this.iNetType, 2, false);
		this.strDeviceId = jceInputStream.readString(3, false);
		this.iSource = jceInputStream.read(this.iSource, 4, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// This is written without a null check, so strPriviNixMid must be non-null before writeTo.
		// The constructors that take it store whatever value is passed.
		jceOutputStream.write(this.strPriviNixMid, 0);
		// A null map is skipped, which leaves tag 1 absent from the encoding.
		if (null != this.mapContent) {
			jceOutputStream.write(this.mapContent, 1);
		}
		jceOutputStream.write(this.iNetType, 2);
		if (null != this.strDeviceId) {
			jceOutputStream.write(this.strDeviceId, 3);
		}
		jceOutputStream.write(this.iSource, 4);
	}

	/**
	 * Runs once at class load, so cache_mapContent exists before any readFrom call.
	 */
	static
	{
		cache_mapContent = new HashMap();
		Integer key = Integer.valueOf(0);
		Content value = new Content();
		cache_mapContent.put(key, value);
	}
}
