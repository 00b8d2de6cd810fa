/*
 * Request carrying a trigger-type int, a target long, one optional PushBillInfo and an optional
 * list of them, bound to tags 0 to 3. readFrom fills the fields from the input, passing shared
 * static samples for the nested struct and list. writeTo always writes the two primitives, and
 * writes the struct and list only when they are non-null.
 */
package GALVATEC;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PushPriorityReq extends JceStruct {

	private static final long serialVersionUID = 0L;
	public int iTriggerType = 0;
	public long lToUid = 0l;
	public PushBillInfo stPushBillInfo = null;
	public ArrayList<PushBillInfo>  vecPushBillInfo = null;

	public PushPriorityReq() {
	}

	/**
	 * Static samples shared by every instance and handed to the tag-2 and tag-3 reads. The static
	 * block below gives the list one default PushBillInfo, so it is never empty when read.
	 */
	public static PushBillInfo cache_stPushBillInfo = new PushBillInfo();
	public static ArrayList<PushBillInfo> cache_vecPushBillInfo = new ArrayList<PushBillInfo>();
	static {
		PushBillInfo tmpPushBillInfo = new PushBillInfo();
		cache_vecPushBillInfo.add(tmpPushBillInfo);
	}

	public PushPriorityReq(int iTriggerType) {
		this.iTriggerType = iTriggerType;
	}

	public PushPriorityReq(int iTriggerType, long lToUid) {
		this.iTriggerType = iTriggerType;
		this.lToUid = lToUid;
	}

	public PushPriorityReq(int iTriggerType, long lToUid, PushBillInfo stPushBillInfo) {
		this.iTriggerType = iTriggerType;
		this.lToUid = lToUid;
		this.stPushBillInfo = stPushBillInfo;
	}

	public PushPriorityReq(int iTriggerType, long lToUid, PushBillInfo stPushBillInfo, ArrayList<PushBillInfo> vecPushBillInfo) {
		this.iTriggerType = iTriggerType;
		this.lToUid = lToUid;
		this.stPushBillInfo = stPushBillInfo;
		this.vecPushBillInfo = vecPushBillInfo;
	}

	@Override
	public void readFrom(c_2 in) {
		this.iTriggerType = in.e(this.iTriggerType, 0, false);
		this.lToUid = in.f(this.lToUid, 1, false);
		// Both results are cast without a check, and the list cast is unchecked. The tag order
		// here must match writeTo.
		this.stPushBillInfo = (PushBillInfo) in.g(cache_stPushBillInfo, 2, false);
		this.vecPushBillInfo =  (ArrayList<PushBillInfo>)  in.h(cache_vecPushBillInfo, 3, false);

	}

	@Override
	public void writeTo(d_2 out) {
		out.i(this.iTriggerType, 0);
		out.j(this.lToUid, 1);
		if (null != this.stPushBillInfo)
			out.k(this.stPushBillInfo, 2);
		if (null != this.vecPushBillInfo)
			out.n(this.vecPushBillInfo, 3);
	}

}
