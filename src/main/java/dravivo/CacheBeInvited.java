/*
 * Combines a long uRedNum (number 0), a list of PKBeInvitedSummary (number 1) and a long uTime
 * (number 2) in one JceStruct. readFrom and writeTo go through these numbers in the same order,
 * and the list is the only field that can be left out of the output.
 */
package dravivo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CacheBeInvited extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long uRedNum = 0;
	public ArrayList<PKBeInvitedSummary> vecBeInvited = null;
	public static ArrayList<PKBeInvitedSummary> cache_vecBeInvited = new ArrayList<PKBeInvitedSummary>();
	static {
		PKBeInvitedSummary newItem = new PKBeInvitedSummary();
		cache_vecBeInvited.add(newItem);
	}

	public long uTime = 0;

	public CacheBeInvited() {

	}

	public CacheBeInvited(long uRedNum) {
		this.uRedNum = uRedNum;
	}

	public CacheBeInvited(long uRedNum, ArrayList<PKBeInvitedSummary> vecBeInvited) {
		this.uRedNum = uRedNum;
		this.vecBeInvited = vecBeInvited;
	}

	public CacheBeInvited(long uRedNum, ArrayList<PKBeInvitedSummary> vecBeInvited, long uTime) {
		this.uRedNum = uRedNum;
		this.vecBeInvited = vecBeInvited;
		this.uTime = uTime;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		uRedNum = inputStream.f(uRedNum, 0, false);
		vecBeInvited = (ArrayList<PKBeInvitedSummary>) inputStream.h(cache_vecBeInvited, 1, false);
		uTime = inputStream.f(uTime, 2, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(uRedNum, 0);
		// A null vecBeInvited writes nothing for number 1, while both longs are still written.
		if (vecBeInvited != null) {
			outputStream.n(vecBeInvited, 1);
		}
		outputStream.j(uTime, 2);
	}

}
