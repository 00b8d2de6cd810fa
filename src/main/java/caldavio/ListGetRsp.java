/*
 * Paged query response holding one page of ListInfo records at tag 0 and a total count at tag 1,
 * encoded in JCE form.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 简介：
 * 查询列表应答
 * 字段：
 * vecList 查询出来的表
 * uTotalNum 总条目
 */
public final class ListGetRsp extends JceStruct{
	public ArrayList<ListInfo> vecList = null;
	public long uTotalNum = 0L;

	public ListGetRsp()
	{
	}

	public ListGetRsp( ArrayList<ListInfo> vecList, long uTotalNum )
	{
		this.vecList = vecList;
		this.uTotalNum = uTotalNum;
	}

	/**
	 * One-element prototype list built once in the static block; the reader uses its element to
	 * learn that tag 0 holds ListInfo records, each decoded with ListInfo.readFrom.
	 */
	public static ArrayList<ListInfo> cache_vecList;
	static 
	{
		cache_vecList = new ArrayList<ListInfo>();
		ListInfo vElement = new ListInfo();
		cache_vecList.add( vElement );
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vecList = (ArrayList<ListInfo>) _is.read( cache_vecList, 0, false);

		this.uTotalNum = _is.read( this.uTotalNum, 1, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.vecList) {
			_os.write(this.vecList, 0);
		} 

		// The total is written even when the list is null, so a reply can carry a count without
		// records.
		_os.write(this.uTotalNum, 1);

	}


}
