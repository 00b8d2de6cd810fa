/*
 * Answers the income query with a result code, message, total and a list of anchorSharing records
 * as JCE tags 0 to 3, written by writeTo and restored by readFrom.
 */
package ANCHOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 查询收入流水返回
 */
public class queryProfitRsp extends JceStruct {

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
	 * 收入流水
	 */
	public ArrayList<anchorSharing> infos = null;

	public queryProfitRsp() {
	}

	public queryProfitRsp(int ret) {
		this.ret = ret;
	}

	public queryProfitRsp(int ret, String msg) {
		this.ret = ret;
		this.msg = msg;
	}

	public queryProfitRsp(int ret, String msg, int total) {
		this.ret = ret;
		this.msg = msg;
		this.total = total;
	}

	public queryProfitRsp(int ret, String msg, int total, ArrayList<anchorSharing> infos) {
		this.ret = ret;
		this.msg = msg;
		this.total = total;
		this.infos = infos;
	}
	
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(ret, 0);
		if (null != msg) {
			_os.write(msg, 1);
		}
		_os.write(total, 2);
		// A null list writes nothing for tag 3; an empty one is still encoded.
		if (null != infos) {
			_os.write(infos, 3);
		}
	}

	/**
	 * Shared static prototype holding one anchorSharing, passed to read so that tag 3 is decoded
	 * as a list of that type; the cast in readFrom depends on it.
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
	}

}
