/*
 * Response struct carrying a list of FeedInfo structs, a string-to-string map and a string under
 * tags 0 to 2. All three are optional on read and skipped on write when null. Decoding the nested
 * list relies on the static sample, which holds one default FeedInfo to show the decoder the
 * element type.
 */
package EVTATIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetRecomFeedsRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<FeedInfo> cache_vecFeedInfo;
	public static Map<String, String> cache_mapEx;
	public ArrayList<FeedInfo> vecFeedInfo;
	public Map<String, String> mapEx;
	public String strCookie;

	public GetRecomFeedsRsp()
	{
		this.vecFeedInfo = null;
		this.mapEx = null;
		this.strCookie = "";
	}

	public GetRecomFeedsRsp(ArrayList<FeedInfo> vecFeedInfo) {
		this.mapEx = null;
		this.strCookie = "";

		this.vecFeedInfo = vecFeedInfo;
	}

	public GetRecomFeedsRsp(ArrayList<FeedInfo> vecFeedInfo, Map<String, String> mapEx) {
		this.strCookie = "";

		this.vecFeedInfo = vecFeedInfo;
		this.mapEx = mapEx;
	}

	public GetRecomFeedsRsp(ArrayList<FeedInfo> vecFeedInfo, Map<String, String> mapEx, String strCookie) {
		this.vecFeedInfo = vecFeedInfo;
		this.mapEx = mapEx;
		this.strCookie = strCookie;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Numbering here starts the list at tag 0, whereas in the request structs tag 0 holds the
		// id.
		this.vecFeedInfo = ((ArrayList)_is.read(cache_vecFeedInfo, 0, false));

		this.mapEx = ((Map)_is.read(cache_mapEx, 1, false));
		this.strCookie = _is.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (this.vecFeedInfo != null) {
			_os.write(this.vecFeedInfo, 0);
		}
		if (this.mapEx != null) {
			_os.write(this.mapEx, 1);
		}
		if (this.strCookie != null)
			_os.write(this.strCookie, 2);
	}

	static
	{
		// The sample list holds one default-constructed FeedInfo only as the element type marker.
		// It is built once when the class loads and shared by every decode.
		cache_vecFeedInfo = new ArrayList();
		FeedInfo feedInfo = new FeedInfo();
		cache_vecFeedInfo.add(feedInfo);

		cache_mapEx = new HashMap();
		cache_mapEx.put("", "");
	}
}
