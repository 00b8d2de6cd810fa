/*
 * Holds the paging and ordering parameters of a request for anchor aggregations, encoded in JCE
 * under tags 0 to 3. The page index and size are always written; the platform and the ordering
 * item are omitted when null.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *主播面板结果聚合请求类
 */
public final class SettleResultAnchorGatherReq extends JceStruct {

	/**
	 * 平台信息
	 */
	public String strPlatform = "";

	/**
	 * 页码
	 */
	public long iPageIndex = 0;

	/**
	 * 一页展示多少个聚合
	 */
	public long iPageSize = 0;

	/**
	 * 排序字段
	 */
	public OrderItem stOrder = null;

	public SettleResultAnchorGatherReq() {
	}

	public SettleResultAnchorGatherReq(String strPlatform, long iPageIndex, long iPageSize, OrderItem stOrder) {
		this.strPlatform = strPlatform;
		this.iPageIndex = iPageIndex;
		this.iPageSize = iPageSize;
		this.stOrder = stOrder;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strPlatform = _is.readString(0, false);
		this.iPageIndex = _is.read(iPageIndex, 1, false);
		this.iPageSize = _is.read(iPageSize, 2, false);
		// The shared static OrderItem tells the stream what struct type tag 3 holds, and the
		// decoded value is cast back to OrderItem.
		this.stOrder = (OrderItem) _is.read(cache_stOrder, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strPlatform) {
			_os.write(this.strPlatform, 0);
		}
		_os.write(this.iPageIndex, 1);
		_os.write(this.iPageSize, 2);
		if (null != this.stOrder) {
			_os.write(this.stOrder, 3);
		}
	}

	// 反序列化时使用的类型模板
	public static OrderItem cache_stOrder = new OrderItem();
}
