/*
 * Response holding a list of Long values under tag 0. It follows the same read and write pattern
 * as SvrApplyBillNoReq, with Long in place of Integer.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SvrApplyBillNoRsp extends JceStruct {
	private static final long serialVersionUID = 0;

	public ArrayList<Long>	vctBillNo;

	public SvrApplyBillNoRsp(){
		vctBillNo = null;
	}
	public SvrApplyBillNoRsp(ArrayList<Long> vctBillNo){
		this.vctBillNo = vctBillNo;
	}

	public static ArrayList<Long> cache_vctBillNo;
	static {
		cache_vctBillNo = new ArrayList();
		cache_vctBillNo.add(0L);
	}
	@Override
	public void readFrom(c_2 _os) {
		// The reader gets the shared sample holding 0L, and its result is cast unchecked to
		// ArrayList<Long>.
		vctBillNo = (ArrayList<Long>) _os.h(cache_vctBillNo, 0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// A null list leaves tag 0 out entirely, while an empty list is still written.
		if (null != vctBillNo) {
			_os.n(vctBillNo, 0);
		}
	}
}
