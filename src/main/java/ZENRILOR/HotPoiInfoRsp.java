/*
 * Wraps a list of HotPoiInfo entries and a total count for the JCE wire format, with the list at
 * tag 0 and the count at tag 1.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class HotPoiInfoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<HotPoiInfo> cache_vHotPoiInfo;
	public ArrayList<HotPoiInfo> vHotPoiInfo;
	public int iTotalNum;

	public HotPoiInfoRsp()
	{
		this.vHotPoiInfo = null;
		this.iTotalNum = 0;
	}

	public HotPoiInfoRsp(ArrayList<HotPoiInfo> vHotPoiInfo)
	{
		this.iTotalNum = 0;
		this.vHotPoiInfo = vHotPoiInfo;
	}

	public HotPoiInfoRsp(ArrayList<HotPoiInfo> vHotPoiInfo, int iTotalNum)
	{
		this.vHotPoiInfo = vHotPoiInfo;
		this.iTotalNum = iTotalNum;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Both tags are required here, unlike the counters inside HotPoiInfo, so a payload without
		// the count fails to decode.
		this.vHotPoiInfo = ((ArrayList) _is.read(cache_vHotPoiInfo, 0, true));
		this.iTotalNum = _is.read(this.iTotalNum, 1, true);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.vHotPoiInfo, 0);
		_os.write(this.iTotalNum, 1);
	}

	static
	{
		// The one-element list is a type prototype: the reader looks at its element to learn how
		// to decode each entry.
		cache_vHotPoiInfo = new ArrayList();

		HotPoiInfo info = new HotPoiInfo();
		cache_vHotPoiInfo.add(info);
	}
}
