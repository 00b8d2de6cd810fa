/*
 * Holds a query for monthly guild settlement details: month, platform, paging, filter parameters
 * and ordering, encoded in JCE under tags 0 to 5. Month and paging are always written. The
 * platform, the parameter list and the ordering item are omitted when null, and readFrom reads all
 * six tags as optional.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 月结结果详情请求结构体
 */
public final class SettleResultGuildDetailReq extends JceStruct {

	/**
	 * 月份信息
	 */
	public long lMonth = 0;

	/**
	 * 平台信息
	 */
	public String strPlatform = "";

	/**
	 * 页码
	 */
	public int iPageIndex = 0;

	/**
	 * 一页展示多少个
	 */
	public int iPageSize = 0;

	/**
	 * 查询参数
	 */
	public ArrayList<QueryParam> params = null;

	/**
	 * 排序字段
	 */
	public OrderItem stOrder = null;

	public SettleResultGuildDetailReq() {
	}

	public SettleResultGuildDetailReq(long lMonth, String strPlatform, int iPageIndex, int iPageSize, ArrayList<QueryParam> params, OrderItem stOrder) {
		this.lMonth = lMonth;
		this.strPlatform = strPlatform;
		this.iPageIndex = iPageIndex;
		this.iPageSize = iPageSize;
		this.params = params;
		this.stOrder = stOrder;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		//lMonth

		this.lMonth = _is.read(lMonth, 0, false);


		this.strPlatform = _is.readString(1, false);


		this.iPageIndex = _is.read(iPageIndex, 2, false);


		this.iPageSize = _is.read(iPageSize, 3, false);


		// The filter list is decoded with cache_params, whose one QueryParam element gives the
		// element type; the ordering at tag 5 uses cache_stOrder the same way.
		this.params = (ArrayList<QueryParam>) _is.read(cache_params, 4, false);

		//stOrder
		this.stOrder = (OrderItem) _is.read(cache_stOrder, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		//lMonth
		_os.write(this.lMonth, 0);


		if (null != this.strPlatform) {
			_os.write(this.strPlatform, 1);
		}

		//iPageIndex
		_os.write(this.iPageIndex, 2);


		//iPageSize
		_os.write(this.iPageSize, 3);


		if (null != this.params) {
			_os.write(this.params, 4);
		}

		// When stOrder is null no tag 5 is written, so the receiver sees no ordering item.
		if (null != this.stOrder) {
			_os.write(this.stOrder, 5);
		}
	}

	// 反序列化时使用的类型模板
	public static ArrayList<QueryParam> cache_params = new ArrayList<QueryParam>();

	static {
		QueryParam param = new QueryParam();
		cache_params.add(param);
	}

	public static OrderItem cache_stOrder = new OrderItem();
}
