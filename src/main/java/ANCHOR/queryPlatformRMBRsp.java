/*
 * Answers the RMB income query with a result code, message, total and a list of IncomeInfo entries
 * as JCE tags 0 to 3, decoded by readFrom in the order writeTo emits them.
 */
package ANCHOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 查询人民币收入流水返回
 */
public class queryPlatformRMBRsp extends JceStruct {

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
	 * 数据总数
	 */
	public int total = 0;
	
	/**
	 * 数据
	 */
	public ArrayList<IncomeInfo> infos = null;

	public queryPlatformRMBRsp() {
	}

	public queryPlatformRMBRsp(int ret) {
		this.ret = ret;
	}

	public queryPlatformRMBRsp(int ret, String msg) {
		this.ret = ret;
		this.msg = msg;
	}

	public queryPlatformRMBRsp(int ret, String msg, int total) {
		this.ret = ret;
		this.msg = msg;
		this.total = total;
	}
	
	public queryPlatformRMBRsp(int ret, String msg, int total, ArrayList<IncomeInfo> infos) {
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
		// Only a null list is skipped; an empty list is still sent under tag 3.
		if (null != infos) {
			_os.write(infos, 3);
		}
	}

	/**
	 * Static one-element list shared across instances; its IncomeInfo sample tells the decoder
	 * which element type to build when reading tag 3.
	 */
	public static ArrayList<IncomeInfo> cache_infos = new ArrayList<IncomeInfo>();

	static {
		cache_infos.add(new IncomeInfo());
	}

	@Override
	public void readFrom(JceInputStream _is) {
		ret = _is.read(ret, 0, false);
		msg = _is.readString(1, false);
		total = _is.read(total, 2, false);
		infos = (ArrayList<IncomeInfo>) _is.read(cache_infos, 3, false);
	}

}
