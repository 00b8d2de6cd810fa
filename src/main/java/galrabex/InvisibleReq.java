/*
 * Carries one user id, a list of other user ids and an app id under tags 0, 1 and 2. writeTo
 * mirrors readFrom tag for tag and leaves out only a null list, since the long and int fields are
 * always written.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class InvisibleReq extends JceStruct {
	public long lUid = 0L;
	public ArrayList<Long> vctUid = null;
	public int iAppID = 0;
	public static ArrayList<Long> cache_vctUid = new ArrayList();

	public InvisibleReq() {
	}

	public InvisibleReq(long lUid, ArrayList<Long> vctUid, int iAppID) {
		this.lUid = lUid;
		this.vctUid = vctUid;
		this.iAppID = iAppID;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.lUid = jceInputStream.f(this.lUid, 0, false);
		this.vctUid = (ArrayList) jceInputStream.h(cache_vctUid, 1, false);
		this.iAppID = jceInputStream.e(this.iAppID, 2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.lUid, 0);
		if (null != this.vctUid) {
			jceOutputStream.n(this.vctUid, 1);
		}

		jceOutputStream.i(this.iAppID, 2);
	}

	static {
		// Seeds the shared sample list with a single 0L, so it carries a Long element.
		cache_vctUid.add(0L);
	}
}
