/*
 * Answers the sharing query with a result code, message, total, a list of anchorSharing records
 * and a float total income, carried as JCE tags 0 to 4. writeTo and readFrom walk these tags in
 * the same ascending order.
 */
package ANCHOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 查询流水返回
 */
public class querySharingRsp extends JceStruct {

	private static final long serialVersionUID = 0L;
	/**
	 * 返回结果 
	 */
	public int ret = 0;

	/**
	 * 提示信息
	 */
	public String msg = "";
	
	/**
	 * 数量
	 */
	public int total = 0;
	
	/**
	 * 流水
	 */
	public ArrayList<anchorSharing> infos = null;
	
	/**
	 * Sent as tag 4 on every write, including 0; a message without tag 4 leaves the value already
	 * held, which is 0 on a fresh instance.
	 */
	public float totalIncome = 0;

	public querySharingRsp() {
	}

	public querySharingRsp(int ret) {
		this.ret = ret;
	}

	public querySharingRsp(int ret, String msg) {
		this.ret = ret;
		this.msg = msg;
	}

	public querySharingRsp(int ret, String msg, int total) {
		this.ret = ret;
		this.msg = msg;
		this.total = total;
	}
	
	public querySharingRsp(int ret, String msg, int total, ArrayList<anchorSharing> infos) {
		this.ret = ret;
		this.msg = msg;
		this.total = total;
		this.infos = infos;
	}
	
	public querySharingRsp(int ret, String msg, int total, ArrayList<anchorSharing> infos, float totalIncome) {
		this.ret = ret;
		this.msg = msg;
		this.total = total;
		this.infos = infos;
		this.totalIncome = totalIncome;
	}
	
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(ret, 0);
		if (null != msg) {
			_os.write(msg, 1);
		}
		_os.write(total, 2);
		// Only null is skipped; an empty list is still written.
		if (null != infos) {
			_os.write(infos, 3);
		}
		_os.write(totalIncome, 4);
	}

	/**
	 * Statically shared prototype list with one anchorSharing that tells read the element type for
	 * tag 3.
	 */
	public static ArrayList<anchorSharing> cache_infos = new ArrayList<anchorSharing>();

	static {
		cache_infos.add(new anchorSharing());
	}

	@Override
	public void readFrom(JceInputStream _is) {
		ret = _is.read(ret, 0, false);
		msg = _is.readString(1, false);
		total = _is.read(total, 2, false);
		infos = (ArrayList<anchorSharing>) _is.read(cache_infos, 3, false);
		totalIncome = _is.read(totalIncome, 4, false);
	}

}
