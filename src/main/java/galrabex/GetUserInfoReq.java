/*
 * Packs a flag, a list of Long user ids and an app id into tags 0 to 2. readFrom and writeTo walk
 * the fields in the same tag order, and only the list can be absent from the output.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetUserInfoReq extends JceStruct {
	public int iFlag = 0;
	public ArrayList<Long> vctUIDs = null;
	public int iAppID = 0;
	public static ArrayList<Long> cache_vctUIDs = new ArrayList();

	public GetUserInfoReq() {
	}

	public GetUserInfoReq(int iFlag, ArrayList<Long> vctUIDs, int iAppID) {
		this.iFlag = iFlag;
		this.vctUIDs = vctUIDs;
		this.iAppID = iAppID;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.iFlag = jceInputStream.e(this.iFlag, 0, false);
		// Passes the shared static sample list as the argument, not the current field value as the
		// int reads around it do.
		this.vctUIDs = (ArrayList) jceInputStream.h(cache_vctUIDs, 1, false);
		this.iAppID = jceInputStream.e(this.iAppID, 2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.iFlag, 0);
		if (null != this.vctUIDs) {
			jceOutputStream.n(this.vctUIDs, 1);
		}

		jceOutputStream.i(this.iAppID, 2);
	}

	static {
		// One 0L element gives the sample list a Long entry.
		cache_vctUIDs.add(0L);
	}
}
