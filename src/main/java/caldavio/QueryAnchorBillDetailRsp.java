/*
 * Bill detail response holding a page of AnchorBillDetailDO records at tag 0 and a total count at
 * tag 1 in JCE form.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 简介：
 * 查询主播账单详情应答
 * 字段：
 * vecDo 查询出来的表
 * lTotalNum 总条目
 */
public final class QueryAnchorBillDetailRsp extends JceStruct{
	public ArrayList<AnchorBillDetailDO> vecDo = null;
	public long lTotalNum = 0L;

	public QueryAnchorBillDetailRsp()
	{
	}

	public QueryAnchorBillDetailRsp( ArrayList<AnchorBillDetailDO> vecDo, long lTotalNum )
	{
		this.vecDo = vecDo;
		this.lTotalNum = lTotalNum;
	}

	/**
	 * One-element prototype list built in the static block; its element tells the reader each
	 * entry of tag 0 is an AnchorBillDetailDO.
	 */
	public static ArrayList<AnchorBillDetailDO> cache_vecDo;
	static 
	{
		cache_vecDo = new ArrayList<AnchorBillDetailDO>();
		AnchorBillDetailDO vElement = new AnchorBillDetailDO();
		cache_vecDo.add( vElement );
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vecDo = (ArrayList<AnchorBillDetailDO>) _is.read( cache_vecDo, 0, false);

		this.lTotalNum = _is.read( this.lTotalNum, 1, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.vecDo) {
			_os.write(this.vecDo, 0);
		} 

		// The count is written even when the list is null, so a total can arrive without records.
		_os.write(this.lTotalNum, 1);

	}


}
