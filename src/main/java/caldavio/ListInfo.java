/*
 * One settlement list record with ID, name, platform value, month, apply time and status as JCE
 * tags 0 to 5. It is the element of ListGetRsp.vecList and the payload of ListAddReq.stList, so
 * changing a tag here changes both messages on the wire.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 简介：
 * 结算处理单
 * 字段：
 * lListId 处理单ID
 * strName 处理单名称
 * emPt 平台类型
 * strMonth 处理单所属月份
 * strApplyTime 申请时间
 * emStatus 状态
 */
public final class ListInfo extends JceStruct{
	public long lListId = 0L;
	public String strName = "";
	public int emPt = 0;
	public String strMonth = "";
	public String strApplyTime = "";
	public int emStatus = 0;

	public ListInfo()
	{
	}

	public ListInfo( long lListId, String strName, int emPt, String strMonth, String strApplyTime, int emStatus )
	{
		this.lListId = lListId;
		this.strName = strName;
		this.emPt = emPt;
		this.strMonth = strMonth;
		this.strApplyTime = strApplyTime;
		this.emStatus = emStatus;
	}

	public static int cache_emPt;
	public static int cache_emStatus;
	@Override
	public void readFrom(JceInputStream _is)
	{
		// Every tag is optional on read; numeric fields fall back to their current value, so a
		// fresh instance keeps 0.
		this.lListId = _is.read( this.lListId, 0, false);

		this.strName = _is.readString(1, false);

		this.emPt = _is.read( this.emPt, 2, false);

		this.strMonth = _is.readString(3, false);

		this.strApplyTime = _is.readString(4, false);

		this.emStatus = _is.read( this.emStatus, 5, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Numeric tags 0, 2 and 5 are always written, while the three strings are written only
		// when non-null.
		_os.write(this.lListId, 0);

		if (null != this.strName) {
			_os.write(this.strName, 1);
		} 

		_os.write(this.emPt, 2);

		if (null != this.strMonth) {
			_os.write(this.strMonth, 3);
		} 

		if (null != this.strApplyTime) {
			_os.write(this.strApplyTime, 4);
		} 

		_os.write(this.emStatus, 5);

	}


}
