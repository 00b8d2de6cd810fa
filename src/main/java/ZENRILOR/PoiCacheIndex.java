/*
 * Wraps a list of PoiCacheIndexInfo entries for the JCE format, reading and writing it as a single
 * required list at tag 0.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class PoiCacheIndex extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<PoiCacheIndexInfo> cache_vIndexInfo;
	public ArrayList<PoiCacheIndexInfo> vIndexInfo;

	public PoiCacheIndex()
	{
		this.vIndexInfo = null;
	}

	public PoiCacheIndex(ArrayList<PoiCacheIndexInfo> vIndexInfo)
	{
		this.vIndexInfo = vIndexInfo;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vIndexInfo = ((ArrayList) _is.read(cache_vIndexInfo, 0, true));
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.vIndexInfo, 0);
	}

	static
	{
		// The list holds one element only as a prototype, so the reader knows each entry is a
		// PoiCacheIndexInfo.
		cache_vIndexInfo = new ArrayList();

		PoiCacheIndexInfo info = new PoiCacheIndexInfo();
		cache_vIndexInfo.add(info);
	}
}
