/*
 * Carries a long at tag 0, a PKInfo list at tag 1 and a long at tag 2 through the JceStruct
 * readFrom and writeTo methods, which use the same tags in the same order.
 */
package quaririx;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import zenriza.PKInfo;

public class CmemBeInvited extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uRedNum = 0L;

	/**
	 * Starts null, so a default instance or a one-argument instance writes no tag 1 until a list
	 * is set.
	 */
	public ArrayList<PKInfo> vecBeInvited = null;

	public long uTime = 0L;

	public CmemBeInvited() {
	}

	public CmemBeInvited(long uRedNum) {
		this.uRedNum = uRedNum;
	}

	public CmemBeInvited(long uRedNum, ArrayList<PKInfo> vecBeInvited) {
		this.uRedNum = uRedNum;
		this.vecBeInvited = vecBeInvited;
	}

	public CmemBeInvited(long uRedNum, ArrayList<PKInfo> vecBeInvited, long uTime) {
		this.uRedNum = uRedNum;
		this.vecBeInvited = vecBeInvited;
		this.uTime = uTime;
	}

	@Override
	public void readFrom(c_2 iStream) {
		this.uRedNum = iStream.f(this.uRedNum, 0, false);
		this.vecBeInvited = (ArrayList<PKInfo>) iStream.h(cache_vecBeInvited, 1,
				false);
		this.uTime = iStream.f(this.uTime, 2, false);
	}

	@Override
	public void writeTo(d_2 oStream) {
		oStream.j(this.uRedNum, 0);
		if (null != this.vecBeInvited) {
			oStream.n(this.vecBeInvited, 1);
		}
		oStream.j(this.uTime, 2);
	}

	/**
	 * The static block builds this once with a single default PKInfo. It is then passed to
	 * iStream.h on every readFrom, so all instances share it.
	 */
	public static ArrayList<PKInfo> cache_vecBeInvited;
	static {
		cache_vecBeInvited = new ArrayList<PKInfo>();
		PKInfo localStuInfo = new PKInfo();
		cache_vecBeInvited.add(localStuInfo);
	}
}
