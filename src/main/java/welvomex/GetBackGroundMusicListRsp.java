/*
 * Answers a background-music list request with a result code, a more-available flag, a next index
 * and a list of music entries, numbered 0 to 3. writeTo always emits the three primitive fields
 * and emits the list only when non-null. readFrom reads the list by handing a static one-element
 * sample list to the stream and casting the result.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetBackGroundMusicListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iRet = 0;
	/**
	 * Starts as true, so a response built without a bHasMore argument reports true. The other
	 * fields start at zero or null.
	 */
	public boolean bHasMore = true;
	public long uNextIndex = 0L;
	public ArrayList<BackGroundMusicInfo> vctBackGroundMusicInfo = null;

	public GetBackGroundMusicListRsp()
	{
	}

	public GetBackGroundMusicListRsp(int iRet)
	{
		this.iRet = iRet;
	}

	public GetBackGroundMusicListRsp(int iRet, boolean bHasMore)
	{
		this.iRet = iRet;
		this.bHasMore = bHasMore;
	}

	public GetBackGroundMusicListRsp(int iRet, boolean bHasMore, long uNextIndex)
	{
		this.iRet = iRet;
		this.bHasMore = bHasMore;
		this.uNextIndex = uNextIndex;
	}

	public GetBackGroundMusicListRsp(int iRet, boolean bHasMore, long uNextIndex, ArrayList<BackGroundMusicInfo> vctBackGroundMusicInfo)
	{
		this.iRet = iRet;
		this.bHasMore = bHasMore;
		this.uNextIndex = uNextIndex;
		this.vctBackGroundMusicInfo = vctBackGroundMusicInfo;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		iRet = _is.e(iRet, 0, false);
		bHasMore = _is.j(bHasMore, 1, false);
		uNextIndex = _is.f(uNextIndex, 2, false);
		// This cast to ArrayList<BackGroundMusicInfo> is unchecked, so the element type is not
		// verified here.
		vctBackGroundMusicInfo = (ArrayList<BackGroundMusicInfo>) _is.h(cache_vctBackGroundMusicInfo, 3, false);
	}

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.i(iRet, 0);
        _os.q(bHasMore, 1);
        _os.j(uNextIndex, 2);
        if (null != vctBackGroundMusicInfo) {
            _os.n(vctBackGroundMusicInfo, 3);
        }
    }

	/**
	 * A static sample list holding one BackGroundMusicInfo built with the no-argument constructor.
	 * It is shared by all instances and used in this class only by readFrom.
	 */
	static public ArrayList<BackGroundMusicInfo> cache_vctBackGroundMusicInfo = new ArrayList<BackGroundMusicInfo>();
	static
	{
		BackGroundMusicInfo info = new BackGroundMusicInfo();
		cache_vctBackGroundMusicInfo.add(info);
	}
}
