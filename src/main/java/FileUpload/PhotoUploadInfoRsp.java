/*
 * Carries a string sUrl under tag 0 and a map from string keys to byte arrays under tag 1; writeTo
 * leaves either out when it is null.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PhotoUploadInfoRsp extends JceStruct{

	private static final long serialVersionUID = 0L;

	public static Map<String, byte[]> cache_mapExt = null;

	static {
		// Seeded with a single sample entry, a String key and a one-byte array, so readFrom has
		// key and value types to go by; it is static and shared by every instance.
		cache_mapExt = new HashMap<String, byte[]>();
		byte[] sampleValue = new byte[] { (byte)0x00,};
		cache_mapExt.put("", sampleValue);
	}

	/**
	 * sUrl starts as the empty string, so it is written unless a caller sets it to null, while
	 * mapExt starts null and is left out until set.
	 */
	public String sUrl = "";
	public Map<String, byte[]> mapExt = null;

	public PhotoUploadInfoRsp()
	{
	}

	public PhotoUploadInfoRsp(String sUrl)
	{
		this.sUrl = sUrl;
	}

	public PhotoUploadInfoRsp(String sUrl,Map<String, byte[]> mapExt)
	{
		this.sUrl = sUrl;
		this.mapExt = mapExt;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.sUrl = _is.y(0, false);
		this.mapExt = (Map<String, byte[]>) _is.h(cache_mapExt, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.sUrl) {
			_os.m(this.sUrl, 0);
		}
		if (null != this.mapExt) {
			_os.o(this.mapExt, 1);
		}
	}

}
