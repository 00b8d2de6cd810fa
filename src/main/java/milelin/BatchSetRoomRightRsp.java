/*
 * Result of a batch room-rights change: a list of per-item results at tag 0. It is written only
 * when non-null and decoded against the cache_vecRes prototype.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.BatchSetRoomRightRspItem;

/**
 * 设置房间右mask返回
 * 
*/
public final class BatchSetRoomRightRsp extends JceStruct {

	public java.util.ArrayList<BatchSetRoomRightRspItem> vecRes = null;

	public BatchSetRoomRightRsp() {
	}

	public BatchSetRoomRightRsp(java.util.ArrayList<BatchSetRoomRightRspItem> vecRes) {
		this.vecRes = vecRes;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.vecRes = (java.util.ArrayList<BatchSetRoomRightRspItem>) _os.h(cache_vecRes, 0, false);

	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != this.vecRes) {
			_os.n(this.vecRes, 0);
		}

	}

	/**
	 * One default BatchSetRoomRightRspItem that tells readFrom the list's element type.
	 */
	public static java.util.ArrayList<BatchSetRoomRightRspItem> cache_vecRes;
	static {
		cache_vecRes = new java.util.ArrayList<BatchSetRoomRightRspItem>();
		BatchSetRoomRightRspItem var_batchsetroomrightrspitem =  new BatchSetRoomRightRspItem();
		cache_vecRes.add(var_batchsetroomrightrspitem);
	}

}
