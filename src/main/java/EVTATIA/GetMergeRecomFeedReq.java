/*
 * Request struct encoded with JCE: a long id, two strings, a list of longs and a map from long to
 * string under tags 0 to 4. writeTo and readFrom must use the same tags in the same order. Tags 0
 * and 4 are read as required, so decoding fails when either is absent, while the other three are
 * optional. writeTo matches this by always writing tags 0 and 4 and by skipping the optional ones
 * when null. The static samples give the decoder the element, key and value types.
 */
package EVTATIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetMergeRecomFeedReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Type samples shared by every instance. Each holds one placeholder entry only to show the
	 * decoder the element, key and value types.
	 */
	public static ArrayList<Long> cache_vecFrdList;
	public static Map<Long, String> cache_mapReqList;
	public long uUin;
	public String strQua;
	public ArrayList<Long> vecFrdList;
	public String strDeviceInfo;
	public Map<Long, String> mapReqList;

	public GetMergeRecomFeedReq()
	{
		this.uUin = 0L;
		this.strQua = "";
		this.vecFrdList = null;
		this.strDeviceInfo = "";
		this.mapReqList = null;
	}

	/**
	 * Shorter constructors fill the missing trailing fields with the same defaults as the
	 * no-argument one and leave mapReqList null. Callers using them still need to set mapReqList,
	 * which writeTo writes without a null check.
	 */
	public GetMergeRecomFeedReq(long uUin) {
		this.strQua = "";
		this.vecFrdList = null;
		this.strDeviceInfo = "";
		this.mapReqList = null;

		this.uUin = uUin;
	}

	public GetMergeRecomFeedReq(long uUin, String strQua) {
		this.vecFrdList = null;
		this.strDeviceInfo = "";
		this.mapReqList = null;

		this.uUin = uUin;
		this.strQua = strQua;
	}

	public GetMergeRecomFeedReq(long uUin, String strQua, ArrayList<Long> vecFrdList) {
		this.strDeviceInfo = "";
		this.mapReqList = null;

		this.uUin = uUin;
		this.strQua = strQua;
		this.vecFrdList = vecFrdList;
	}

	public GetMergeRecomFeedReq(long uUin, String strQua, ArrayList<Long> vecFrdList, String strDeviceInfo) {
		this.mapReqList = null;

		this.uUin = uUin;
		this.strQua = strQua;
		this.vecFrdList = vecFrdList;
		this.strDeviceInfo = strDeviceInfo;
	}

	public GetMergeRecomFeedReq(long uUin, String strQua, ArrayList<Long> vecFrdList, String strDeviceInfo, Map<Long, String> mapReqList) {
		this.uUin = uUin;
		this.strQua = strQua;
		this.vecFrdList = vecFrdList;
		this.strDeviceInfo = strDeviceInfo;
		this.mapReqList = mapReqList;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uUin = _is.read(this.uUin, 0, true);
		this.strQua = _is.readString(1, false);
		this.vecFrdList = ((ArrayList)_is.read(cache_vecFrdList, 2, false));

		this.strDeviceInfo = _is.readString(3, false);
		this.mapReqList = ((Map)_is.read(cache_mapReqList, 4, true));
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uUin, 0);
		if (this.strQua != null) {
			_os.write(this.strQua, 1);
		}
		if (this.vecFrdList != null) {
			_os.write(this.vecFrdList, 2);
		}
		if (this.strDeviceInfo != null) {
			_os.write(this.strDeviceInfo, 3);
		}
		_os.write(this.mapReqList, 4);
	}

	static
	{
		cache_vecFrdList = new ArrayList();
		cache_vecFrdList.add(Long.valueOf(0L));

		cache_mapReqList = new HashMap();
		cache_mapReqList.put(Long.valueOf(0L), "");
	}
}
