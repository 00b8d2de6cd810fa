/*
 * Sends a long id, two strings, a list of longs and a string-to-string map through JCE under tags
 * 0 to 4. Only tag 0 is required on read, and the others may be absent. writeTo always writes the
 * id but writes each of the rest only when non-null, so a partly filled instance still encodes.
 * This differs from GetMergeRecomFeedReq, whose map tag is required.
 */
package EVTATIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetRecomFeedsReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<Long> cache_vecFrdList;
	/**
	 * Type samples: the single zero and the empty-string pair only mark the element, key and value
	 * types for decoding tags 2 and 4.
	 */
	public static Map<String, String> cache_mapEx;
	public long uiUin;
	public String strQua;
	public ArrayList<Long> vecFrdList;
	public String strDeviceInfo;
	public Map<String, String> mapEx;

	public GetRecomFeedsReq()
	{
		this.uiUin = 0L;
		this.strQua = "";
		this.vecFrdList = null;
		this.strDeviceInfo = "";
		this.mapEx = null;
	}

	/**
	 * These are telescoping constructors. Each sets defaults for the fields it does not take and
	 * then assigns its arguments, so an omitted field matches the no-argument constructor.
	 */
	public GetRecomFeedsReq(long uiUin) {
		this.strQua = "";
		this.vecFrdList = null;
		this.strDeviceInfo = "";
		this.mapEx = null;

		this.uiUin = uiUin;
	}

	public GetRecomFeedsReq(long uiUin, String strQua) {
		this.vecFrdList = null;
		this.strDeviceInfo = "";
		this.mapEx = null;

		this.uiUin = uiUin;
		this.strQua = strQua;
	}

	public GetRecomFeedsReq(long uiUin, String strQua, ArrayList<Long> vecFrdList) {
		this.strDeviceInfo = "";
		this.mapEx = null;

		this.uiUin = uiUin;
		this.strQua = strQua;
		this.vecFrdList = vecFrdList;
	}

	public GetRecomFeedsReq(long uiUin, String strQua, ArrayList<Long> vecFrdList, String strDeviceInfo) {
		this.mapEx = null;

		this.uiUin = uiUin;
		this.strQua = strQua;
		this.vecFrdList = vecFrdList;
		this.strDeviceInfo = strDeviceInfo;
	}

	public GetRecomFeedsReq(long uiUin, String strQua, ArrayList<Long> vecFrdList, String strDeviceInfo, Map<String, String> mapEx) {
		this.uiUin = uiUin;
		this.strQua = strQua;
		this.vecFrdList = vecFrdList;
		this.strDeviceInfo = strDeviceInfo;
		this.mapEx = mapEx;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uiUin = _is.read(this.uiUin, 0, true);
		this.strQua = _is.readString(1, false);
		this.vecFrdList = ((ArrayList)_is.read(cache_vecFrdList, 2, false));

		this.strDeviceInfo = _is.readString(3, false);
		this.mapEx = ((Map)_is.read(cache_mapEx, 4, false));
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uiUin, 0);
		if (this.strQua != null) {
			_os.write(this.strQua, 1);
		}
		if (this.vecFrdList != null) {
			_os.write(this.vecFrdList, 2);
		}
		if (this.strDeviceInfo != null) {
			_os.write(this.strDeviceInfo, 3);
		}
		if (this.mapEx != null) {
			_os.write(this.mapEx, 4);
		}
	}

	static
	{
		cache_vecFrdList = new ArrayList();
		cache_vecFrdList.add(Long.valueOf(0L));

		cache_mapEx = new HashMap();
		cache_mapEx.put("", "");
	}
}
