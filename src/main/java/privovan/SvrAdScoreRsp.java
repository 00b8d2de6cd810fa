/*
 * Holds one PromotionalPlan list at tag 0. writeTo omits the tag when the list is null, and
 * readFrom reads it back using the shared one-element cache list.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import lorvania.PromotionalPlan;

public class SvrAdScoreRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public SvrAdScoreRsp() {
	}

	public SvrAdScoreRsp(ArrayList<PromotionalPlan> sortedVecAdInfos) {
		this.sortedVecAdInfos = sortedVecAdInfos;
	}

	public ArrayList<PromotionalPlan> sortedVecAdInfos;

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null list leaves tag 0 out of the stream rather than writing an empty list.
		if (null != sortedVecAdInfos) {
			_os.write(sortedVecAdInfos, 0);
		}
	}

	public static ArrayList<PromotionalPlan> cache_sortedVecAdInfos;
	static {
		cache_sortedVecAdInfos = new ArrayList<PromotionalPlan>();
		PromotionalPlan plan = new PromotionalPlan();
		cache_sortedVecAdInfos.add(plan);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.sortedVecAdInfos = (ArrayList<PromotionalPlan>) _is.h(
				cache_sortedVecAdInfos, 0, false);
	}

}
