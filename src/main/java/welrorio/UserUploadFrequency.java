/*
 * Holds per-user upload timing as a JceStruct: an int under tag 0, a long under tag 1 and a
 * String-to-Integer map under tag 2. The map starts null and is left out of writeTo until set,
 * while readFrom hands the shared static cache map to the read call for tag 2 and casts the result
 * back to the map type.
 */
package welrorio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
* 用户控频
*/
public class UserUploadFrequency extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	* 最近一次上传的时间
	*/
	public int lastUploadTime = 0;


	/**
	* 唯一文件控频开始时间
	*/
	public long uUniqueControlStartTime = 0;


	/**
	* 最近上传的文件
	*/
	public Map<String, Integer> mapRecentUploadFile = null;


	public UserUploadFrequency()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.i(lastUploadTime, 0);
		_os.j(uUniqueControlStartTime, 1);
		if (null != mapRecentUploadFile)
		{
			_os.o(mapRecentUploadFile, 2);
		}
	}

	/**
	 * Public, static and mutable, it is built once when the class loads with a single entry, and
	 * the same instance is passed by every readFrom call across all objects.
	 */
	public static Map<String, Integer> cache_mapRecentUploadFile;
	static
	{
		cache_mapRecentUploadFile = new HashMap<String, Integer>();
		cache_mapRecentUploadFile.put("", 0);
	}

	public void readFrom(JceInputStream _is)
	{
		this.lastUploadTime = _is.e(lastUploadTime, 0, false);
		this.uUniqueControlStartTime = _is.f(uUniqueControlStartTime, 1, false);
		// The cast is unchecked, so the compiler cannot confirm the returned value is a
		// String-to-Integer map.
		this.mapRecentUploadFile = (Map<String, Integer>)_is.h(cache_mapRecentUploadFile, 2, false);
	}

	public UserUploadFrequency(int lastUploadTime)
	{
		this.lastUploadTime = lastUploadTime;
	}

	public UserUploadFrequency(int lastUploadTime, long uUniqueControlStartTime)
	{
		this.lastUploadTime = lastUploadTime;
		this.uUniqueControlStartTime = uUniqueControlStartTime;
	}

	/**
	 * The map argument is stored by reference, not copied, so later changes the caller makes to it
	 * show up in the next writeTo.
	 */
	public UserUploadFrequency(int lastUploadTime, long uUniqueControlStartTime, Map<String, Integer> mapRecentUploadFile)
	{
		this.lastUploadTime = lastUploadTime;
		this.uUniqueControlStartTime = uUniqueControlStartTime;
		this.mapRecentUploadFile = mapRecentUploadFile;
	}

}
