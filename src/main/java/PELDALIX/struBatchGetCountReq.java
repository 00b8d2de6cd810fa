/*
 * Wraps a list of struGetCountReq items so several count requests travel as one struct, written
 * and read under tag 0.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class struBatchGetCountReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	/** 请求的列表 */
	public ArrayList<struGetCountReq> vecGetCountReq;

	public struBatchGetCountReq() {
		vecGetCountReq = null;
	}

	public struBatchGetCountReq(ArrayList<struGetCountReq> vecGetCountReq) {
		this.vecGetCountReq = vecGetCountReq;
	}

	public void readFrom(c_2 _is) {
		vecGetCountReq = (ArrayList<struGetCountReq>) _is.h(cache_vecGetCountReq, 0, false);
	}

	public void writeTo(d_2 _os) {
		// A null list is skipped on write, so a default instance writes nothing.
		if (null != vecGetCountReq) {
			_os.n(vecGetCountReq, 0);
		}
	}

	public static ArrayList<struGetCountReq> cache_vecGetCountReq;
	static {
		// Built once at class load with one default struGetCountReq, then passed to every readFrom
		// call.
		cache_vecGetCountReq = new ArrayList<struGetCountReq>();
		struGetCountReq var = new struGetCountReq();
		cache_vecGetCountReq.add(var);
	}
}
