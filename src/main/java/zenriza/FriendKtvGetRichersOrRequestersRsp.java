/*
 * Carries one page of a list reply: iHasMore, where 0 means no more data, a total count, and a
 * list of RicherInfo entries, numbered 0 to 2. The list is null unless set or read, and writeTo
 * omits it when null. Both ints are always written.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvibex.RicherInfo;

//贵宾列表和请求列表的rsp
public class FriendKtvGetRichersOrRequestersRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
    //是否还有数据，0表示没有
	public int iHasMore = 0;
    //当前总贵宾数
	public int iTotal = 0;

	/**
	 * Static template list passed when readFrom reads number 2. Any change to it reaches every
	 * instance.
	 */
	public static ArrayList<RicherInfo> cache_vctRichersInfo = new ArrayList<RicherInfo>();

	static {
		// Runs once at class load, leaving the shared list with exactly one default RicherInfo.
		RicherInfo _tmp_vec_presenter = new RicherInfo();
		cache_vctRichersInfo.add(_tmp_vec_presenter);
	}
    //贵宾信息
	public ArrayList<RicherInfo> vctRichersInfo = null;

	public FriendKtvGetRichersOrRequestersRsp()
	{
	}

	public FriendKtvGetRichersOrRequestersRsp(int iHasMore)
	{
		this.iHasMore = iHasMore;
	}

	public FriendKtvGetRichersOrRequestersRsp(int iHasMore, int iTotal)
	{
		this.iHasMore = iHasMore;
		this.iTotal = iTotal;
	}

	public FriendKtvGetRichersOrRequestersRsp(int iHasMore, int iTotal, ArrayList<RicherInfo> vctRichersInfo)
	{
		this.iHasMore = iHasMore;
		this.iTotal = iTotal;
		this.vctRichersInfo = vctRichersInfo;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		iHasMore = _os.e(iHasMore, 0, false);
		iTotal = _os.e(iTotal, 1, false);
		vctRichersInfo = (ArrayList<RicherInfo>)_os.h(cache_vctRichersInfo, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Both ints are written unconditionally, so an iHasMore of 0 is sent explicitly.
		_os.i(iHasMore, 0);
		_os.i(iTotal, 1);
		if (null != vctRichersInfo) {
			_os.n(vctRichersInfo, 2);
		}
	}
}
